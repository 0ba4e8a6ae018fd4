/*
 * Renders the localized discard label in the theme's error color as row content; isPrimary picks
 * bodyLarge text with 8.dp bottom padding, otherwise bodyMedium with 2.dp.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.testtracker.coreui.R

internal class DiscardButton(
    private val isPrimary: Boolean
):@Composable RowScope.()->Unit{
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = stringResource(R.string.discard),
            modifier = Modifier.padding(bottom = if (isPrimary) 8.dp else 2.dp),
            color = MaterialTheme.colorScheme.error,
            style = if (isPrimary) {
                MaterialTheme.typography.bodyLarge
            } else {
                MaterialTheme.typography.bodyMedium
            },
            fontWeight = FontWeight.Normal
        )
    }

}
