/*
 * Opens the data source screen in the app's MainActivity and enters a local server's address and
 * port in the NMEA 0183 dialog, then presses Connect. The test checks that the repository's
 * locations come from that server's lines. It then checks that choosing GPS switches the source
 * back and calls the back callback once. Dialog nodes are reached through the view roots that
 * Compose reports as they are created, and the teardown clears that hook.
 */
package com.quanoria.android.barometer.datasource

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.quanoria.android.apps.tracker.app.MainActivity
import com.quanoria.android.apps.tracker.app.ShadowTrackerApp
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import com.quanoria.android.barometer.corenmea.NmeaSamples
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTrackerApp::class], instrumentedPackages = ["com.quanoria.android.apps.tracker.app"])
class DataSourcePickerTest {
    @After
    fun tearDown() {
        // The callback is static, so clearing it keeps later tests from adding roots to this
        // test's list.
        ViewRootForTest.onViewCreatedCallback = null
    }

    @Test
    fun nmeaServerEnteredInThePickerBecomesTheSourceAndGpsTakesItBack() {
        val server = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var back = 0
        // The screen as the nav host calls it (composer and changed flags last), in the app's activity.
        activity.setContent { DataSourceComposables.DataSourceScreen({ back++ }, { _, _ -> }, Modifier, currentComposer, 0) }
        val host = ComposeHost(activity)
        host.idle()
        // The test reads locations from the repository held by the activity's
        // BluetoothSourceViewModel.
        val repository = ViewModelProvider(activity)[BluetoothSourceViewModel::class.java].locationRepository
        val roots = mutableListOf<ViewRootForTest>()
        // Registered after the screen is idle, so the list holds only roots created from here on,
        // such as the NMEA dialog's.
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Always reads the last registered root, so it follows the dialog that opened most
        // recently.
        val dialog = { all(roots.last().semanticsOwner.rootSemanticsNode) }

        host.click("NMEA 0183")
        // The editable fields in tree order: the first takes the address and the second the port.
        val fields = dialog().filter { SemanticsActions.SetText in it.config }
        fields[0].config[SemanticsActions.SetText].action!!(AnnotatedString("127.0.0.1"))
        fields[1].config[SemanticsActions.SetText].action!!(AnnotatedString("${server.localPort}"))
        // Idling lets the entered text reach the dialog's state before Connect is pressed.
        host.idle()
        val locations = CopyOnWriteArrayList<LabLocation>()
        val scope = CoroutineScope(Dispatchers.IO)
        // Collection starts before Connect, so no early location is missed.
        scope.launch { repository.locationFlow.collect { locations += it } }
        // Connect is pressed through its semantics action because the button lives in the dialog's
        // root, not in the host's tree.
        dialog().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Connect" } == true }
            .config[SemanticsActions.OnClick].action!!()
        host.idle()
        // The app's TCP client connects to the address and port entered and reads the server's lines.
        thread { server.accept().use { it.getOutputStream().write(NmeaSamples.LINES.toByteArray()) } }.join()
        // 545.4 is the GGA altitude, so a match means the server's lines were parsed into
        // locations.
        NmeaSamples.waitUntil(5000) { locations.any { it.altitude == 545.4f } }

        host.click("GPS")
        // The source flow is read as a StateFlow for its current value. Choosing GPS is also
        // expected to call the back callback exactly once.
        assertEquals(LocationSource.GPSSource to 1, (repository.locationSourceFlow as kotlinx.coroutines.flow.StateFlow<*>).value to back)
        scope.cancel()
        server.close()
        host.close()
    }
}
