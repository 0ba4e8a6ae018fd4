/*
 * Runs the TCP NMEA client against local server sockets on a free port. The first test wires the
 * client into the location and services repositories with the TCP source selected, and serves the
 * sample lines once. It then follows the connection status from connected, to a connection error
 * after the stream ends and the server closes, to connected again on the same port. The second
 * test checks that once the last subscriber has left and the upstream has stopped, the client's
 * data flow opens a new connection for the next subscriber.
 */
package com.quanoria.android.barometer.coretcpip

import android.app.Application
import com.quanoria.android.apps.coredataservices.HeadingReading
import com.quanoria.android.apps.coredataservices.ServicesData
import com.quanoria.android.apps.coredataservices.ServicesRepositoryImpl
import com.quanoria.android.apps.coredataservices.SpeedReading
import com.quanoria.android.apps.coredataservices.WindReading
import com.quanoria.android.apps.coredataservices.model.ServiceHeadingDataSource
import com.quanoria.android.apps.coredataservices.model.ServiceSpeedDataSource
import com.quanoria.android.apps.coredataservices.model.ServiceWindDataSource
import com.quanoria.android.apps.corelocation.LocationRepositoryImpl
import com.quanoria.android.apps.corelocation.SharedLocationManager
import com.quanoria.android.apps.coreweatherbusiness.WeatherRepository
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
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import weatherdata.WeatherData

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TcpClientImplTest {

    /**
     * Runs on a new thread because accept blocks until the client connects. The returned thread
     * lets callers join once the lines are written.
     */
    private fun serve(server: ServerSocket) = thread {
        // Sends the lines, then ends the stream.
        server.accept().use { it.getOutputStream().write(NmeaSamples.LINES.toByteArray()) }
    }

    @Test
    fun connectsOnFirstLineThenErrorsAndReconnectsWhenServerGoes() {
        val host = InetAddress.getByName("127.0.0.1")
        // Port 0 picks a free port, and a backlog of 1 is enough for the single client.
        val server = ServerSocket(0, 1, host)
        val port = server.localPort
        val app = RuntimeEnvironment.getApplication()
        val client = TcpClientImpl(Dispatchers.IO)
        val parser = NmeaParserImpl(NmeaUnitsConverterImpl(), Dispatchers.Unconfined)
        val repository = LocationRepositoryImpl(
            SharedLocationManager(app, Dispatchers.IO),
            BluetoothDataSourceImpl(app, Dispatchers.IO),
            parser,
            client,
            Dispatchers.IO,
        )
        repository.setLocationSource(LocationSource.TcpNmeaSource)
        // A weather repository that never has data and returns null for any position.
        val noWeather = object : WeatherRepository {
            override val weatherData = MutableStateFlow<WeatherData?>(null)
            override fun weatherAt(latitude: Double, longitude: Double) = null
        }
        val services = ServicesRepositoryImpl(repository, parser, noWeather, Dispatchers.IO)
        // A copy-on-write list, because readings are appended on an IO thread and read on the test
        // thread.
        val readings = CopyOnWriteArrayList<ServicesData>()
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { services.allDataFlow.collect { readings += it } }
        // The server thread is started before setConfig, so it is already accepting. join returns
        // once the lines are written, not once they are parsed.
        serve(server).also { client.setConfig(TcpServerConfig("127.0.0.1", port)) }.join()

        // Location speed comes only from the RMC line, the last one in LINES, so a reading with
        // speed means the whole batch went through.
        NmeaSamples.waitUntil(5000) { readings.lastOrNull()?.location?.speed != null }
        // The status carries the config it connected with, so it equals a Connected built from the
        // same address and port.
        assertEquals(TcpConnectionStatus.Connected(TcpServerConfig("127.0.0.1", port)), client.currentConnectionStatus)
        val last = readings.last()
        assertEquals(545.4f, last.location.altitude, 0.01f)
        assertEquals(48.1173, last.location.latitude, 0.0001)
        // With the TCP source, speed, heading and wind come from the NMEA water speed and wind.
        assertEquals(SpeedReading(18.5f * 0.2777778f, ServiceSpeedDataSource.NMEA0813), last.speed)
        // 80.1 is the VHW line's magnetic heading, not the RMC track of 84.4.
        assertEquals(HeadingReading(80.1f, ServiceHeadingDataSource.NMEA0813), last.heading)
        // MWD gives the wind from 270.0 degrees true. The 5.0 m/s field is used, not the 9.7
        // knots.
        assertEquals(WindReading(5.0f, 270.0f, ServiceWindDataSource.NMEA0813), last.wind)

        // The stream has ended and the server is gone: after 10 s of end of stream, a failed reconnect.
        server.close()
        // 15 s covers the 10 s end-of-stream interval plus the failed connect.
        NmeaSamples.waitUntil(15000) { client.currentConnectionStatus == TcpConnectionStatus.ConnectionError }

        // Back on the same port: the next try 10 s later connects again.
        val again = ServerSocket().apply { reuseAddress = true; bind(InetSocketAddress(host, port)) }
        serve(again)
        NmeaSamples.waitUntil(15000) { client.currentConnectionStatus is TcpConnectionStatus.Connected }
        scope.cancel()
        again.close()
    }

    @Test
    fun aSubscriberComingBackAfterTheLastLeftReadsAFreshConnection() = runBlocking {
        // soTimeout bounds each accept to 5 s, so a client that never reconnects fails the test
        // instead of hanging it.
        val server = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).apply { soTimeout = 5000 }
        val client = TcpClientImpl(Dispatchers.IO)
        client.setConfig(TcpServerConfig("127.0.0.1", server.localPort))
        // The only subscriber leaves while the server is silent; 5 s later the upstream stops.
        val first = launch(Dispatchers.IO) { client.dataFlow.collect {} }
        // Accepting this connection shows that the upstream started. Nothing is ever written to
        // it.
        val silent = server.accept()
        first.cancel()
        // 6 s is longer than the 5 s stop delay, so the upstream has ended before the next
        // subscriber arrives.
        delay(6000)
        val line = async(Dispatchers.IO) { client.dataFlow.first() }
        // This second accept succeeds only if the new subscriber opened a fresh connection, while
        // the silent one is still held open.
        server.accept().use { it.getOutputStream().write(NmeaSamples.LINES.toByteArray()) }
        // The flow's first item equals the GGA sentence without its CRLF.
        assertEquals(NmeaSamples.GGA, withTimeout(5000) { line.await() })
        silent.close()
        server.close()
    }
}
