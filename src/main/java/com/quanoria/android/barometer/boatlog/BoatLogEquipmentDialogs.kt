package com.quanoria.android.barometer.boatlog

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.quanoria.android.apps.tracker.coremodel.boat.SailType
import com.quanoria.android.barometer.boatlog.model.BoatEmoji
import com.quanoria.android.barometer.boatlog.model.BoatLogEmoji
import com.testtracker.coreui.R
import logmodel.emojiLabel

/*
 * The boat log screen's equipment dialogs over the pickers of BoatLogDialogs: each reports the
 * equipment's new state as a Boolean.
 */

/** On or off. */
@Composable
fun EngineDialog(visible: Boolean, title: String, onSet: (Boolean) -> Unit, onDismiss: () -> Unit) =
    BoatLogDialogs.OnOffPicker(visible, title, { onSet(it == BoatEmoji.UP) }, onDismiss)

/** Up or down; reports true for down. */
@Composable
fun AnchorDialog(visible: Boolean, title: String, onSet: (Boolean) -> Unit, onDismiss: () -> Unit) =
    BoatLogDialogs.UpDownPicker(visible, title, { onSet(it == BoatEmoji.DOWN) }, onDismiss)

/** Moored (true) or at sea. */
@Composable
fun MooringLinesDialog(visible: Boolean, onSet: (Boolean) -> Unit, onDismiss: () -> Unit) =
    BoatLogDialogs.MooredAtSeaPicker(visible, { onSet(it == BoatEmoji.UP) }, onDismiss)

/** A sail of [sails], then up or down: reports the sail type's name, up, and the note for it ("⬆️ Main"). */
@Composable
fun SailDialog(visible: Boolean, sails: List<SailType>, onSet: (String, Boolean, String) -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    BoatLogDialogs.SailTypePicker(visible, sails, { type, emoji ->
        val name = context.getString(
            when (type) {
                SailType.MAIN -> R.string.sail_main
                SailType.JIB -> R.string.sail_jib
                SailType.GENOA -> R.string.sail_genoa
                SailType.SPINNAKER -> R.string.sail_spinnaker
            },
        )
        onSet(type.name, emoji == BoatEmoji.UP, emojiLabel(emoji, name))
    }, onDismiss)
}

/** The text an emoji button adds to the notes. */
val BoatLogEmoji.symbol: String
    get() = if (this == BoatLogEmoji.DOWN) BoatEmoji.DOWN.emoji else BoatEmoji.UP.emoji
