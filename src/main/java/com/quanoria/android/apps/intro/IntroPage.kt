/*
 * Draws one intro pager page inside a full-size box and runs that content with the given composer.
 * Pages 0 to 2 show a fixed intro screen with a bottom row of Skip and Next, and both buttons are
 * disabled when enabled is false. Any other page index shows the login-or-skip content without
 * that row. The pager position stays with the caller; this page only reports taps through
 * onLastPage, onNext, onLogin and onSkip.
 */
package com.quanoria.android.apps.intro

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.testtracker.coreui.R

/**
 * One page of the intro pager (R8 merged it into com.facebook.appevents.cloudbridge.c_2.a; the
 * mapping points that call here): welcome, altitude, rescue number, then login or skip. The first
 * three pages offer Skip (to the last page) and Next.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun IntroPage(
    scope: PagerScope,
    page: Int,
    rescueNumber: String?,
    onBoatClick: Function1<*, *>,
    onLogin: () -> Any?,
    onSkip: () -> Any?,
    onNext: () -> Any?,
    onLastPage: () -> Any?,
    onRescueNumber: Function1<*, *>,
    enabled: Boolean,
    onPageChanged: Function1<*, *>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize()) {
            // The bottom padding keeps page content clear of the 56 dp button row. The last page
            // takes the bare modifier because it has no row.
            val pageModifier = (modifier ?: Modifier).padding(bottom = 56.dp)
            when (page) {
                0 -> WelcomeIntroScreen(pageModifier)
                1 -> AltitudeIntro(pageModifier)
                // onRescueNumber is cast to take a String, so callers must pass a function that
                // accepts one.
                2 -> RescueIntroScreen(rescueNumber, onRescueNumber as (String) -> Unit, pageModifier)
                else -> LoginSkipContent({ onLogin() }, { onSkip() }, modifier ?: Modifier)
            }
            if (page < 3) {
                Row(Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(horizontal = 8.dp)) {
                    TextButton({ onLastPage() }, enabled = enabled) { Text(stringResource(R.string.skip), color = Color.White) }
                    Box(Modifier.weight(1f))
                    IconButton({ onNext() }, enabled = enabled) {
                        Icon(Icons.AutoMirrored.Filled.ArrowForward, stringResource(R.string.intro_next), tint = Color.White)
                    }
                }
            }
        }
    }
    (content as (Composer, Int) -> Unit)(composer, changed and 0x1)
}
