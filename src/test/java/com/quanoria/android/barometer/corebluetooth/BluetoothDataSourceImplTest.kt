package com.quanoria.android.barometer.corebluetooth

import android.app.Application
import android.Manifest
import android.bluetooth.BluetoothManager
import com.quanoria.android.apps.webcam.coremodel.BluetoothLocalDevice
import com.quanoria.android.barometer.corenmea.NmeaParserImpl
import com.quanoria.android.barometer.corenmea.NmeaSamples
import com.quanoria.android.barometer.corenmea.NmeaUnitsConverterImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothSocket
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BluetoothDataSourceImplTest {

    @Test
    fun sppSocketLinesReachTheParser() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val device = app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("00:11:22:33:44:55")
        // The shadow hands out one socket for every RFCOMM request: the test feeds that one.
        val socket = device.createRfcommSocketToServiceRecord(SppConstants.serialPortUuid)
        val source = BluetoothDataSourceImpl(app, Dispatchers.IO)
        source.device = BluetoothLocalDevice("GPS", device)
        val parser = NmeaParserImpl(NmeaUnitsConverterImpl(), Dispatchers.Unconfined)
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { source.data.collect { parser.parseFrame(it) } }

        // The readings are a state flow, so a line is sent once the one before has been read.
        val feeder = Shadow.extract<ShadowBluetoothSocket>(socket).inputStreamFeeder
        feeder.write("${NmeaSamples.GGA}\r\n".toByteArray())
        NmeaSamples.waitUntil(5000) { parser.data.location != null }
        feeder.write("${NmeaSamples.RMC}\r\n".toByteArray())
        NmeaSamples.waitUntil(5000) { parser.data.location?.speed != null }
        assertEquals(545.4f, parser.data.location!!.altitude, 0.01f)
        assertEquals(84.4f, parser.data.location!!.heading!!, 0.01f)
        scope.cancel()
    }
}
