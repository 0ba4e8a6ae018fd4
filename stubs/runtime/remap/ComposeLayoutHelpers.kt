@file:JvmName("ComposeLayoutHelpers")

package remap

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/*
 * Runtime helpers for layout and foundation modifiers whose R8 form dropped the `$default` marker argument
 * (stubs/mapping/compose-foundation.txt points the calls here).
 */

/** padding(horizontal, vertical) with its defaults mask: bit 0 leaves horizontal out, bit 1 vertical. */
fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    modifier.padding(
        horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
    )

/** padding(start, top, end, bottom) with its defaults mask: bits 0 to 3 leave start, top, end, bottom out. */
fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(
        start = if (defaults and 1 != 0) 0.dp else start.dp,
        top = if (defaults and 2 != 0) 0.dp else top.dp,
        end = if (defaults and 4 != 0) 0.dp else end.dp,
        bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
    )

/**
 * clickable(interactionSource, indication, enabled, role, onClick) as R8 left its `$default` form
 * (the marker and the unused onClickLabel dropped): bit 2 of defaults leaves enabled out, bit 4 the role.
 */
@JvmName("clickableDefault")
fun clickableDefault(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    role: Role?,
    onClick: () -> Unit,
    defaults: Int,
): Modifier = modifier.clickable(
    interactionSource = interactionSource,
    indication = indication,
    enabled = if (defaults and 4 != 0) true else enabled,
    role = if (defaults and 16 != 0) null else role,
    onClick = onClick,
)

/** shadow(elevation, shape) with its defaults mask: bit 1 leaves the shape out; clip and colours keep their defaults. */
fun shadowDefault(modifier: Modifier, elevation: Float, shape: Shape?, defaults: Int): Modifier =
    modifier.shadow(elevation.dp, if (defaults and 2 != 0) RectangleShape else shape!!)

/** paint(painter, alignment, contentScale, alpha, colorFilter) with its defaults mask (bits 2 to 5); the painter's intrinsic size counts. */
fun paintDefault(
    modifier: Modifier,
    painter: Painter,
    alignment: Alignment?,
    contentScale: ContentScale?,
    alpha: Float,
    colorFilter: ColorFilter?,
    defaults: Int,
): Modifier =
    modifier.paint(
        painter,
        true,
        if (defaults and 4 != 0) Alignment.Center else alignment!!,
        if (defaults and 8 != 0) ContentScale.Inside else contentScale!!,
        if (defaults and 16 != 0) DefaultAlpha else alpha,
        if (defaults and 32 != 0) null else colorFilter,
    )
/** color.copy(alpha = alpha), as R8 outlined it. */
fun colorWithAlpha(alpha: Float, color: Long): Long =
    androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()
