/*
 * Renders the cadence-and-speed sensor settings screen in Compose. The route resolves its modifier
 * and view model, collects the title and sensor state lifecycle-aware, and passes plain values and
 * callbacks to a stateless screen. While searching, the screen shows the found devices; otherwise
 * it shows the connected device with its speed and cadence readings and a Remove pairing button.
 * Disconnecting runs the view model's disconnect with a scope tied to this route, then navigates
 * back.
 */
@file:JvmName("CadenceAndSpeedComposables")

package com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed

import android.bluetooth.BluetoothDevice
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActionButton
import com.quanoria.android.apps.webcam.coredesignsystem.component.ContentCard
import com.testtracker.coreui.R
import com.quanoria.android.barometer.databluetooth.model.BLEDeviceState
import sensors.SensorData

@Composable
@JvmName("cadenceAndSpeedRoute")
fun CadenceAndSpeedRoute(
    onGoBack: () -> Unit,
    modifier: Modifier?,
    viewModel: CadenceAndSpeedViewModel?,
) {
    // The nav host passes null for the defaults: the screen's own view model and no modifier.
    val modifier = modifier ?: Modifier
    // A caller-supplied instance wins; otherwise Hilt supplies one scoped to the current
    // ViewModelStoreOwner.
    val viewModel = viewModel ?: hiltViewModel<CadenceAndSpeedViewModel>()
    // Collection pauses while the lifecycle is below STARTED, and each new value recomposes the
    // screen.
    val title by viewModel.title.collectAsStateWithLifecycle()
    val sensorState by viewModel.state.collectAsStateWithLifecycle()
    // The scope survives recomposition and is cancelled when this route leaves composition.
    val scope = rememberCoroutineScope()
    // Disconnect gets the scope before onGoBack runs, so anything it launches there ends once this
    // route leaves composition.
    CadenceAndSpeedScreen(
        title = title,
        onConnect = viewModel::connect,
        onBack = onGoBack,
        modifier = modifier,
        state = sensorState,
        onDisconnect = {
            viewModel.disconnect(scope)
            onGoBack()
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CadenceAndSpeedScreen(
    title: String,
    state: TripSummaryLayout,
    onConnect: (BluetoothDevice) -> Unit,
    onDisconnect: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The innerPadding handed to the content keeps the column below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = title) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // With a null contentDescription, screen readers announce no label for the
                        // back icon.
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { innerPadding ->
        Column(modifier = modifier.padding(innerPadding)) {
            // isSearching picks exactly one branch, so the device list and the connected-device
            // details never show together.
            if (state.isSearching) {
                DeviceList(state.devices, onConnect)
            } else {
                DeviceDetails(state.connectedDevice)
                SensorDataSection(state.sensorData, onDisconnect)
            }
        }
    }
}

@Composable
fun DeviceList(
    data: DeviceListData,
    onConnect: (BluetoothDevice) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxSize()) {
        // The weight gives the list all height left over, so the progress card below it stays at
        // the bottom edge.
        LazyColumn(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Each BluetoothDevice becomes one card; no key is given, so items are tracked by
            // position.
            items(data.devices) {
                DeviceItem(it, onConnect)
            }
        }
        // Only when isConnected is true does a card with a progress indicator appear under the
        // list.
        if (data.isConnected) {
            ContentCard({
                ProgressIndicator()
            })
        }
    }
}

@Composable
fun DeviceItem(
    item: BluetoothDevice,
    onSelect: (BluetoothDevice) -> (Unit),
    modifier: Modifier = Modifier
) {
    // The card's content comes from DeviceInfoContent, which receives the modifier, the selection
    // callback and the device.
    ContentCard({
        DeviceInfoContent(modifier as androidx.compose.ui.p, onSelect as functions.OneArgFunction, item).invoke(currentComposer, 0)
    })
}

@Composable
fun DeviceDetails(
    device: BluetoothDevice,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
        .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ContentCard({
            // A null device name becomes an empty label instead of the text "null".
            Text(modifier = Modifier, text = "${device.name.orEmpty()}")
        })
    }
}

@Composable
fun SensorDataSection(
    data: SensorData,
    onDisconnect: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Each reading is a Pair whose two parts are shown as separate texts after the label.
            LabeledValue(title = stringResource(R.string.speed), pair = data.speed)
            LabeledValue(title = stringResource(R.string.cadence), pair = data.cadence)
            // The weighted spacer takes the free height, pushing the button to the bottom of the
            // column.
            Spacer(modifier = Modifier.weight(1f))
            ActionButton(
                modifier = modifier.fillMaxWidth(1f),
                text = stringResource(R.string.remove_pairing),
                onClick = onDisconnect
            )
    }
}

@Composable
fun RemovePairingButton(
    onDisconnect: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // As in SensorDataSection, the spacer pushes the button to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        ActionButton(
            modifier = modifier.fillMaxWidth(1f),
            text = stringResource(R.string.remove_pairing),
            onClick = onDisconnect
        )
    }
}

@Composable
fun LabeledValue(
    title: String,
    pair: Pair<String, String>,
    modifier: Modifier = Modifier
) {
    ContentCard({
        // The Row adds no spacing, so the title and both parts of the pair sit directly side by
        // side.
        Row(modifier = modifier) {
            Text(title)
            Text(pair.first)
            Text(pair.second)
        }
    })
}

/**
 * A paired sensor's card: its name and a switch that shows whether it is connected and hands a flip
 * to [onConnectedChange]; a tap on the card runs [onClick], Remove pairing runs [onRemove].
 */
@Composable
fun SensorCard(
    name: String,
    state: BLEDeviceState,
    onConnectedChange: (Boolean) -> Unit,
    onClick: () -> Unit,
    onRemove: () -> Unit,
    modifier: Modifier,
) {
    ContentCard({
        // clickable comes before padding, so the 16dp padded border is part of the tap area too.
        Column(modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(name, Modifier.weight(1f))
                // The switch only reflects state.connected; a flip reaches onConnectedChange, and
                // the switch moves only once the caller supplies a new state.
                Switch(state.connected, onConnectedChange)
            }
            // The button is its own click target inside the clickable column, so a tap on it runs
            // onRemove rather than onClick.
            ActionButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.remove_pairing), onClick = onRemove)
        }
    })
}
