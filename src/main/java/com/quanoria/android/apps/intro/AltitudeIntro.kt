/*
 * Draws one intro page about altitude as a single full-size column. From top to bottom it shows a
 * bold white headline, a centred illustration, a flexible gap and a white description paragraph.
 * It holds no state and handles no input.
 */
package com.quanoria.android.apps.intro

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import com.testtracker.coreui.R
import com.tracker.featureintro.R as FeatureIntroR

/**
 * The modifier has no default, so every caller must pass one. The caller's modifier comes first in
 * the chain, and fillMaxSize plus 16 dp padding are applied after it.
 */
@Composable
fun AltitudeIntro(
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(R.string.intro_altitude),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineMedium
        )
        // The content description is passed by position as null, so accessibility services skip
        // the image. It spans 70% of the column width, centred, and is scaled to fit without
        // cropping.
        Image(
            painter = painterResource(FeatureIntroR.drawable.img_intro_altitudes),
            null,
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Fit,
        )
        // Weight 1 takes all leftover height, which pushes the description to the bottom. The
        // column's 8 dp spacing still applies on both sides of the spacer.
        Spacer(
            modifier = Modifier.weight(1f)
        )
        Text(
            text = stringResource(R.string.intro_altitude_description),
            color = Color.White,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
