/*
 * Decides which Bluetooth dialog to show each time it becomes visible, first making sure the
 * adapter is on. If Bluetooth is off it asks the system to enable it, at most twice: once through
 * retryEnableLauncher, and if still off, again through enableBluetoothLauncher, whose failure
 * dismisses everything. Once Bluetooth is on, it opens a details dialog when the view model
 * already holds a source, or a list of devices to pick from otherwise. Two remembered flags pick
 * which child dialog is shown, and every way out of a child clears its flag and also calls the
 * caller's onDismiss.
 */
package com.quanoria.android.barometer.datasource

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import model.SourceInfo

@Composable
fun BluetoothSourceDialog2(
    visible: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: BluetoothSourceViewModel = viewModel(),
) {
    // Returning before any remember drops this dialog's state from composition, so each time it is
    // reopened both flags start false and the LaunchedEffect runs its check again.
    if (!visible) return
    println("======== bluetooth dialog wtf")
    val source by viewModel.source.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Only one of these two flags is ever set to true, because every place that sets one chooses
    // between them on whether source is null.
    var showDeviceOnDetails by remember { mutableStateOf(false) }
    var showDeviceListDevices by remember { mutableStateOf(false) }
    // Declared before retryEnableLauncher because that launcher's callback launches this one as
    // its second attempt.
    val enableBluetoothLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Result of the last enable request: if Bluetooth is still off, nothing else is requested
        // and the dialog is dismissed.
        if (context.getSystemService(BluetoothManager::class.java)?.adapter?.isEnabled == true) {
            if (source != null) showDeviceOnDetails = true else showDeviceListDevices = true
        } else {
            onDismiss()
        }
    }
    // Handles the result of the first enable request: if Bluetooth is on, it opens the same dialog
    // the startup check would have opened; if not, it asks once more.
    val retryEnableLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (context.getSystemService(BluetoothManager::class.java)?.adapter?.isEnabled == true) {
            if (source != null) showDeviceOnDetails = true else showDeviceListDevices = true
        } else {
            enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }
    // Keyed on Unit, so the check runs once for each time the dialog enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        if (context.getSystemService(BluetoothManager::class.java)?.adapter?.isEnabled == true) {
            // The choice uses source as collected at that moment: for example, with Bluetooth on
            // and source null, the device list opens.
            if (source != null) showDeviceOnDetails = true else showDeviceListDevices = true
        } else {
            retryEnableLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }
    // Picking a device stores it as the source and then closes both the list and the outer dialog,
    // so the details dialog is not shown in the same session.
    BluetoothDevicesDialog(
        visible = showDeviceListDevices,
        onTap = { device ->
            viewModel.setSource(device)
            showDeviceListDevices = false
            onDismiss()
        },
        onDismiss = {
            showDeviceListDevices = false
            onDismiss()
        },
    )

    // Details of the connected source, offering to disconnect it
    source?.let { current ->
        DeviceDetailsDialog(
            visible = showDeviceOnDetails,
            source = current,
            onDismiss = {
                showDeviceOnDetails = false
                onDismiss()
            },
            onDisconnect = {
                viewModel.disconnect()
                showDeviceOnDetails = false
                onDismiss()
            },
        )
    }
}

/**
 * Shows the view model's current devices as a column of buttons inside a rounded surface. A tap
 * reports the device to onTap, and a back press or outside tap goes to onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BluetoothDevicesDialog(
    visible: Boolean,
    onTap: (BluetoothDevice) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: BluetoothDevicesViewModel = viewModel(),
) {
    if (!visible) return
    LaunchedEffect(Unit) {}
    // The list recomposes whenever the devices flow emits, and collection pauses while the
    // lifecycle is below STARTED.
    val devices by viewModel.devices.collectAsStateWithLifecycle()
    BasicAlertDialog(
        onDismissRequest = { onDismiss() },
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp)),
    ) {
        Column {
            // An empty device list still shows the dialog surface, just with no buttons.
            devices.forEach { device ->
                TextButton(onClick = { onTap(device) }, content = deviceRowContent(device))
            }
        }
    }
}

/**
 * Shows the given source as a single button, and tapping it calls onDisconnect.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeviceDetailsDialog(
    visible: Boolean,
    source: SourceInfo?,
    onDismiss: () -> Unit,
    onDisconnect: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (!visible) return
    BasicAlertDialog(
        onDismissRequest = { onDismiss() },
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp)),
    ) {
        Column {
            // When source is null, the dialog opens with an empty column and can only be
            // dismissed.
            if (source != null) {
                TextButton(onClick = onDisconnect, content = sourceRowContent(source))
            }
        }
    }
}
