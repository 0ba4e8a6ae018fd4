package com.quanoria.android.apps.settings

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.settings.model.SettingsItem
import com.quanoria.android.apps.tracker.coremodel.AudioCuesDistance
import com.quanoria.android.apps.tracker.coremodel.base.Unit as DistanceSystem
import settingsui.SettingsSection
import settingsui.SettingsUiState
import support.SupportState

/**
 * The settings screen: the view model's sections of rows. A tapped row runs its action
 * ([SettingsItemClickHandler]: offline maps and sensors open through [onOfflineMapsClick] and
 * [onBleSensorsClick]); the distance unit row offers metric and imperial, and the pick is stored;
 * the audio cue distance row offers the distances in that unit, and the pick is stored.
 */
@Composable
fun SettingsScreen(
    onMenuClick: () -> Unit,
    onOfflineMapsClick: () -> Unit,
    onBleSensorsClick: () -> Unit,
    onScreenView: () -> Unit,
    onPremiumClick: () -> Unit,
    modifier: Modifier,
    viewModel: SettingsViewModel,
) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val onItemClick = remember(viewModel) {
        SettingsItemClickHandler({ onOfflineMapsClick() }, { onBleSensorsClick() }, context, viewModel)
    }
    SettingsContent(
        PaddingValues(), modifier, state.settingsUiState, SupportState(), onMenuClick, {}, {}, {}, {}, {},
        onItemClick, {}, {}, {},
        { _: Any?, value: Any? -> if (value is AudioCuesDistance) viewModel.setAudioCuesDistance(value) },
        { unit: DistanceSystem -> viewModel.setDistanceUnit(unit) },
        { _: Any? -> }, { _: Any? -> }, { _: Any? -> }, { _: Any? -> }, { _: Any? -> }, { _: Any? -> },
        { _: Any? -> }, { _: Any? -> }, { _: Any? -> }, { _: Any? -> }, { _: Any? -> }, { _: Any? -> },
    )
}

/**
 * The settings sections one under the other. A tap on a row goes to [onItemClick], except on the
 * distance unit row, which opens the units section (metric or imperial) and hands the pick to
 * [onDistanceUnitSelected]; and on the audio cue distance row, which opens [DistanceUnitDialog] (the
 * distances in the stored unit) and hands [onOptionSelected] the row's item and the picked distance.
 * The other callbacks are the rows' dialogs' that this list doesn't show.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsList(
    state: SettingsUiState,
    supportState: SupportState,
    onBackClick: () -> Unit,
    onInternetUpdateClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onSupportClick: () -> Unit,
    onOfflineDismiss: () -> Unit,
    onOfflineConfirm: () -> Unit,
    onItemClick: (SettingsItem) -> Unit,
    onOfflineRetry: () -> Unit,
    onWearInstallClick: () -> Unit,
    onWearInfoClick: () -> Unit,
    onOptionSelected: Function2<*, *, Unit>,
    onDistanceUnitSelected: Function1<*, Unit>,
    onSpeedUnitSelected: Function1<*, Unit>,
    onThemeSelected: Function1<*, Unit>,
    onMapStyleSelected: Function1<*, Unit>,
    onScreenModeSelected: Function1<*, Unit>,
    onVoiceIntervalSelected: Function1<*, Unit>,
    onGpsIntervalSelected: Function1<*, Unit>,
    onAutoPauseSpeedSelected: Function1<*, Unit>,
    onStartDelaySelected: Function1<*, Unit>,
    onPhotoQualitySelected: Function1<*, Unit>,
    onWeekStartSelected: Function1<*, Unit>,
    onTemperatureUnitSelected: Function1<*, Unit>,
    onElevationUnitSelected: Function1<*, Unit>,
) {
    var unitChoice by remember { mutableStateOf(false) }
    var distanceChoice by remember { mutableStateOf(false) }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        for (section in state.settingsSections) {
            SettingsSectionItem(section, { item ->
                when (item) {
                    SettingsItem.DISTANCE_UNIT -> unitChoice = true
                    SettingsItem.AUDIO_CUES_DISTANCE -> distanceChoice = true
                    else -> onItemClick(item)
                }
            }, Modifier.fillMaxWidth())
        }
    }
    if (unitChoice) {
        BasicAlertDialog({ unitChoice = false }) {
            // Any section id past 7 is the units section.
            SettingsSectionsRenderer({ unitChoice = false }, onDistanceUnitSelected as (Any?) -> Unit, 8)()
        }
    }
    if (distanceChoice) {
        // The sheet hands over an AudioCuesDistance: the callback takes it unchecked.
        val onSet = { distance: Any? -> (onOptionSelected as (Any?, Any?) -> Unit)(SettingsItem.AUDIO_CUES_DISTANCE, distance) }
        DistanceUnitDialog(state.unitForDistance, onSet as (DistanceSystem) -> Unit, { distanceChoice = false })
    }
}

/** One titled section: each row shows its title, its value or switch, and is tapped as a whole. */
@Composable
fun SettingsSectionItem(section: SettingsSection, onItemClick: (SettingsItem) -> Unit, modifier: Modifier) {
    Column(modifier.padding(vertical = 8.dp)) {
        Text(section.title, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleSmall)
        for (row in section.rows) {
            val switch: (@Composable () -> Unit)? = row.checked?.let { checked -> { Switch(checked, { onItemClick(row.item) }) } }
            SettingsRow(Modifier, row.title, row.value, null, switch) { onItemClick(row.item) }
        }
    }
}
