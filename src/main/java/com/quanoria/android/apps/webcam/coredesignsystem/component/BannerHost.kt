/*
 * Shows an error-coloured banner at the bottom of the space its host gives it; when hidden,
 * nothing is composed, so it takes no space and catches no taps.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A banner at the bottom of the screen with [message] while [showBanner] holds; a tap on it calls [onClick]. */
@Composable
fun BannerHost(message: String, showBanner: Boolean, onClick: () -> Unit) {
    if (!showBanner) return
    // Filling the whole area and aligning bottom-centre pins the banner to the bottom edge, so the
    // caller need not place it.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        // The whole full-width strip is the tap target, not just the text.
        Surface(Modifier.fillMaxWidth().clickable(onClick = onClick), color = MaterialTheme.colorScheme.errorContainer) {
            Text(message, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.onErrorContainer)
        }
    }
}
