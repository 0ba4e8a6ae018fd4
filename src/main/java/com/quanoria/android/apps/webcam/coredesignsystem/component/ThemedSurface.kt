/*
 * Wraps the caller's composable content in a full-size Material surface painted with the theme
 * background, then renders that surface inside TrackerTheme with its first argument set to true.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import theme.TrackerThemes

/** Full-screen content on the dark theme's background (the intro's white text reads on it). */
object ThemedSurface {
    @JvmStatic
    fun render(content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        // The wrapped content runs with the surface's current composer and a zero changed mask.
        val surface: @Composable () -> Unit = {
            Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) { content(currentComposer, 0) }
        }
        // Only the lowest bit of changed reaches the theme, so a mask of 0b0110 becomes 0.
        @Suppress("UNCHECKED_CAST")
        TrackerThemes.TrackerTheme(true, surface as Function2<Composer, Int, Any?>, composer, changed and 0x1)
    }
}
