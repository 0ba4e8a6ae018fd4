/*
 * Shows the static welcome page of the intro: a bold title, a centred illustration, then an
 * accented tagline and a body line near the bottom. It takes no state and no callbacks, so all of
 * its text comes from shared string resources.
 */
package com.quanoria.android.apps.intro

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.testtracker.coreui.R as CoreUiR
import com.tracker.featureintro.R
import theme.AccentColor

@Composable
fun WelcomeIntroScreen(
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(CoreUiR.string.intro_welcome),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )
        // The illustration takes 80% of the padded column width, and Fit keeps its aspect ratio.
        // With no content description, accessibility services skip it.
        Image(
            painter = painterResource(R.drawable.img_intro_hiking),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .align(Alignment.CenterHorizontally)
        )
        // Fills the leftover height so the two closing lines sit at the bottom. This needs the
        // caller's modifier to give the column a bounded height.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            stringResource(CoreUiR.string.intro_have_fun_skiing),
            color = AccentColor,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall
        )
        Text(
            stringResource(CoreUiR.string.intro_keep_track_of_routes),
            color = Color.White,
            style = MaterialTheme.typography.bodyLarge
        )

    }
}
