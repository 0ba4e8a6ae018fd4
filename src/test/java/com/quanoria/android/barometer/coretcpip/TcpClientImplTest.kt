package com.quanoria.android.barometer.coretcpip

import android.app.Application
import com.quanoria.android.apps.corelocation.LocationRepositoryImpl
import com.quanoria.android.apps.corelocation.SharedLocationManager
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import com.quanoria.android.apps.webcam.coremodel.tcp.TcpConnectionStatus
import com.quanoria.android.apps.webcam.coremodel.tcp.TcpServerConfig
import com.quanoria.android.barometer.corebluetooth.BluetoothDataSourceImpl
import com.quanoria.android.barometer.corenmea.NmeaParserImpl
import com.quanoria.android.barometer.corenmea.NmeaSamples
import com.quanoria.android.barometer.corenmea.NmeaUnitsConverterImpl
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TcpClientImplTest {

    private fun serve(server: ServerSocket) = thread {
        // Sends the lines, then ends the stream.
        server.accept().use { it.getOutputStream().write(NmeaSamples.LINES.toByteArray()) }
    }

    @Test
    fun connectsOnFirstLineThenErrorsAndReconnectsWhenServerGoes() {
        val host = InetAddress.getByName("127.0.0.1")
        val server = ServerSocket(0, 1, host)
        val port = server.localPort
        val app = RuntimeEnvironment.getApplication()
        val client = TcpClientImpl(Dispatchers.IO)
        val repository = LocationRepositoryImpl(
            SharedLocationManager(app, Dispatchers.IO),
            BluetoothDataSourceImpl(app, Dispatchers.IO),
            NmeaParserImpl(NmeaUnitsConverterImpl(), Dispatchers.Unconfined),
            client,
            Dispatchers.IO,
        )
        repository.setLocationSource(LocationSource.TcpNmeaSource)
        val locations = CopyOnWriteArrayList<LabLocation>()
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { repository.locationFlow.collect { locations += it } }
        serve(server).also { client.setConfig(TcpServerConfig("127.0.0.1", port)) }.join()

        NmeaSamples.waitUntil(5000) { locations.lastOrNull()?.speed != null }
        assertEquals(TcpConnectionStatus.Connected(TcpServerConfig("127.0.0.1", port)), client.currentConnectionStatus)
        assertEquals(545.4f, locations.last().altitude, 0.01f)
        assertEquals(48.1173, locations.last().latitude, 0.0001)

        // The stream has ended and the server is gone: after 10 s of end of stream, a failed reconnect.
        server.close()
        NmeaSamples.waitUntil(15000) { client.currentConnectionStatus == TcpConnectionStatus.ConnectionError }

        // Back on the same port: the next try 10 s later connects again.
        val again = ServerSocket().apply { reuseAddress = true; bind(InetSocketAddress(host, port)) }
        serve(again)
        NmeaSamples.waitUntil(15000) { client.currentConnectionStatus is TcpConnectionStatus.Connected }
        scope.cancel()
        again.close()
    }
}
