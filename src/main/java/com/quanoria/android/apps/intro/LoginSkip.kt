/*
 * Draws the intro page that asks the user to sign in to keep their data safe. It shows a headline,
 * an illustration and a flexible gap, then a short prompt above a login button and a skip button.
 * The composable keeps no state. Both buttons only invoke the lambdas the caller supplies, so
 * sign-in and navigation are decided entirely by the caller.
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
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActionButton
import com.quanoria.android.apps.webcam.coredesignsystem.component.ButtonStyle
import com.testtracker.coreui.R
import com.tracker.featureintro.R as FeatureIntroR

/**
 * Unlike AltitudeIntro, the modifier defaults to an empty Modifier. Callers may therefore pass
 * only the two callbacks.
 */
@Composable
fun LoginSkipContent(
    onLogin: () -> Unit,
    onSkip: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, then fillMaxSize and 16 dp padding. Children are spaced 8
    // dp apart.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(R.string.intro_keep_data_safe),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineMedium
        )
        // The null content description hides the image from accessibility services. It uses 70% of
        // the width, centred, and scales to fit without cropping.
        Image(
            painter = painterResource(FeatureIntroR.drawable.img_intro_panel),
            null,
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Fit,
        )
        // Weight 1 absorbs the spare height, so the prompt and both buttons sit together at the
        // bottom of the page.
        Spacer(
            modifier = Modifier.weight(1f)
        )
        Text(
            text = stringResource(R.string.intro_login_by),
            color = Color.White,
            style = MaterialTheme.typography.bodyMedium
        )
        // The top padding adds to the column's 8 dp spacing. This gives a 16 dp gap above each
        // button.
        ActionButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            text = stringResource(R.string.login),
            onClick = onLogin
        )
        // ButtonStyle.WHITE sets skip apart visually. The login button above uses ActionButton's
        // default style.
        ActionButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            style = ButtonStyle.WHITE,
            text = stringResource(R.string.skip),
            onClick = onSkip
        )
    }
}
