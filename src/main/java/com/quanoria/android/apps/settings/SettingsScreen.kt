package com.quanoria.android.apps.settings

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.corelocation.model.LocationFetchType
import com.quanoria.android.apps.intro.RescueIntroScreen
import com.quanoria.android.apps.settings.model.SettingsItem
import com.quanoria.android.apps.tracker.coremodel.AudioCuesDistance
import com.quanoria.android.apps.tracker.coremodel.AudioCuesTime
import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode
import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode
import com.quanoria.android.apps.tracker.coremodel.ThemeMode
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat
import com.quanoria.android.apps.webcam.coredesignsystem.component.TextInputDialog
import com.testtracker.coreui.R
import com.quanoria.android.apps.tracker.coremodel.base.Unit as DistanceSystem
import settingsui.SettingsSection
import settingsui.SettingsUiState
import support.SupportState

/**
 * The settings screen: the view model's sections of rows, its view reported once through
 * [onScreenView]. A tapped row runs its action ([SettingsItemClickHandler]: offline maps and
 * sensors open through [onOfflineMapsClick] and [onBleSensorsClick]); a choice row opens its
 * section (the audio cue distance row the distances in the stored unit, the rescue number row the
 * intro's rescue page, the rescue message row a text dialog), and the view model stores the pick.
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
    LaunchedEffect(Unit) { onScreenView() }
    SettingsContent(
        PaddingValues(), modifier, state.settingsUiState, SupportState(), onMenuClick, {}, {}, {}, {}, {},
        onItemClick, {}, {}, {},
        { item: Any?, value: Any? ->
            when (value) {
                is AudioCuesDistance -> viewModel.setAudioCuesDistance(value)
                is ChartTimeMode -> viewModel.setChartTimeMode(value)
                is CoordinatesDisplayFormat -> viewModel.setCoordinatesFormat(value)
                is MapDownloadMode -> viewModel.setMapDownloadMode(value)
                is String -> if (item == SettingsItem.SOS_TEXT) viewModel.setSosMessage(value) else viewModel.setSosNumber(value)
            }
        },
        { unit: DistanceSystem -> viewModel.setDistanceUnit(unit) },
        { unit: DistanceSystem -> viewModel.setSpeedUnit(unit) }, { mode: ThemeMode -> viewModel.setThemeMode(mode) },
        { _: Any? -> }, { type: TripUIDisplayType -> viewModel.setTripDisplayType(type) },
        { time: AudioCuesTime -> viewModel.setAudioCuesTime(time) }, { type: LocationFetchType -> viewModel.setGpsInterval(type) },
        { _: Any? -> }, { _: Any? -> }, { _: Any? -> }, { _: Any? -> }, { _: Any? -> },
        { unit: DistanceSystem -> viewModel.setElevationUnit(unit) },
    )
}

/**
 * The settings sections one under the other. A tap on a row goes to [onItemClick], except on a
 * choice row, which opens its section of [SettingsSectionsRenderer] and hands the pick to the
 * row's callback (Cancel closes it, storing nothing); on the audio cue distance row, which opens
 * [DistanceUnitDialog] (the distances in the stored unit); and on the rescue number row, which
 * opens the intro's rescue page; and on the rescue message row, which opens [TextInputDialog] with
 * the stored message (OK stores the field's text). [onOptionSelected] takes the row's item and the pick of the
 * rows with no callback of their own. The other callbacks are the rows' dialogs' that this list
 * doesn't show.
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
    val option = { item: SettingsItem -> { value: Any? -> (onOptionSelected as (Any?, Any?) -> Unit)(item, value) } }
    // Each choice row's section id and the callback its pick goes to; any id past 7 is the units section.
    val choices = mapOf(
        SettingsItem.AUDIO_CUES_TIME to (0 to onVoiceIntervalSelected),
        SettingsItem.CHART_TIME_MODE to (1 to option(SettingsItem.CHART_TIME_MODE)),
        SettingsItem.COORDINATES_FORMAT to (2 to option(SettingsItem.COORDINATES_FORMAT)),
        SettingsItem.DISPLAY_TYPE to (3 to onScreenModeSelected),
        SettingsItem.GPS_INTERVAL to (5 to onGpsIntervalSelected),
        SettingsItem.MAP_DOWNLOAD_MODE to (6 to option(SettingsItem.MAP_DOWNLOAD_MODE)),
        SettingsItem.THEME to (7 to onThemeSelected),
        SettingsItem.DISTANCE_UNIT to (8 to onDistanceUnitSelected),
        SettingsItem.SPEED_UNIT to (8 to onSpeedUnitSelected),
        SettingsItem.ELEVATION_UNIT to (8 to onElevationUnitSelected),
    )
    var opened by remember { mutableStateOf<SettingsItem?>(null) }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        for (section in state.settingsSections) {
            SettingsSectionItem(section, { item ->
                when (item) {
                    in choices, SettingsItem.AUDIO_CUES_DISTANCE, SettingsItem.SOS_NUMBER, SettingsItem.SOS_TEXT -> opened = item
                    else -> onItemClick(item)
                }
            }, Modifier.fillMaxWidth())
        }
    }
    val close = { opened = null }
    opened?.let(choices::get)?.let { (section, onPick) ->
        BasicAlertDialog(close) { SettingsSectionsRenderer(close, onPick as (Any?) -> Unit, section)() }
    }
    if (opened == SettingsItem.AUDIO_CUES_DISTANCE) {
        // The sheet hands over an AudioCuesDistance: the callback takes it unchecked.
        DistanceUnitDialog(state.unitForDistance, option(SettingsItem.AUDIO_CUES_DISTANCE), close)
    }
    if (opened == SettingsItem.SOS_NUMBER) {
        // The intro's rescue page (white on dark), each edit stored as typed.
        var number by remember { mutableStateOf(state.sosNumber) }
        BasicAlertDialog(close) {
            Box(Modifier.background(Color.DarkGray)) {
                RescueIntroScreen(number, { number = it; option(SettingsItem.SOS_NUMBER)(it) }, Modifier)
            }
        }
    }
    if (opened == SettingsItem.SOS_TEXT) {
        // The stored rescue message, stored on OK.
        var message by remember { mutableStateOf(state.sosMessage.orEmpty()) }
        TextInputDialog(
            stringResource(R.string.rescue_message), message, { message = it },
            { option(SettingsItem.SOS_TEXT)(message); close() }, close, TopAppBarDefaults.topAppBarColors(),
        )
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
