/*
 * Renders one boat log entry screen in Jetpack Compose. BoatLogRoute collects the view model's UI
 * state and passes it, with the view model's handlers, to BoatLogScreen. BoatLogScreen picks a
 * landscape or portrait scaffold and delegates to BoatLogContent. BoatLogContent stacks a map,
 * notes, time, GPS, engine, fuel and optional weather rows in one scrolling column, and pins a
 * save button below it in edit mode. Entry data comes only from BoatLogUiState and edits leave
 * through callbacks, so a change appears only once the view model emits a new state; dialog
 * visibility is the only local state, held with remember.
 */
@file:JvmName("BoatLogScreenKt")

package com.quanoria.android.barometer.boatlog

import android.content.res.Configuration

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.quanoria.android.apps.map.MapScreen
import com.quanoria.android.apps.webcam.coredesignsystem.component.PrimaryButton
import com.quanoria.android.apps.webcam.coredesignsystem.component.isTablet
import com.quanoria.android.barometer.boatlog.model.BoatLogEmoji
import com.testtracker.coreui.R

import geo.TrackPoint
import logbook.BoatLogUiState
import logbook.EmojiButton

import java.util.Date

/**
 * Lays out the full entry as a scrolling body with an optional save button below it. Every field
 * is read from data, and every edit is forwarded to the matching callback unchanged, except engine
 * changes made from the engine rows here, which also write to the notes.
 */
@Composable
fun BoatLogContent(
    data: BoatLogUiState,
    onNotesChanged: (String) -> Unit,
    onFuelNotesChanged: (String) -> Unit,
    onEngineOn: (Boolean) -> Unit,
    onSailOn: (String, Boolean) -> Unit,
    onAnchorDown: (Boolean) -> Unit,
    onMooringLinesOn: (Boolean) -> Unit,
    onSave: () -> Unit,
    onNewDate: (Date) -> Unit,
    modifier: Modifier,
) {
    val context = LocalContext.current
    // Local to this composable, so a configuration change that rebuilds the composition closes the
    // dialog rather than restoring it.
    var showEngineDialog by remember { mutableStateOf(false) }

    // On confirm, the localized engine_on or engine_off text is appended to the current notes
    // before onEngineOn runs, so the log records the change as text as well as in the engine flag.
    // data.notes is the value from this composition, so two quick confirms before a new state
    // arrives would each append to the same base text.
    EngineDialog(
        showEngineDialog,
        stringResource(R.string.engine),
        { isOn: Boolean ->
            onNotesChanged(
                data.notes + context.getString(if (isOn) R.string.engine_on else R.string.engine_off)
            )
            onEngineOn(isOn)
            showEngineDialog = false
        },
        { showEngineDialog = false },
    )

    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        // weight(1f) gives this column all the height left after the save button, so only this
        // part scrolls and the button stays visible.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            MapSection(
                data = data,
            )

            BoatLogNotes(
                data = data,
                onNotesChanged = onNotesChanged,
                onEngineOn = onEngineOn,
                onSailOn = onSailOn,
                onAnchorDown = onAnchorDown,
                onMooringLinesOn = onMooringLinesOn,
                modifier = Modifier,
            )

            // java.util.Date(long) reads data.timestamp as milliseconds since the epoch; the
            // visible text comes from data.time, and the Date only seeds the picker.
            DateTimeRow(
                date = Date(data.timestamp),
                time = data.time,
                onNewDate = onNewDate,
                isEditMode = data.isEditMode,
            )

            IconInfoRow(
                text = stringResource(R.string.gps),
            )
            InfoRow(
                name = stringResource(R.string.latitude),
                value = data.latitude,
            )
            // Every second data row gets a 10% onBackground tint to stripe the table: longitude,
            // elapsed time, wind speed, cloudiness and pressure.
            InfoRow(
                name = stringResource(R.string.longitude),
                value = data.longitude,
                modifier = Modifier.background(
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.1f),
                    shape = RectangleShape,
                ),
            )
            InfoRow(
                name = stringResource(R.string.bearing),
                value = formatPair(data.bearing),
            )
            InfoRow(
                name = stringResource(R.string.elapsed_time),
                value = data.elapsedTime,
                modifier = Modifier.background(
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.1f),
                    shape = RectangleShape,
                ),
            )
            InfoRow(
                name = stringResource(R.string.elapsed_distance),
                value = formatPair(data.elapsedDistance),
            )

            val isEditMode = data.isEditMode
            // In edit mode the header shows the touch icon as a hint, and tapping either this
            // header or the status row below opens the engine dialog; outside edit mode both
            // clickables are disabled and no icon is drawn.
            IconInfoRow(
                text = stringResource(R.string.engine),
                imageRes = if (isEditMode) R.drawable.ic_touch else null,
                modifier = Modifier.clickable(enabled = isEditMode) { showEngineDialog = true },
            )
            InfoRow(
                name = stringResource(R.string.status),
                value = stringResource(if (data.isEngineOn) R.string.engine_on else R.string.engine_off),
                modifier = Modifier.clickable(enabled = isEditMode) { showEngineDialog = true },
            )
            InfoRow(
                name = stringResource(R.string.engine_hours),
                value = data.engineHours,
            )

            FuelNotes(
                data = data,
                onFuelNotesChanged = onFuelNotesChanged,
            )

            // The whole weather section, header included, is skipped when data.weather is null.
            // Inside it, temperature is always formatted, while each nullable reading falls back
            // to "-". For example, a null humidity shows "-" rather than the text "null".
            data.weather?.let { weather ->

                IconInfoRow(
                    text = stringResource(R.string.weather),
                )

                InfoRow(
                    name = stringResource(R.string.temperature),
                    value = formatPair(weather.temperature),
                )
                InfoRow(
                    name = stringResource(R.string.wind_speed),
                    value = weather.windSpeed?.let { formatPair(it) } ?: "-",
                    modifier = Modifier.background(
                        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.1f),
                        shape = RectangleShape,
                    ),
                )
                InfoRow(
                    name = stringResource(R.string.wind_direction),
                    value = weather.windDirection?.let { formatPair(it) } ?: "-",
                )
                InfoRow(
                    name = stringResource(R.string.cloudiness),
                    value = weather.cloudiness?.let { formatPair(it) } ?: "-",
                    modifier = Modifier.background(
                        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.1f),
                        shape = RectangleShape,
                    ),
                )
                InfoRow(
                    name = stringResource(R.string.humidity),
                    value = weather.humidity?.let { formatPair(it) } ?: "-",
                )
                InfoRow(
                    name = stringResource(R.string.pressure),
                    value = weather.pressure?.let { formatPair(it) } ?: "-",
                    modifier = Modifier.background(
                        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.1f),
                        shape = RectangleShape,
                    ),
                )

            }
        }

        // The save button stays below the scrolling part
        if (isEditModeOf(data)) {
            // Shown only in edit mode; onSave is whatever the caller passes, and from BoatLogRoute
            // it saves and then navigates back.
            PrimaryButton(
                text = stringResource(R.string.save),
                onClick = onSave,
                modifier = Modifier.padding(12.dp),
            )
        }
    }
}

/**
 * Reads the edit flag from the state passed to BoatLogContent, so the save button follows the same
 * state as the edit controls inside the scrolling column.
 */
private fun isEditModeOf(data: BoatLogUiState): Boolean = data.isEditMode

@Composable
fun MapSection(
    data: BoatLogUiState,
    modifier: Modifier = Modifier,
) {
    println("=============== mapdata ${data.lat} ${data.lon}")
    // The point's timestamp is fixed at 0L because the track holds only this single position.
    val locations = listOf(TrackPoint(data.lat, data.lon, 0L))
    val center = Pair(data.lat, data.lon)

    MapScreen(
        Modifier
            .fillMaxWidth()
            .height(if (isTablet()) 260.dp else 160.dp)
            .clipToBounds(),
        true,
        false,
        { },
        false,
        route = null,
        locations = locations,
        center = center,
    )
}

@Composable
fun BoatLogRoute(
    modifier: Modifier?,
    onGoBack: () -> Unit,
    viewModel: BoatLogViewModel?,
) {
    // The nav host passes null for the defaults: the screen's own view model and no modifier.
    val modifier = modifier ?: Modifier
    // hiltViewModel resolves the view model scoped to the current navigation entry, so repeated
    // recompositions reuse the same instance.
    val viewModel = viewModel ?: hiltViewModel<BoatLogViewModel>()
    val context = LocalContext.current
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // screen stops receiving updates in the background and picks up the latest state when it
    // returns.
    val data by viewModel.uiState.collectAsStateWithLifecycle()

    // onSave calls viewModel.onSave() before onGoBack(), so the save is requested while the view
    // model is still reachable and before the screen leaves the back stack.
    BoatLogScreen(
        data = data,
        onNotesChanged = viewModel::onNotesChanged,
        onFuelNotesChanged = viewModel::onFuelNotesChanged,
        onEngineOn = viewModel::onEngineOn,
        onSailOn = viewModel::onSailOn,
        onAnchorDown = viewModel::onAnchorDown,
        onMooringLinesOn = viewModel::onMooringLinesOn,
        onSave = {
            viewModel.onSave()
            onGoBack()
        },
        onGoBack = onGoBack,
        onNewDate = viewModel::onNewDate,
        modifier = modifier,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BoatLogScreen(
    data: BoatLogUiState?,
    onNotesChanged: (String) -> Unit,
    onFuelNotesChanged: (String) -> Unit,
    onEngineOn: (Boolean) -> Unit,
    onSailOn: (String, Boolean) -> Unit,
    onAnchorDown: (Boolean) -> Unit,
    onMooringLinesOn: (Boolean) -> Unit,
    onSave: () -> Unit,
    onGoBack: () -> Unit,
    onNewDate: (Date) -> Unit,
    modifier: Modifier,
) {
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

    if (isLandscape) {
        // Landscape has no top bar, which saves vertical space. The back button sits in a Row to
        // the left of the content, and weight(1f) gives the content all the remaining width.
        Scaffold { padding ->
            if (data != null) {
                Row(
                    modifier = modifier.padding(padding),
                ) {
                    IconButton(onClick = onGoBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                    BoatLogContent(
                        data = data,
                        onNotesChanged = onNotesChanged,
                        onFuelNotesChanged = onFuelNotesChanged,
                        onEngineOn = onEngineOn,
                        onSailOn = onSailOn,
                        onAnchorDown = onAnchorDown,
                        onMooringLinesOn = onMooringLinesOn,
                        onSave = onSave,
                        onNewDate = onNewDate,
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
    } else {
        // Portrait uses a top bar whose title is the entry time, or an empty string when data is
        // null. The scaffold padding is applied through the caller's modifier so content starts
        // below the bar.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(data?.time.orEmpty()) },
                    navigationIcon = {
                        IconButton(onClick = onGoBack) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
        ) { padding ->
            if (data != null) {
                BoatLogContent(
                    data = data,
                    onNotesChanged = onNotesChanged,
                    onFuelNotesChanged = onFuelNotesChanged,
                    onEngineOn = onEngineOn,
                    onSailOn = onSailOn,
                    onAnchorDown = onAnchorDown,
                    onMooringLinesOn = onMooringLinesOn,
                    onSave = onSave,
                    onNewDate = onNewDate,
                    modifier = modifier.padding(padding),
                )
            }
        }
    }
}

@Composable
fun InfoRow(
    name: String,
    value: String,

    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Text(
            text = name,
            style = MaterialTheme.typography.bodyMedium,
        )

        Spacer(Modifier.weight(1f))

        Text(
            text = value,
            style = MaterialTheme.typography.bodyMedium,
        )

    }
}

@Composable
fun DateTimeRow(
    date: Date,
    time: String,
    onNewDate: (Date) -> Unit,
    isEditMode: Boolean,
    modifier: Modifier = Modifier,
) {
    // The picker flag is local, so each DateTimeRow controls its own picker.
    var showDatePicker by remember { mutableStateOf(false) }

    // With isEditMode false the clickable is disabled, so the picker cannot open for a read-only
    // entry.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .clickable(enabled = isEditMode) { showDatePicker = true },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the inner row take the width not used by the 20dp edit icon.
        InfoRow(
            name = stringResource(R.string.time),
            value = time,
            modifier = Modifier.weight(1f),
        )

        if (isEditMode) {
            Image(
                imageVector = Icons.Filled.Edit,
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .padding(start = 4.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground),
            )
        }
    }

    // The picker stays open until its dismiss callback sets showDatePicker back to false;
    // onNewDate is passed through unchanged for the picker to report the chosen date.
    if (showDatePicker) {
        TimePickerModal(
            date,
            onNewDate,
            { showDatePicker = false },
        )
    }
}

@Composable
fun BoatLogEmojiBar(
    data: BoatLogUiState,
    isEngineOn: Boolean,
    onEngineOn: (Boolean) -> Unit,
    onSailOn: (String, Boolean) -> Unit,
    onAnchorDown: (Boolean) -> Unit,
    onMooringLinesOn: (Boolean) -> Unit,
    onEmoji: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    var showSailDialog by remember { mutableStateOf(false) }
    var showAnchorDialog by remember { mutableStateOf(false) }
    var showEngineDialog by remember { mutableStateOf(false) }
    var showMooringLinesDialog by remember { mutableStateOf(false) }

    SailDialog(
        showSailDialog,
        data.sails,
        { sail: String, isOn: Boolean, text: String ->
            onSailOn(sail, isOn)
            // Unlike the other dialogs, this confirm callback does not reset showSailDialog;
            // closing it is left to the dismiss callback.
            onEmoji(text)
        },
        { showSailDialog = false },
    )

    AnchorDialog(
        showAnchorDialog,
        stringResource(R.string.anchor),
        { isDown: Boolean ->
            onAnchorDown(isDown)
            // The same anchor text is appended whether isDown is true or false; only onAnchorDown
            // receives the direction.
            onEmoji(context.getString(R.string.anchor))
            showAnchorDialog = false
        },
        { showAnchorDialog = false },
    )

    MooringLinesDialog(
        showMooringLinesDialog,
        { isOn: Boolean ->
            onMooringLinesOn(isOn)
            // Appends the same moor_the_boat text for either choice; only onMooringLinesOn
            // receives the direction.
            onEmoji(context.getString(R.string.moor_the_boat))
            showMooringLinesDialog = false
        },
        { showMooringLinesDialog = false },
    )

    EngineDialog(
        showEngineDialog,
        stringResource(R.string.engine),
        { isOn: Boolean ->
            onEngineOn(isOn)
            // The appended text follows the chosen state, so turning the engine on adds engine_on
            // and turning it off adds engine_off.
            onEmoji(context.getString(if (isOn) R.string.engine_on else R.string.engine_off))
            showEngineDialog = false
        },
        { showEngineDialog = false },
    )

    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Only offer the emojis for the equipment the boat has
        val emojis = ArrayList<BoatLogEmoji>()
        // The list is rebuilt on each recomposition from the equipment flags, so SAIL needs at
        // least one sail, while ANCHOR, ENGINE and MOORING_LINES each need their flag. UP and DOWN
        // are always added at the end.
        if (data.sails.isNotEmpty()) {
            emojis.add(BoatLogEmoji.SAIL)
        }
        if (data.hasAnchor) {
            emojis.add(BoatLogEmoji.ANCHOR)
        }
        if (data.hasEngine) {
            emojis.add(BoatLogEmoji.ENGINE)
        }
        if (data.hasMooringLines) {
            emojis.add(BoatLogEmoji.MOORING_LINES)
        }
        emojis.add(BoatLogEmoji.UP)
        emojis.add(BoatLogEmoji.DOWN)

        for (emoji in emojis) {
            EmojiButton(
                emoji,
                isEngineOn,
                { clicked: BoatLogEmoji ->
                    when (clicked) {
                        BoatLogEmoji.SAIL -> showSailDialog = true
                        BoatLogEmoji.ANCHOR -> showAnchorDialog = true
                        BoatLogEmoji.ENGINE -> showEngineDialog = true
                        BoatLogEmoji.MOORING_LINES -> showMooringLinesDialog = true
                        else -> onEmoji(clicked.symbol)
                    }
                },
                Modifier.weight(if (emoji == BoatLogEmoji.ENGINE) 0.2f else 0.16f),
            )
        }
    }
}

@Composable
fun FuelNotes(
    data: BoatLogUiState,
    onFuelNotesChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        if (data.isEditMode) {
            OutlinedTextField(
                value = data.fuelNotes,
                onValueChange = onFuelNotesChanged,
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.boat_log_fuel_notes)) },
                placeholder = BoatLogHeaderLambdas.headerLambda as @Composable () -> Unit,
                keyboardOptions = KeyboardOptions.Default.copy(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Text,
                ),
                singleLine = true,
            )
        } else {
            Text(
                text = data.fuelNotes,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

@Composable
fun BoatLogNotes(
    data: BoatLogUiState,
    onNotesChanged: (String) -> Unit,
    onEngineOn: (Boolean) -> Unit,
    onSailOn: (String, Boolean) -> Unit,
    onAnchorDown: (Boolean) -> Unit,
    onMooringLinesOn: (Boolean) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        if (data.isEditMode) {
            OutlinedTextField(
                value = data.notes,
                onValueChange = onNotesChanged,
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.boat_log_log_notes)) },
                placeholder = BoatLogHeaderLambdas.footerLambda as @Composable () -> Unit,
                keyboardOptions = KeyboardOptions.Default.copy(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Text,
                ),
                singleLine = false,
            )

            BoatLogEmojiBar(
                data = data,
                isEngineOn = data.isEngineOn,
                onEngineOn = onEngineOn,
                onSailOn = onSailOn,
                onAnchorDown = onAnchorDown,
                onMooringLinesOn = onMooringLinesOn,
                onEmoji = { text -> onNotesChanged(data.notes + text) },
            )
        } else {
            Text(
                text = data.notes,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

@Composable
fun IconInfoRow(
    text: String,
    imageRes: Int? = null,

    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp)
            .padding(top = 24.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Text(
            text = text,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyLarge,
        )

        if (imageRes != null) {

            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground),
            )
        }

    }
}

/**
 * Joins the two components with one space using their toString forms; for example, Pair(12.5,
 * "kn") gives "12.5 kn", and a null component prints as "null", which is why callers handle
 * nullable values before calling this.
 */
fun formatPair(pair: Pair<*, *>): String {
    return "${pair.first} ${pair.second}"
}
