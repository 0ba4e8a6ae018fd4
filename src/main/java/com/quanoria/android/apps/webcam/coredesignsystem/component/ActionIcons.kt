/*
 * Draws an icon button with an optional round backdrop; the vector variant only turns its
 * ImageVector into a remembered painter and delegates, so both variants share one drawing path.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/** The icon buttons behind ActionButtonKt.VectorIcon and PainterIcon: an icon on an optional round background. */
@JvmName("vectorIconButton")
@Composable
fun VectorIconButton(icon: ImageVector, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, tint: Color?, backgroundColor: Color?) =
    PainterIconButton(rememberVectorPainter(icon), onClick, modifier, enabled, tint, backgroundColor)

@JvmName("painterIconButton")
@Composable
fun PainterIconButton(icon: Painter, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, tint: Color?, backgroundColor: Color?) {
    // The circle is appended after the caller's modifier, so it fills the size the caller set; a
    // null background leaves the modifier unchanged.
    IconButton(
        onClick = onClick,
        modifier = if (backgroundColor != null) modifier.background(backgroundColor, CircleShape) else modifier,
        enabled = enabled,
    ) {
        // No content description, so screen readers announce no label; a null tint falls back to
        // the ambient content colour.
        Icon(icon, contentDescription = null, tint = tint ?: LocalContentColor.current)
    }
}
