package imagingmodel

import android.graphics.Typeface
import com.quanoria.android.apps.image.model.HorizontalGravity
import com.quanoria.android.apps.image.model.VerticalGravity

/** How text is laid on an image: its place, the colour of the box behind it, its size in pixels and typeface. */
data class TextConfig(
    val verticalGravity: VerticalGravity,
    val horizontalGravity: HorizontalGravity,
    val backgroundColor: Int,
    val textSize: Float,
    val typeface: Typeface,
)
