package com.quanoria.android.apps.uitrip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.testtracker.coreui.R
import trip.TripViewState

/**
 * The trip summaries' shared pieces: a statistic's tile, row and card, the premium dialog and the
 * bike type picker. The compiled screens call them with their composer (Java: cast their
 * modifier to Modifier).
 */
object TripScreens {

    /** A statistic as a tile: its label above the value and unit; [highlighted] colours the value. */
    @JvmStatic
    @Composable
    fun TripScreen(state: TripViewState, modifier: Modifier = Modifier, highlighted: Boolean = false) {
        Column(modifier.padding(horizontal = 8.dp), verticalArrangement = Arrangement.Center) {
            Text(state.label, style = MaterialTheme.typography.bodySmall, maxLines = 1)
            StatValue(state, highlighted)
        }
    }

    /** A statistic as one row: the label at the start, the value and unit at the end. */
    @JvmStatic
    @Composable
    fun TripSummary(state: TripViewState, modifier: Modifier = Modifier, highlighted: Boolean = false) {
        Row(
            modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(state.label, style = MaterialTheme.typography.bodyMedium, maxLines = 1)
            StatValue(state, highlighted)
        }
    }

    /** A statistic's tile on a card, dimmed while not [enabled]. */
    @JvmStatic
    @Composable
    fun tripCard(state: TripViewState, modifier: Modifier = Modifier, enabled: Boolean = true) {
        Card(modifier.alpha(if (enabled) 1f else 0.5f)) {
            TripScreen(state, Modifier.padding(8.dp), false)
        }
    }

    /** While [visible], offers premium: "Buy premium" runs [onSubmit] then [onDismiss]. */
    @JvmStatic
    @Composable
    fun tripDialog(visible: Boolean, onDismiss: () -> Unit, onSubmit: () -> Unit) {
        if (!visible) return
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.premium)) },
            text = { Text(stringResource(R.string.unlock_this_feature_buy)) },
            confirmButton = {
                TextButton({ onSubmit(); onDismiss() }) { Text(stringResource(R.string.buy_premium)) }
            },
            dismissButton = {
                TextButton(onDismiss) {
                    Text(stringResource(com.quanoria.android.apps.webcam.coredesignsystem.R.string.cancel))
                }
            },
        )
    }

    /**
     * While [visible], lists the bike types of [TripSummaryLayouts.activityTypes]; a tap hands the
     * type to [onItemClick], then [onDismiss] closes the list.
     */
    @JvmStatic
    @Composable
    fun tripSection(visible: Boolean, onItemClick: (ActivityType) -> Unit, onDismiss: () -> Unit) {
        if (visible) ActivityTypeList(TripSummaryLayouts.activityTypes, onItemClick, onDismiss)
    }

    @Composable
    private fun StatValue(state: TripViewState, highlighted: Boolean) {
        Row(verticalAlignment = Alignment.Bottom) {
            Text(
                state.value,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
                color = if (highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground,
            )
            Text(" " + state.unit, style = MaterialTheme.typography.bodySmall)
        }
    }
}
