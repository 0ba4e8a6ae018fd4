/*
 * Shows the intro page where the user enters a rescue number: a bold title, a centred
 * illustration, a single-line numeric field and a description. The caller controls the field: it
 * passes the current number in and gets every edit back through onSetRescueNumber, so the shown
 * text changes only when the caller supplies a new value.
 */
package com.quanoria.android.apps.intro

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.testtracker.coreui.R as CoreUiR
import com.tracker.featureintro.R

/**
 * A null rescueNumber renders as an empty field. The caller's modifier decides the column's
 * height, which the spacer below relies on.
 */
@Composable
fun RescueIntroScreen(
    rescueNumber: String?,
    onSetRescueNumber: (String) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(CoreUiR.string.rescue_message_intro),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )
        // The image takes 70% of the padded width, so a 360dp screen gives 328dp and an image
        // about 230dp wide. Fit keeps its aspect ratio, and the null description makes
        // accessibility services skip it.
        Image(
            painter = painterResource(R.drawable.img_intro_sos),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .align(Alignment.CenterHorizontally)
        )
        // Takes all leftover height so the field and description sit at the bottom, which only
        // works when the column's height is bounded.
        Spacer(modifier = Modifier.weight(1f))

        // The number keyboard type only chooses the soft keyboard layout, so pasted or
        // hardware-typed text still reaches onSetRescueNumber unfiltered.
        OutlinedTextField(
            value = rescueNumber ?: "",
            onValueChange = onSetRescueNumber,
            label = {
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            keyboardActions = KeyboardActions(onAny = {}),
            singleLine = true,
            maxLines = 1,
            shape = RoundedCornerShape(12.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp)
        )

        Text(
            stringResource(CoreUiR.string.rescue_message_description_intro),
            color = Color.White,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
