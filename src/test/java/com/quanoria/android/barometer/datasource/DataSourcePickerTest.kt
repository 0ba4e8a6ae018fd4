package com.quanoria.android.barometer.datasource

import android.app.Application
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.quanoria.android.apps.corelocation.LocationRepositoryImpl
import com.quanoria.android.apps.corelocation.SharedLocationManager
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import com.quanoria.android.barometer.corebluetooth.BluetoothDataSourceImpl
import com.quanoria.android.barometer.corenmea.NmeaParserImpl
import com.quanoria.android.barometer.corenmea.NmeaSamples
import com.quanoria.android.barometer.corenmea.NmeaUnitsConverterImpl
import com.quanoria.android.barometer.coretcpip.TcpClientImpl
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataSourcePickerTest {
    @After
    fun tearDown() {
        ViewRootForTest.onViewCreatedCallback = null
    }

    @Test
    fun nmeaServerEnteredInThePickerBecomesTheSourceAndGpsTakesItBack() {
        val app = RuntimeEnvironment.getApplication()
        val server = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))
        val tcp = TcpClientImpl(Dispatchers.IO)
        val repository = LocationRepositoryImpl(
            SharedLocationManager(app, Dispatchers.IO), BluetoothDataSourceImpl(app, Dispatchers.IO),
            NmeaParserImpl(NmeaUnitsConverterImpl(), Dispatchers.Unconfined), tcp, Dispatchers.IO,
        )
        val viewModel = BluetoothSourceViewModel(repository, tcp)
        val roots = mutableListOf<ViewRootForTest>()
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        var back = 0
        val host = ComposeHost { DataSourcePicker({ back++ }, viewModel = viewModel) }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val dialog = { all(roots.last().semanticsOwner.rootSemanticsNode) }
        fun labelled(text: String) = dialog().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

        host.click("NMEA 0183")
        val fields = dialog().filter { SemanticsActions.SetText in it.config }
        fields[0].config[SemanticsActions.SetText].action!!(AnnotatedString("127.0.0.1"))
        fields[1].config[SemanticsActions.SetText].action!!(AnnotatedString("${server.localPort}"))
        host.idle()
        val locations = CopyOnWriteArrayList<LabLocation>()
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { repository.locationFlow.collect { locations += it } }
        labelled("Connect").config[SemanticsActions.OnClick].action!!()
        host.idle()
        thread { server.accept().use { it.getOutputStream().write(NmeaSamples.LINES.toByteArray()) } }.join()

        NmeaSamples.waitUntil(5000) { locations.any { it.altitude == 545.4f } }
        assertEquals(LocationSource.TcpNmeaSource, repository.locationSourceFlow.value)

        host.click("GPS")
        assertEquals(LocationSource.GPSSource to 1, repository.locationSourceFlow.value to back)
        scope.cancel()
        server.close()
        host.close()
    }
}
