@file:JvmName("ComposeRowHelpers")

package remap

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/*
 * Runtime helpers for the foundation and graphics calls of a compiled row (an icon, texts and a
 * click) whose R8 form has no one-to-one public counterpart (stubs/mapping/compose-foundation.txt
 * and compose-ui.txt point the calls here).
 */

/** clickable(enabled, onClickLabel, onClick) with its defaults mask: bit 0 leaves enabled out, bit 1 the label. */
fun clickableLabelled(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, defaults: Int): Modifier =
    modifier.clickable(enabled = defaults and 1 != 0 || enabled, onClickLabel = if (defaults and 2 != 0) null else label, onClick = onClick)

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

fun arrangementEnd(): Arrangement.Horizontal = Arrangement.End

fun arrangementCenter(): Arrangement.HorizontalOrVertical = Arrangement.Center

fun arrangementTop(): Arrangement.Vertical = Arrangement.Top

fun alignmentStart(): Alignment.Horizontal = Alignment.Start

/** The receiver of BlendModeColorFilterHelper's calls: the helper below stands in for that internal object. */
fun noReceiver(): Any? = null

/** Android's filter that draws [color] with the blend mode numbered as Compose numbers them (its order is Android's). */
@Suppress("UNUSED_PARAMETER")
fun blendFilter(receiver: Any?, color: Long, blendMode: Int): android.graphics.BlendModeColorFilter =
    android.graphics.BlendModeColorFilter(Color(color.toULong()).toArgb(), android.graphics.BlendMode.values()[blendMode])

/** ColorFilter.tint as R8 left it: the Android filter already made from the colour and mode. */
@Suppress("UNUSED_PARAMETER")
fun tint(color: Long, blendMode: Int, nativeFilter: android.graphics.ColorFilter): ColorFilter = nativeFilter.asComposeColorFilter()

/** Image(imageVector, null, modifier, alignment, contentScale, alpha, colorFilter), as R8 left it with contentDescription dropped. */
fun image(imageVector: ImageVector, modifier: Modifier, contentScale: ContentScale, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int) {
    val image: @androidx.compose.runtime.Composable () -> Unit = {
        Image(imageVector, null, modifier, Alignment.Center, contentScale, 1f, colorFilter)
    }
    @Suppress("UNCHECKED_CAST")
    (image as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
