/*
 * Lays out the location-source picker: one radio row per source, with the checked row taken from
 * the repository's current source, plus a Bluetooth dialog and an NMEA server dialog whose
 * visibility lives in two remembered flags. Every row click goes through one UiCallback built from
 * the view model, onBack and both flags. The server dialog checks the address and port before
 * handing them to BluetoothSourceViewModel.setTcpSource. DataSourceComposables adapts the screen
 * for callers that pass the Composer and changed flags themselves.
 */
package com.quanoria.android.barometer.datasource

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.filters.UiCallback
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import com.quanoria.android.apps.webcam.coremodel.tcp.TcpServerConfig
import com.testtracker.coreui.R

/** The data-source screen, as the compiled callers call it (composer and changed flags last). */
object DataSourceComposables {
    /**
     * The location sources with the current one checked. GPS is taken at once and [onBack] runs;
     * Bluetooth opens the Bluetooth dialog (enable, pick or disconnect a device); NMEA 0183 opens
     * the server dialog, whose address and port become the TCP source. [onNavigate] is the nav
     * host's (route, name) callback, which this screen does not need.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun DataSourceScreen(onBack: Function0<Unit>, onNavigate: Function2<Any?, Any?, Unit>, modifier: Modifier, composer: Composer, changed: Int) {
        // The picker is wrapped in a composable lambda and invoked with the caller's composer and
        // changed flags, so it composes within the caller's composition.
        val content: @Composable () -> Unit = { DataSourcePicker(onBack, modifier) }
        (content as (Composer, Int) -> Any?)(composer, changed)
    }
}

@Composable
fun DataSourcePicker(onBack: () -> Unit, modifier: Modifier = Modifier, viewModel: BluetoothSourceViewModel = viewModel()) {
    // Null until the first value arrives, so at first no row is checked; collection pauses while
    // the lifecycle is below STARTED.
    val current by viewModel.locationRepository.locationSourceFlow.collectAsStateWithLifecycle(null)
    // remember keeps these flags across recompositions but not across a configuration change.
    val bluetoothDialog = remember { mutableStateOf(false) }
    val nmeaDialog = remember { mutableStateOf(false) }
    // Rebuilt only when the view model or onBack changes, and handed the same two dialog flag
    // objects that the dialogs below read.
    val onPick = remember(viewModel, onBack) { UiCallback(viewModel, onBack, bluetoothDialog, nmeaDialog, 6) }
    Column(modifier.padding(16.dp)) {
        Text(stringResource(R.string.data_source), style = MaterialTheme.typography.titleLarge)
        SourceRow("GPS", current is LocationSource.GPSSource) { onPick(DataSource.GPS) }
        SourceRow("Bluetooth", current is LocationSource.BluetoothSource) { onPick(DataSource.BLUETOOTH) }
        SourceRow(stringResource(R.string.nmea_0183), current is LocationSource.TcpNmeaSource) { onPick(DataSource.NMEA) }
    }
    // The Bluetooth dialog is always composed and told whether to show, and its close lambda
    // clears the flag.
    BluetoothSourceDialog2(bluetoothDialog.value, { bluetoothDialog.value = false }, viewModel = viewModel)
    // The server dialog is composed only while its flag is set, so its fields are dropped on close
    // and it reopens empty.
    if (nmeaDialog.value) TcpSourceDialog(nmeaDialog, viewModel)
}

@Composable
private fun SourceRow(title: String, selected: Boolean, onClick: () -> Unit) {
    // The whole row is clickable and the radio button gets the same handler, so a tap on either
    // picks the source.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
        RadioButton(selected, onClick)
        Text(title, Modifier.padding(start = 8.dp, top = 12.dp))
    }
}

/** The NMEA server's address and port; Connect takes them when the port is a number from 1 to 65535. */
@Composable
private fun TcpSourceDialog(shown: MutableState<Boolean>, viewModel: BluetoothSourceViewModel) {
    var address by remember { mutableStateOf("") }
    var port by remember { mutableStateOf("") }
    // The port is trimmed and range-checked: " 8080 " gives 8080, while "0", "70000" or "abc" give
    // null and keep Connect disabled.
    val portNumber = port.trim().toIntOrNull()?.takeIf { it in 1..65535 }
    // Connect is enabled only when the address is not blank and portNumber is non-null, which the
    // !! in its handler relies on. The address is trimmed only when Connect sends it.
    AlertDialog(
        onDismissRequest = { shown.value = false },
        title = { Text(stringResource(R.string.nmea_0183)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(address, { address = it }, label = { Text("IP") }, singleLine = true)
                // The number keyboard is only a hint, and whatever is typed still goes through
                // portNumber.
                OutlinedTextField(
                    port, { port = it }, label = { Text("Port") }, singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
            }
        },
        confirmButton = {
            TextButton(
                onClick = {
                    viewModel.setTcpSource(TcpServerConfig(address.trim(), portNumber!!))
                    shown.value = false
                },
                enabled = address.isNotBlank() && portNumber != null,
            ) { Text("Connect") }
        },
        dismissButton = { TextButton({ shown.value = false }) { Text(stringResource(R.string.cancel)) } },
    )
}
