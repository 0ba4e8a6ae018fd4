package share

import android.graphics.Bitmap
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The details screen's share of its map: the last screenshot taken for sharing. */
class ShareState {
    var screenshot: Bitmap? by mutableStateOf(null)
}
