package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A design-system button's look: a light tonal fill under the primary-coloured label, or white for buttons over a picture or a dark area. */
enum class ButtonStyle {
    DEFAULT,
    WHITE;

    @Composable
    fun colors(): ButtonColors =
        if (this == WHITE) ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black)
        else ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.secondaryContainer,
            contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
        )
}
