/*
 * Maps a distance unit and an interval index to a localized "every N" string and draws it as
 * full-width centered text. The class is itself a composable function of RowScope, so an instance
 * can stand where row content is expected. The RowScope argument is never read, and each invoke
 * repeats the lookup.
 */
package com.quanoria.android.apps.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.testtracker.coreui.R

/** Centered button label for one distance interval; [caseIndex] picks the interval. */
internal class DistanceLabelContent(
    private val distanceUnit: Unit,
    private val caseIndex: Int,
) : @Composable (RowScope) -> kotlin.Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Indices 0 to 5 pick fixed steps, and any other value, negative or above 5, falls to
        // else. For example, 3 gives every_1_km for METRIC and every_3000_ft for IMPERIAL, while 9
        // gives every_10_km or every_5_miles.
        val resId = when (caseIndex) {
            // Each inner when has no else branch, so as an expression it must cover every Unit
            // value, and a new Unit value needs a branch in all seven.
            0 -> when (distanceUnit) {
                Unit.METRIC -> R.string.every_100_m
                Unit.IMPERIAL -> R.string.every_300_ft
            }
            1 -> when (distanceUnit) {
                Unit.METRIC -> R.string.every_200_m
                Unit.IMPERIAL -> R.string.every_600_ft
            }
            2 -> when (distanceUnit) {
                Unit.METRIC -> R.string.every_500_m
                Unit.IMPERIAL -> R.string.every_1500_ft
            }
            3 -> when (distanceUnit) {
                Unit.METRIC -> R.string.every_1_km
                Unit.IMPERIAL -> R.string.every_3000_ft
            }
            4 -> when (distanceUnit) {
                Unit.METRIC -> R.string.every_2_km
                Unit.IMPERIAL -> R.string.every_1_mile
            }
            5 -> when (distanceUnit) {
                Unit.METRIC -> R.string.every_5_km
                Unit.IMPERIAL -> R.string.every_2_miles
            }
            else -> when (distanceUnit) {
                Unit.METRIC -> R.string.every_10_km
                Unit.IMPERIAL -> R.string.every_5_miles
            }
        }
        val text = stringResource(resId)
        // fillMaxWidth with TextAlign.Center centers the text across the whole row instead of
        // sizing the box to the text.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
        )
    }
}

/** [DistanceLabelContent] as the button content that the compiled sheets hand to a button. */
internal fun distanceLabelContent(distanceUnit: Unit, caseIndex: Int): Any = DistanceOptionLabel(distanceUnit, caseIndex)
