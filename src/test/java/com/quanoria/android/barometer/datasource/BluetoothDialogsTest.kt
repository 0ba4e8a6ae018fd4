/*
 * Picks a paired Bluetooth device in the source dialog and follows NMEA lines from its serial
 * socket into the location repository. Robolectric's shadows supply an enabled adapter, one bonded
 * device, and an RFCOMM socket whose input the test feeds. The dialog's semantics tree is found by
 * walking the dialog window's views. Clicking the device row dismisses the dialog and stores the
 * device as the source. A failed read then makes the source open a new socket, and that socket's
 * lines arrive too.
 */
package com.quanoria.android.barometer.datasource

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.quanoria.android.apps.corelocation.LocationRepositoryImpl
import com.quanoria.android.apps.corelocation.SharedLocationManager
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.barometer.corebluetooth.BluetoothDataSourceImpl
import com.quanoria.android.barometer.corebluetooth.SppConstants
import com.quanoria.android.barometer.corenmea.NmeaParserImpl
import com.quanoria.android.barometer.corenmea.NmeaSamples
import com.quanoria.android.barometer.corenmea.NmeaUnitsConverterImpl
import com.quanoria.android.barometer.coretcpip.TcpClientImpl
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import model.SourceInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothSocket
import org.robolectric.util.ReflectionHelpers
import kotlin.concurrent.thread
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BluetoothDialogsTest {

    /**
     * Searches the view tree depth first for the Compose root that implements ViewRootForTest. The
     * first match in child order wins, and the result is null if there is none.
     */
    private fun find(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Flattens a semantics subtree in pre-order, each node before its children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    @Test
    fun pickedPairedDeviceFeedsLocationsFromItsSppSocket() {
        val app = RuntimeEnvironment.getApplication()
        // Granted so that any BLUETOOTH_CONNECT permission check in the code under test passes.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(device).setName("GPS Mouse")
        // The bonded set holds only this device, so the dialog lists exactly one row.
        shadowOf(adapter).setBondedDevices(setOf(device))
        // The shadow hands out one socket for every RFCOMM request: the test feeds that one.
        val feeder = Shadow.extract<ShadowBluetoothSocket>(
            device.createRfcommSocketToServiceRecord(SppConstants.serialPortUuid)
        ).inputStreamFeeder
        // The same TCP client instance goes to both the repository and the view model.
        val tcp = TcpClientImpl(Dispatchers.IO)
        val repository = LocationRepositoryImpl(
            SharedLocationManager(app, Dispatchers.IO),
            BluetoothDataSourceImpl(app, Dispatchers.IO),
            NmeaParserImpl(NmeaUnitsConverterImpl(), Dispatchers.Unconfined),
            tcp,
            Dispatchers.IO,
        )
        val viewModel = BluetoothSourceViewModel(repository, tcp)
        var dismissed = false
        val host = ComposeHost { BluetoothSourceDialog2(visible = true, onDismiss = { dismissed = true }, viewModel = viewModel) }

        // The adapter is on and no source is picked: the list of paired devices opens.
        val dialogRoot = find(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // The row is the node whose text includes the device name. The same node shows the address
        // in parentheses.
        val row = all(dialogRoot.semanticsOwner.rootSemanticsNode).first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "GPS Mouse" } == true
        }
        assertTrue(row.config.getOrNull(SemanticsProperties.Text)!!.any { it.text == "(00:11:22:33:44:55)" })
        host.click(row)
        assertTrue(dismissed)
        // The picked device becomes the source, with its name and address.
        assertEquals(SourceInfo("GPS Mouse", "00:11:22:33:44:55"), viewModel.source.value)

        val locations = CopyOnWriteArrayList<LabLocation>()
        val scope = CoroutineScope(Dispatchers.IO)
        // Collection starts on IO before any line is fed, so the first location is not missed.
        scope.launch { repository.locationFlow.collect { locations += it } }
        // The readings are a state flow, so a line is sent once the one before has been read.
        feeder.write("${NmeaSamples.GGA}\r\n".toByteArray())
        // Locations arrive on an IO thread. waitUntil polls the list while pumping the main
        // looper.
        NmeaSamples.waitUntil(5000) { locations.isNotEmpty() }
        feeder.write("${NmeaSamples.RMC}\r\n".toByteArray())
        NmeaSamples.waitUntil(5000) { locations.last().speed != null }
        assertEquals(545.4f, locations.last().altitude, 0.01f)
        // 84.4 is the RMC track, merged into the location that already holds the GGA altitude.
        assertEquals(84.4f, locations.last().heading!!, 0.01f)

        // A read that fails (the last writer is gone: "Pipe broken") makes the source connect
        // again, and the next socket's lines arrive.
        ReflectionHelpers.setStaticField(ShadowBluetoothDevice::class.java, "bluetoothSocket", null)
        val next = Shadow.extract<ShadowBluetoothSocket>(
            device.createRfcommSocketToServiceRecord(SppConstants.serialPortUuid)
        ).inputStreamFeeder
        // The number of locations so far, so that new ones can be told apart.
        val read = locations.size
        // The write runs on a thread that ends at join, which makes that thread the stream's last
        // writer. The GGA still reaches the parser before the read fails.
        thread { feeder.write("${NmeaSamples.GGA}\r\n".toByteArray()) }.join()
        NmeaSamples.waitUntil(5000) { locations.size > read }
        val beforeFailure = locations.size
        // Written to the new socket's feeder. A further location shows the source reconnected and
        // now reads from the new socket.
        next.write("${NmeaSamples.RMC}\r\n".toByteArray())
        // The 10 s wait allows for the reconnect after the failed read.
        NmeaSamples.waitUntil(10_000) { locations.size > beforeFailure }
        scope.cancel()
    }
}
