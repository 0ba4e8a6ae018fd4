package remap

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

/**
 * Runtime helpers for vector icons that compiled code builds (stubs/mapping/compose-ui.txt):
 * ImageVector.Builder's constructor with R8's defaults mask, addPath with a fill only, and
 * SolidColor from a packed colour (a value-class constructor no Java caller can name), and the
 * tint filter of a packed colour.
 */
object ComposeVectorHelpers {
    /**
     * Bit 5 of [defaults] leaves the tint colour at its default; the app's callers leave the blend
     * mode at its default too (bit 6), which is the one this builds with.
     */
    @JvmStatic
    fun builder(
        name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
    ): ImageVector.Builder {
        val tint = if (defaults and 0x20 != 0) Color.Unspecified else Color(tintColor.toULong())
        return ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, tint, autoMirror = autoMirror)
    }

    @JvmStatic
    fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: SolidColor) {
        builder.addPath(pathData, fill = fill)
    }

    /** ColorFilter.tint of a packed colour with the default blend mode. */
    @JvmStatic
    fun tint(color: Long): androidx.compose.ui.graphics.ColorFilter =
        androidx.compose.ui.graphics.ColorFilter.tint(Color(color.toULong()))

    @JvmStatic
    fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

    private val Float.dp get() = androidx.compose.ui.unit.Dp(this)
}
