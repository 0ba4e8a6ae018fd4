/*
 * Draws settings choice dialogs. A class that stands in for a composable lambda lays out one fixed
 * section: a title, a column of labelled option buttons and a Cancel button. Three top-level
 * composables instead list the nine section titles so one can be picked. In the class, each option
 * button gets a cached action object built from the two constructor callbacks and that button's
 * own integer. Each Cancel button gets a cached DismissLambda with a per-section integer. The
 * class and the list screen share no state; they only agree on the order of the nine titles, so a
 * title's index in the list equals the branch number that draws it.
 */
package com.quanoria.android.apps.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.history.DismissLambda
import com.testtracker.coreui.R

/**
 * Renders one settings choice section, picked by [screenId]: a title row, a list of
 * option buttons separated by dividers, and a trailing dismiss button.
 */
class SettingsSectionsRenderer(
    @JvmField val onClick: () -> Unit,
    @JvmField val onValueChange: (Any?) -> Unit,
    @JvmField val screenId: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Branches 0 to 7 each draw one section. Any other value, including negatives and 8, falls
        // to the else branch and draws the section titled R.string.units. Every branch repeats the
        // same layout (tinted box, title row, option column, Cancel row), so a layout change has
        // to be made in all nine.
        when (screenId) {
            // Section 0 has six options, whose buttons hand SettingsRowAction the integers 8 to 13
            // in display order.
            0 -> {
                // Background comes before padding in the chain, so the gray at alpha 0.3 also
                // fills the 20/28/20/12 dp insets; swapping the two calls would leave the insets
                // uncoloured.
                Column(
                    modifier = Modifier
                        .background(Color.Gray.copy(alpha = 0.3f), RectangleShape)
                        .padding(start = 20.dp, top = 28.dp, end = 20.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // fillMaxWidth makes the row as wide as the box, so the outer Column's
                    // centring does not move the title. The title stays at the start edge, 20 dp
                    // box padding plus 16 dp text padding, 36 dp from the gray edge.
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // The two chained padding calls add up: 16 dp before the text and 16 dp
                        // below it, which is the gap between the title and the first option.
                        Text(
                            text = stringResource(R.string.by_time),
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .padding(bottom = 16.dp),
                            style = MaterialTheme.typography.titleLarge,
                        )
                        // The weighted spacer takes whatever width the title leaves over; since
                        // nothing follows it, its only effect is to keep the title at the start.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    // Options sit in their own column so that dividers appear only between
                    // buttons: six buttons here and five dividers, and in general one divider
                    // fewer than buttons.
                    Column {
                        // remember keyed on both callbacks keeps one SettingsRowAction per button
                        // across recompositions and builds a new one only when either callback
                        // changes identity. Without it each recomposition would hand TextButton a
                        // fresh object. The integer is fixed per button and is the only argument
                        // that differs between neighbouring buttons.
                        TextButton(
                            onClick = remember(onClick, onValueChange) { SettingsRowAction(onClick, onValueChange, 8) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            // Option labels are literal strings, while each section title comes
                            // from resources through stringResource.
                            Text(text = "Newest first")
                        }
                        HorizontalDivider()
                        TextButton(
                            onClick = remember(onClick, onValueChange) { SettingsRowAction(onClick, onValueChange, 9) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            Text(text = "Oldest first")
                        }
                        HorizontalDivider()
                        TextButton(
                            onClick = remember(onClick, onValueChange) { SettingsRowAction(onClick, onValueChange, 10) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            // Across all sections the SettingsRowAction integers run from 8 to 29,
                            // each used by one button only, rising in the order buttons appear
                            // from section 0 onward.
                            Text(text = "Latitude (asc)")
                        }
                        HorizontalDivider()
                        TextButton(
                            onClick = remember(onClick, onValueChange) { SettingsRowAction(onClick, onValueChange, 11) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            Text(text = "Latitude (desc)")
                        }
                        HorizontalDivider()
                        TextButton(
                            onClick = remember(onClick, onValueChange) { SettingsRowAction(onClick, onValueChange, 12) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            Text(text = "Longitude (asc)")
                        }
                        HorizontalDivider()
                        TextButton(
                            onClick = remember(onClick, onValueChange) { SettingsRowAction(onClick, onValueChange, 13) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            Text(text = "Longitude (desc)")
                        }
                    }
                    // The Cancel row starts 24 dp below the options and spans the full width with
                    // End arrangement, so the button sits at the right edge.
                    Row(
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                    ) {
                        // Keyed only on onClick, because DismissLambda receives just onClick and
                        // this section's integer 11; onValueChange is not passed to it, so a
                        // change of onValueChange alone keeps the cached object.
                        TextButton(onClick = remember(onClick) { DismissLambda(11, onClick) }) {
                            Text(text = "Cancel")
                        }
                    }
                }
            }
            // Section 1 has two options with SettingsRowAction integers 14 and 15 and a single
            // divider between them.
            1 -> {
                Column(
                    modifier = Modifier
                        .background(Color.Gray.copy(alpha = 0.3f), RectangleShape)
                        .padding(start = 20.dp, top = 28.dp, end = 20.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = stringResource(R.string.chart_time_mode),
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .padding(bottom = 16.dp),
                            style = MaterialTheme.typography.titleLarge,
                        )
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    Column {
                        // Same caching as in section 0: one action object per button, rebuilt only
                        // when onClick or onValueChange changes.
                        TextButton(
                            onClick = remember(onClick, onValueChange) { SettingsRowAction(onClick, onValueChange, 14) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            Text(text = "Time of day (HH:MM)")
                        }
                        HorizontalDivider()
                        TextButton(
                            onClick = remember(onClick, onValueChange) { SettingsRowAction(onClick, onValueChange, 15) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            Text(text = "Distance (km / mi)")
                        }
                    }
                    Row(
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                    ) {
                        // The Cancel integers by branch are 11, 13, 15, 17, 19, 21, 23, 27 and 29
                        // for sections 0 to 7 and the else branch; this one is 13.
                        TextButton(onClick = remember(onClick) { DismissLambda(13, onClick) }) {
                            Text(text = "Cancel")
                        }
                    }
                }
            }
            // Section 2 has five options with SettingsRowAction integers 16 to 20 and four
            // dividers.
            2 -> {
                Column(
                    modifier = Modifier
                        .background(Color.Gray.copy(alpha = 0.3f), RectangleShape)
                        .padding(start = 20.dp, top = 28.dp, end = 20.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = stringResource(R.string.coordinates_display_format),
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .padding(bottom = 16.dp),
                            style = MaterialTheme.typography.titleLarge,
                        )
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    Column {
                        TextButton(
                            onClick = remember(onClick, onValueChange) { SettingsRowAction(onClick, onValueChange, 16) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            // The sample coordinates in these labels are display text only;
                            // nothing in this class parses or formats them.
                            Text(text = "DD (47.6062, -122.3321)")
                        }
                        HorizontalDivider()
                        TextButton(
                            onClick = remember(onClick, onValueChange) { SettingsRowAction(onClick, onValueChange, 17) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            Text(text = "DMS (47°36′22″N ...)")
                        }
                        HorizontalDivider()
                        TextButton(
                            onClick = remember(onClick, onValueChange) { SettingsRowAction(onClick, onValueChange, 18) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            Text(text = "DMM (47°36.371′N ...)")
                        }
                        HorizontalDivider()
                        TextButton(
                            onClick = remember(onClick, onValueChange) { SettingsRowAction(onClick, onValueChange, 19) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            Text(text = "UTM (10T 553300 5276250)")
                        }
                        HorizontalDivider()
                        TextButton(
                            onClick = remember(onClick, onValueChange) { SettingsRowAction(onClick, onValueChange, 20) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            Text(text = "MGRS (10TET 53300 76250)")
                        }
                    }
                    Row(
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                    ) {
                        // Cancel for section 2 passes 15 to DismissLambda.
                        TextButton(onClick = remember(onClick) { DismissLambda(15, onClick) }) {
                            Text(text = "Cancel")
                        }
                    }
                }
            }
            // Section 3 has two options with SettingsRowAction integers 21 and 22.
            3 -> {
                Column(
                    modifier = Modifier
                        .background(Color.Gray.copy(alpha = 0.3f), RectangleShape)
                        .padding(start = 20.dp, top = 28.dp, end = 20.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = stringResource(R.string.ongoing_display),
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .padding(bottom = 16.dp),
                            style = MaterialTheme.typography.titleLarge,
                        )
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    Column {
                        TextButton(
                            onClick = remember(onClick, onValueChange) { SettingsRowAction(onClick, onValueChange, 21) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            Text(text = "Local capture (on-device GPS)")
                        }
                        HorizontalDivider()
                        TextButton(
                            onClick = remember(onClick, onValueChange) { SettingsRowAction(onClick, onValueChange, 22) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            Text(text = "Live tracker stream (map)")
                        }
                    }
                    Row(
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                    ) {
                        // Cancel for section 3 passes 17 to DismissLambda.
                        TextButton(onClick = remember(onClick) { DismissLambda(17, onClick) }) {
                            Text(text = "Cancel")
                        }
                    }
                }
            }
            // Section 4 has three options with SettingsRowAction integers 23 to 25 and two
            // dividers.
            4 -> {
                Column(
                    modifier = Modifier
                        .background(Color.Gray.copy(alpha = 0.3f), RectangleShape)
                        .padding(start = 20.dp, top = 28.dp, end = 20.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = stringResource(R.string.distance_unit),
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .padding(bottom = 16.dp),
                            style = MaterialTheme.typography.titleLarge,
                        )
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    Column {
                        TextButton(
                            onClick = remember(onClick, onValueChange) { SettingsRowAction(onClick, onValueChange, 23) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            Text(text = "Kilometers")
                        }
                        HorizontalDivider()
                        TextButton(
                            onClick = remember(onClick, onValueChange) { SettingsRowAction(onClick, onValueChange, 24) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            Text(text = "Miles")
                        }
                        HorizontalDivider()
                        TextButton(
                            onClick = remember(onClick, onValueChange) { SettingsRowAction(onClick, onValueChange, 25) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            Text(text = "Nautical miles")
                        }
                    }
                    Row(
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                    ) {
                        // Cancel for section 4 passes 19 to DismissLambda.
                        TextButton(onClick = remember(onClick) { DismissLambda(19, onClick) }) {
                            Text(text = "Cancel")
                        }
                    }
                }
            }
            // Section 5 has three options with SettingsRowAction integers 26 to 28.
            5 -> {
                Column(
                    modifier = Modifier
                        .background(Color.Gray.copy(alpha = 0.3f), RectangleShape)
                        .padding(start = 20.dp, top = 28.dp, end = 20.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = stringResource(R.string.gps_interval),
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .padding(bottom = 16.dp),
                            style = MaterialTheme.typography.titleLarge,
                        )
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    Column {
                        TextButton(
                            onClick = remember(onClick, onValueChange) { SettingsRowAction(onClick, onValueChange, 26) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            Text(text = "Instant")
                        }
                        HorizontalDivider()
                        TextButton(
                            onClick = remember(onClick, onValueChange) { SettingsRowAction(onClick, onValueChange, 27) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            Text(text = "10 s")
                        }
                        HorizontalDivider()
                        TextButton(
                            onClick = remember(onClick, onValueChange) { SettingsRowAction(onClick, onValueChange, 28) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            Text(text = "30 s")
                        }
                    }
                    Row(
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                    ) {
                        // Cancel for section 5 passes 21 to DismissLambda.
                        TextButton(onClick = remember(onClick) { DismissLambda(21, onClick) }) {
                            Text(text = "Cancel")
                        }
                    }
                }
            }
            // Section 6 mixes action types: the first button uses SettingsRowAction with 29, the
            // last integer of that series, and the second uses PreferenceSelectionAction with 0.
            6 -> {
                Column(
                    modifier = Modifier
                        .background(Color.Gray.copy(alpha = 0.3f), RectangleShape)
                        .padding(start = 20.dp, top = 28.dp, end = 20.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = stringResource(R.string.map_download_mode),
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .padding(bottom = 16.dp),
                            style = MaterialTheme.typography.titleLarge,
                        )
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    Column {
                        TextButton(
                            onClick = remember(onClick, onValueChange) { SettingsRowAction(onClick, onValueChange, 29) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            Text(text = "Download on demand")
                        }
                        HorizontalDivider()
                        // This button builds a PreferenceSelectionAction from the same two
                        // callbacks and the integer 0. It is keyed on both callbacks, so it is
                        // cached the same way as the SettingsRowAction buttons.
                        TextButton(
                            onClick = remember(onClick, onValueChange) { PreferenceSelectionAction(onClick, onValueChange, 0) as () -> Unit },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            Text(text = "Cache as you browse")
                        }
                    }
                    Row(
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                    ) {
                        // Cancel for section 6 passes 23 to DismissLambda.
                        TextButton(onClick = remember(onClick) { DismissLambda(23, onClick) }) {
                            Text(text = "Cancel")
                        }
                    }
                }
            }
            // Section 7 uses only PreferenceSelectionAction, with three options and two dividers.
            7 -> {
                Column(
                    modifier = Modifier
                        .background(Color.Gray.copy(alpha = 0.3f), RectangleShape)
                        .padding(start = 20.dp, top = 28.dp, end = 20.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = stringResource(R.string.theme),
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .padding(bottom = 16.dp),
                            style = MaterialTheme.typography.titleLarge,
                        )
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    Column {
                        // The integers follow the labels, not the positions: Light 2, Dark 3,
                        // System 1. Reordering these buttons therefore has to move each integer
                        // together with its label.
                        TextButton(
                            onClick = remember(onClick, onValueChange) { PreferenceSelectionAction(onClick, onValueChange, 2) as () -> Unit },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            Text(text = "Light")
                        }
                        HorizontalDivider()
                        TextButton(
                            onClick = remember(onClick, onValueChange) { PreferenceSelectionAction(onClick, onValueChange, 3) as () -> Unit },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            Text(text = "Dark")
                        }
                        HorizontalDivider()
                        TextButton(
                            onClick = remember(onClick, onValueChange) { PreferenceSelectionAction(onClick, onValueChange, 1) as () -> Unit },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            Text(text = "System")
                        }
                    }
                    Row(
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                    ) {
                        // Cancel for section 7 passes 27 to DismissLambda.
                        TextButton(onClick = remember(onClick) { DismissLambda(27, onClick) }) {
                            Text(text = "Cancel")
                        }
                    }
                }
            }
            else -> {
                // The else branch draws the units section, with PreferenceSelectionAction integers
                // 4 for Metric and 5 for Imperial. Together with 0 in section 6 and 1 to 3 in
                // section 7, that series covers 0 to 5, each used once.
                Column(
                    modifier = Modifier
                        .background(Color.Gray.copy(alpha = 0.3f), RectangleShape)
                        .padding(start = 20.dp, top = 28.dp, end = 20.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = stringResource(R.string.units),
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .padding(bottom = 16.dp),
                            style = MaterialTheme.typography.titleLarge,
                        )
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    Column {
                        TextButton(
                            onClick = remember(onClick, onValueChange) { PreferenceSelectionAction(onClick, onValueChange, 4) as () -> Unit },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            Text(text = "Metric")
                        }
                        HorizontalDivider()
                        TextButton(
                            onClick = remember(onClick, onValueChange) { PreferenceSelectionAction(onClick, onValueChange, 5) as () -> Unit },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                        ) {
                            Text(text = "Imperial")
                        }
                    }
                    Row(
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                    ) {
                        // Cancel for the else branch passes 29 to DismissLambda.
                        TextButton(onClick = remember(onClick) { DismissLambda(29, onClick) }) {
                            Text(text = "Cancel")
                        }
                    }
                }
            }
        }
    }
}

/** The titles of the choice sections, in the order of their ids in [SettingsSectionsRenderer]. */
private val sectionTitles = intArrayOf(
    R.string.by_time, R.string.chart_time_mode, R.string.coordinates_display_format, R.string.ongoing_display,
    R.string.distance_unit, R.string.gps_interval, R.string.map_download_mode, R.string.theme, R.string.units,
)

/** The choice sections by title ([context]'s strings); a tap hands the section's id to [onSet] and closes. */
@Composable
fun SettingSectionsScaffold(onSet: (Int) -> Unit, onDismiss: () -> Unit, context: android.content.Context) {
    // Titles are read from the given context with getString, not from the composition's local
    // resources. They are resolved each time this composable runs, in the order of sectionTitles,
    // so index 0 is the by_time title.
    SectionChoices(null, sectionTitles.map { context.getString(it) }, onSet, onDismiss)
}

/** The choice sections by title; a tap hands the section's id to [onSet] and closes. */
@Composable
fun SettingsSectionsRenderer(onSet: (Int) -> Unit, onDismiss: () -> Unit) {
    // Called with two lambdas, this name resolves to this function rather than to the class
    // constructor, which takes three arguments. map is inline, so stringResource may be called
    // inside it, and the fixed nine-entry list keeps the call sequence the same on every
    // recomposition.
    SectionChoices(null, sectionTitles.map { stringResource(it) }, onSet, onDismiss)
}

/** The choice sections by title under [title]. */
@Composable
fun SettingsTitledScaffold(title: String, onSet: (Int) -> Unit, onDismiss: () -> Unit) {
    // Same list as the function above, with the given string shown as a heading above the choices.
    SectionChoices(title, sectionTitles.map { stringResource(it) }, onSet, onDismiss)
}

/**
 * Lays out the title list without the tinted background the class sections use, but with the same
 * 20/28/20/12 dp padding. A tap calls onSet with the title's index and then onDismiss, in that
 * order, so the choice is handed on before the dialog closes.
 */
@Composable
private fun SectionChoices(title: String?, titles: List<String>, onSet: (Int) -> Unit, onDismiss: () -> Unit) {
    Column(Modifier.padding(start = 20.dp, top = 28.dp, end = 20.dp, bottom = 12.dp)) {
        // A null title draws no heading at all, so the first choice starts right at the top
        // padding.
        title?.let { Text(it, Modifier.padding(bottom = 16.dp), style = MaterialTheme.typography.titleLarge) }
        // The id handed to onSet is the list index, so for the nine titles it is 0 to 8. For
        // example, tapping the fifth entry, distance_unit, gives 4, the same number as the class
        // branch for that section.
        titles.forEachIndexed { id, text ->
            TextButton(onClick = { onSet(id); onDismiss() }, modifier = Modifier.fillMaxWidth()) { Text(text) }
        }
        // Cancel only calls onDismiss and never onSet. Its label comes from R.string.cancel rather
        // than the literal used in the class, and align(Alignment.End) puts it at the column's end
        // edge.
        TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) { Text(stringResource(R.string.cancel)) }
    }
}
