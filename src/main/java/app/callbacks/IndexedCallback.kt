package app.callbacks

import android.graphics.Color
import coil3.ColorImage
import coil3.Image
import coil3.request.ImageRequest

/**
 * An image request callback; [index] picks its use. 3: a recommended app's icon that fails to load
 * shows as a plain grey square in its row ([owner]).
 */
class IndexedCallback(val owner: Any?, val index: Int) : (ImageRequest) -> Image? {
    override fun invoke(request: ImageRequest): Image? = when (index) {
        3 -> ColorImage(Color.LTGRAY)
        else -> null
    }
}
