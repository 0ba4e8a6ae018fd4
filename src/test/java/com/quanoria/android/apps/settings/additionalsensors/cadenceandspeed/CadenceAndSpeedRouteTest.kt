package com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.quanoria.android.apps.settings.additionalsensors.AdditionalSensorsRoute
import com.quanoria.android.apps.settings.additionalsensors.AdditionalSensorsViewModel
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import com.quanoria.android.barometer.databluetooth.BluetoothRepository
import com.quanoria.android.barometer.databluetooth.BluetoothScanner
import com.quanoria.android.barometer.databluetooth.services.BluetoothServicesSource
import com.quanoria.android.barometer.databluetooth.services.BluetoothServicesSource.Companion.CLIENT_CONFIG
import com.quanoria.android.barometer.databluetooth.services.BluetoothServicesSource.Companion.CSC_MEASUREMENT
import com.quanoria.android.barometer.databluetooth.services.BluetoothServicesSource.Companion.CSC_SERVICE
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * From the additional sensors screen, a cadence and speed sensor found by a shadow LE scan, linked over a shadow
 * GATT, its readings shown and its name on the additional sensors screen, then unpaired.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CadenceAndSpeedRouteTest {
    private val app = RuntimeEnvironment.getApplication()
    private val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter

    /** An LE advertisement of [name] offering the 16-bit service [uuid]. */
    private fun advert(address: String, name: String, uuid: Int): ScanResult {
        val device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        val bytes = byteArrayOf(3, 0x03, uuid.toByte(), (uuid shr 8).toByte(), (name.length + 1).toByte(), 0x09) + name.toByteArray()
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, bytes) as ScanRecord
        return ScanResult(device, record, -60, 0L)
    }

    /** Runs the main looper on for a few frames and lays the window out, so the lazy list composes its rows. */
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun ComposeHost.settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        find(activity.window.decorView)?.measureAndLayoutForTest()
        idle()
    }

    @Test
    fun cadenceSensorIsListedConnectsShowsItsReadingsAndIsUnpaired() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        shadowOf(adapter).setEnabled(true)
        val main = Dispatchers.Main.immediate
        val repository = BluetoothRepository(BluetoothScanner(app, main), BluetoothServicesSource(main), main)
        val viewModel = CadenceAndSpeedViewModel(app, repository)
        // Two sensors advertise before the screen scans: a heart rate strap and a cadence and speed sensor.
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        scanner.addScanResult(advert("00:11:22:33:44:55", "Heart strap", 0x180D))
        scanner.addScanResult(advert("AA:BB:CC:DD:EE:FF", "Wheel sensor", 0x1816))
        // The additional sensors screen opens the cadence and speed screen, as the nav host does.
        val sensors = AdditionalSensorsViewModel(app, repository)
        var route by mutableStateOf("additional_devices_route")
        val host = ComposeHost {
            if (route == "additional_devices_route") AdditionalSensorsRoute({ route = "cadence_and_speed_route" }, {}, null, sensors)
            else CadenceAndSpeedRoute(onGoBack = {}, viewModel = viewModel)
        }
        host.settle()
        assertTrue(host.texts().containsAll(listOf("Additional sensors", "Cadence & speed", "None")))
        host.click("Cadence & speed")
        host.settle()
        val texts = host.texts()
        assertTrue(texts.toString(), "Wheel sensor" in texts && "(AA:BB:CC:DD:EE:FF)" in texts)
        assertFalse("Heart strap" in texts)

        // Tapped, the sensor links at once; the looper runs on only once it is connected (the connecting spinner never settles).
        host.node("Wheel sensor").config[SemanticsActions.OnClick].action!!.invoke()
        val device = adapter.getRemoteDevice("AA:BB:CC:DD:EE:FF")
        val gatt = shadowOf(device).bluetoothGatts.single()
        val measurement = BluetoothGattCharacteristic(CSC_MEASUREMENT, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        measurement.addDescriptor(BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE))
        shadowOf(gatt).addDiscoverableService(BluetoothGattService(CSC_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply { addCharacteristic(measurement) })
        shadowOf(gatt).notifyConnection(device.address)
        host.settle()
        // Wheel and crank revolutions with their event times in 1/1024 s: 2 wheel turns and 1 crank turn in one second.
        val callback = shadowOf(gatt).gattCallback
        callback.onCharacteristicChanged(gatt, measurement, byteArrayOf(3, 100, 0, 0, 0, 0, 0, 50, 0, 0, 0))
        callback.onCharacteristicChanged(gatt, measurement, byteArrayOf(3, 102, 0, 0, 0, 0, 4, 51, 0, 0, 4))
        host.settle()
        val readings = host.texts()
        assertTrue(readings.toString(), readings.containsAll(listOf("Cadence & speed", "Wheel sensor", "15.1", " km/h", "60", " rpm")))

        route = "additional_devices_route"
        host.settle()
        assertTrue(host.texts().containsAll(listOf("Cadence & speed", "Wheel sensor")))

        route = "cadence_and_speed_route"
        host.settle()
        host.click("Remove pairing")
        host.settle()
        assertTrue(shadowOf(gatt).isClosed)
        assertTrue(host.texts().containsAll(listOf("Searching for sensors…", "Wheel sensor")))
        route = "additional_devices_route"
        host.settle()
        assertTrue(host.texts().contains("None"))
        host.close()
    }
}
