/*
 * Shows modal option-list dialogs that let the user set a boat log state and report it as a
 * BoatEmoji, or, for sails, as a SailType plus a BoatEmoji. Each picker returns early when hidden,
 * builds localized option labels and passes them to OptionListDialog together with a
 * BoatEmojiSelector, which turns the first label into UP and any other label into DOWN.
 * SailTypePicker chains two dialogs through remembered state: first a list of sails, then an
 * UpDownPicker for the sail the user tapped.
 */
package com.quanoria.android.barometer.boatlog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.tracker.coremodel.boat.SailType
import com.quanoria.android.barometer.boatlog.model.BoatEmoji
import com.testtracker.coreui.R
import java.util.Locale

object BoatLogDialogs {

    @Composable
    fun UpDownPicker(
        visible: Boolean,
        title: String,
        onSet: (BoatEmoji) -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // After this early return nothing is composed when hidden, so the visible value passed on
        // below is always true.
        if (!visible) return

        val context = LocalContext.current
        // The same upValue string is both the first option and the value the selector compares
        // against, so tapping it gives UP and tapping the other option gives DOWN.
        val upValue = context.getString(R.string.up)

        OptionListDialog(
            visible = visible,
            title = title,
            options = listOf(
                upValue,
                context.getString(R.string.down)
            ),
            onOption = BoatEmojiSelector(kind = 0, upValue = upValue, callback = onSet),
            onDismiss = onDismiss,
            modifier = modifier
        )
    }

    @Composable
    fun OnOffPicker(
        visible: Boolean,
        title: String,
        onSet: (BoatEmoji) -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        if (!visible) return

        val context = LocalContext.current
        // The label is lowercased and its first character titlecased in the default locale, so
        // "ON" becomes "On"; the transformed string is used both as the option and as the match
        // value, which keeps the equality check in BoatEmojiSelector working.
        val onValue = context.getString(R.string.on).lowercase().replaceFirstChar { it.titlecase(Locale.getDefault()) }

        OptionListDialog(
            visible = visible,
            title = title,
            options = listOf(
                onValue,
                context.getString(R.string.off).lowercase().replaceFirstChar { it.titlecase(Locale.getDefault()) }
            ),
            onOption = BoatEmojiSelector(kind = 1, upValue = onValue, callback = onSet),
            onDismiss = onDismiss,
            modifier = modifier
        )
    }

    @Composable
    fun MooredAtSeaPicker(
        visible: Boolean,
        onSet: (BoatEmoji) -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        if (!visible) return

        val context = LocalContext.current
        // Moored is normalized the same way and passed as the match value, so moored maps to UP
        // and at sea maps to DOWN.
        val mooredText = context.getString(R.string.boat_moored)
            .lowercase()
            .replaceFirstChar { it.titlecase(Locale.getDefault()) }

        OptionListDialog(
            visible = visible,
            title = stringResource(R.string.mooring_lines),
            options = listOf(
                mooredText,
                context.getString(R.string.boat_at_sea)
                    .lowercase()
                    .replaceFirstChar { it.titlecase(Locale.getDefault()) }
            ),
            onOption = BoatEmojiSelector(kind = 2, upValue = mooredText, callback = onSet),
            onDismiss = onDismiss,
            modifier = modifier
        )
    }

    @Composable
    fun SailTypePicker(
        visible: Boolean,
        sailTypes: List<SailType>,
        onSet: (SailType, BoatEmoji) -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        if (!visible) return

        val context = LocalContext.current

        // Holds the displayed label of the tapped sail; null means the sail list is showing, and
        // non-null means the up/down step is showing.
        var selectedType by remember { mutableStateOf<String?>(null) }

        var selectedSailType by remember { mutableStateOf<SailType?>(null) }

        // The labels are built on first composition and kept by remember without a key, in the
        // fixed order jib, genoa, spinnaker, main whatever order sailTypes has; for example,
        // [MAIN, JIB] shows jib first and then main.
        val displayedSelectedSails by remember {
            mutableStateOf(
                buildList {
                    if (sailTypes.contains(SailType.JIB)) add(context.getString(R.string.sail_jib))
                    if (sailTypes.contains(SailType.GENOA)) add(context.getString(R.string.sail_genoa))
                    if (sailTypes.contains(SailType.SPINNAKER)) add(context.getString(R.string.sail_spinnaker))
                    if (sailTypes.contains(SailType.MAIN)) add(context.getString(R.string.sail_main))
                }
            )
        }

        // Maps labels back to enums by comparing each one to the localized resources; a label
        // matching none of them is dropped.
        fun convertDisplayedSailTypesToEnum(
            matchingSailStrings: List<String>
        ): List<SailType> {
            return buildList {
                matchingSailStrings.forEach {
                    if (it == context.getString(R.string.sail_jib)) add(SailType.JIB)
                    if (it == context.getString(R.string.sail_genoa)) add(SailType.GENOA)
                    if (it == context.getString(R.string.sail_spinnaker)) add(SailType.SPINNAKER)
                    if (it == context.getString(R.string.sail_main)) add(SailType.MAIN)
                }
            }
        }

        // Second step: up/down choice for the sail picked in the list below.
        UpDownPicker(
            visible = selectedType != null,
            title = selectedType ?: "",
            onSet = { emoji ->
                selectedSailType?.let { onSet(it, emoji) }
                selectedType = null
                onDismiss()
            },
            onDismiss = onDismiss,
            modifier = modifier
        )

        // The sail list shows only while no sail is chosen. Tapping a sail stores its label and
        // enum, which hides this list and shows the UpDownPicker above. If the label matches no
        // enum, firstOrNull leaves selectedSailType null, so the up/down choice only resets the
        // selection and dismisses.
        OptionListDialog(
            visible = selectedType == null,
            title = stringResource(R.string.sail),
            options = displayedSelectedSails,
            onOption = { option ->
                selectedType = option
                selectedSailType = convertDisplayedSailTypesToEnum(listOf(option)).firstOrNull()
            },
            onDismiss = onDismiss,
            modifier = modifier
        )
    }

    /**
     * Tapping a row only calls onOption and does not close the dialog; the caller hides it by
     * changing visible or in its callbacks.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun OptionListDialog(
        visible: Boolean,
        title: String,
        options: List<String>,
        onOption: (String) -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        if (!visible) return

        val dialogShape = RoundedCornerShape(12.dp)

        // A back press or a tap outside the dialog is forwarded to onDismiss.
        BasicAlertDialog(
            onDismissRequest = { onDismiss() },
            modifier = modifier
                .fillMaxWidth(1f)
                .clip(dialogShape)
                .background(MaterialTheme.colorScheme.surface, dialogShape)
        ) {
            Column {
                Text(
                    text = title,
                    style = MaterialTheme.typography.headlineMedium
                )
                LazyColumn(modifier = Modifier) {
                    // Each option becomes a full-width clickable row with 14dp vertical padding
                    // that passes its own text back to onOption.
                    items(options) { option ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onOption(option) }
                                .padding(vertical = 14.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                modifier = Modifier.weight(0.8f),
                                text = option,
                                style = MaterialTheme.typography.titleLarge
                            )
                        }
                    }
                }
            }
        }
    }
}
