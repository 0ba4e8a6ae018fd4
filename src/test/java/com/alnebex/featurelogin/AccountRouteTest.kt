/*
 * Runs the account route in MainActivity against a local HTTP server whose address is set through
 * the tracker.server system property. The first test uses MockWebServer. A login with no active
 * network shows the offline dialog. Register and login are then both answered with the same token
 * and user JSON, so each shows the profile, and Log out leads back to the login form. The second
 * test starts stubs/server/LocalServer.java in a separate JVM and registers from the intro. It
 * picks a profile photo through a faked activity result and checks that Update uploads the photo
 * and the account then holds its address. The private helpers find fields and buttons by their
 * semantics and poll the UI until a condition holds.
 */
package com.alnebex.featurelogin

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import androidx.datastore.preferences.core.edit
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coredatastore.TripPreferenceKeys
import com.quanoria.android.apps.webcam.coredesignsystem.component.hasColourNear
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.robolectric.annotation.GraphicsMode
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import org.robolectric.shadows.ShadowDialog
import androidx.activity.compose.setContent
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.di.ApplicationComponentImpl
import com.quanoria.android.apps.tracker.app.MainActivity
import com.quanoria.android.apps.tracker.app.ShadowTrackerApp
import com.quanoria.android.apps.tracker.app.TrackerApp
import com.quanoria.android.apps.tracker.dataaccount.AccountRepository
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The account route in MainActivity: the login while offline, register, log out, log in against the server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTrackerApp::class], instrumentedPackages = ["com.quanoria.android.apps.tracker.app"])
class AccountRouteTest {
    /**
     * Started only by the first test; the second test runs its own server process.
     */
    private val server = MockWebServer()
    /**
     * The second test's server process, which tearDown destroys.
     */
    private var process: Process? = null

    @After
    fun tearDown() {
        // Cleared so that one test's server address does not carry into the next test.
        System.clearProperty("tracker.server")
        process?.destroy()
        // The app keeps its connections alive: the server may not close them all at once.
        runCatching { server.shutdown() }
    }

    @Test
    fun offlineLoginFailsThenRegisteringAndLoggingInShowTheProfile() {
        server.start()
        System.setProperty("tracker.server", server.url("/").toString())
        val app = RuntimeEnvironment.getApplication() as TrackerApp
        // The repository is taken from the app's dependency component rather than built here.
        val account = (app.componentManager().generatedComponent() as ApplicationComponentImpl).accountRepositoryProvider.get() as AccountRepository
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent { TrackerDataAccountRoute(account, {}, null, null) }
        val host = ComposeHost(activity)
        host.idle()

        // offline: the login ends in the network failure
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        // Kept so the network can be restored after the offline check.
        val online = connectivity.activeNetworkInfo
        // With no active network info, the login ends in the no-internet dialog.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        type(host, "Email", "ana@example.org")
        type(host, "Password", "secret1")
        button(host, "Log in")
        // The login finishes asynchronously, so the test polls for the dialog.
        waitFor(host) { dialog(host, "No internet connection. Try again later.") }
        host.click(host.dialogNode("Close"))
        shadowOf(connectivity).setActiveNetworkInfo(online)
        // The same user answers both calls. Weight 72.0 and height 180.3 are expected on screen as
        // "72 kg" and "180 cm", without decimals.
        val user = """{"id":7,"first_name":"Ana","last_name":"Nowak","username":"ana@example.org","weight":72.0,"height":180.3}"""
        server.dispatcher = object : Dispatcher() {
            // Any other path gets a 404, so only the register and login calls succeed.
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/api/register/regular/", "/api/login/regular/" -> MockResponse().setBody("""{"token":"t","user":$user}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        register(host, "Ana Nowak", "ana@example.org")
        waitFor(host) { "Ana Nowak" in host.texts() }
        val registered = request("/api/register/regular/")
        // The recorded register body carries the first part of the typed name as first_name.
        assertTrue(registered.body.readUtf8().contains("\"first_name\":\"Ana\""))
        assertTrue(host.texts().containsAll(listOf("72 kg", "180 cm")))

        button(host, "Log out")
        // Log out asks for confirmation in a dialog window, which clickInDialog searches.
        clickInDialog(host, "Log out")
        waitFor(host) { "Log in" in host.texts() }
        type(host, "Email", "ana@example.org")
        type(host, "Password", "secret1")
        button(host, "Log in")
        waitFor(host) { "Ana Nowak" in host.texts() }
        // Throws if no login request reaches the server.
        request("/api/login/regular/")
        host.close()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theProfilePhotoPickedShowsAndSavingUploadsItToTheLocalServer() {
        // stubs/server/LocalServer.java in its own process, as TripsNetworkDataSourceImplTest runs it
        val port = java.net.ServerSocket(0).use { it.localPort }
        // The server runs with the Gson jar from this test's class path; the jar's path is cut out
        // of the class's URL.
        val gson = ClassLoader.getSystemResource("com/google/gson/Gson.class").path.substringAfter("file:").substringBefore("!")
        // Launches java on a single source file, which the JVM compiles and runs. The port and the
        // data folder are passed as its arguments.
        process = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path, "-cp", gson, "stubs/server/LocalServer.java", "$port", "stubs/server/data").start()
        // Blocks until the server writes its first output line, so no request is sent before then.
        process!!.inputStream.bufferedReader().readLine()
        System.setProperty("tracker.server", "http://127.0.0.1:$port/")
        val component = (RuntimeEnvironment.getApplication() as TrackerApp).componentManager().generatedComponent() as ApplicationComponentImpl
        // Removing INTRO_SHOWN makes the app start at the intro again, which the steps below go
        // through.
        runBlocking { (component.tripDataStoreProvider.get() as TripDataStore).dataStore.edit { it.remove(TripPreferenceKeys.INTRO_SHOWN) } }
        // from the start: the intro's Log in, then register
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = ComposeHost(activity)
        host.click("Skip")
        host.click("Log in")
        register(host, "Eva Kern", "eva@example.org")
        waitFor(host) { "Eva Kern" in host.texts() }

        // the picture left of the name opens the picker; the picked JPEG shows there, and a cancelled pick keeps it
        val name = host.node("Eva Kern").boundsInRoot
        // The photo button is the clickable whose right edge is left of the name and whose height
        // spans the name's centre. It is looked up again on each use.
        val picture = { host.clickables().first { it.boundsInRoot.right <= name.left && it.boundsInRoot.top < name.center.y && it.boundsInRoot.bottom > name.center.y } }
        val photo = File(activity.cacheDir, "picked.jpg")
        // A 300 by 300 solid blue JPEG, so the picture on screen can be checked by its colour.
        photo.outputStream().use { Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        host.click(picture())
        // Answers the picker's intent with a successful result that holds the photo's file URI.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitFor(host) { host.png("account_photo").hasColourNear(Color.BLUE, picture()) }
        host.click(picture())
        // A cancelled pick without data must leave the earlier picture on screen.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        host.idle()
        assertTrue(host.png("account_photo").hasColourNear(Color.BLUE, picture()))

        // Update: the server keeps the picture, and the account read after it has its address
        val account = component.accountRepositoryProvider.get() as AccountRepository
        button(host, "Update")
        // The upload is asynchronous, so the test polls until the account has a photoUrl.
        waitFor(host) { account.observeAccount().value?.photoUrl != null }
        val url = account.observeAccount().value!!.photoUrl!!
        // The expected address is the local server's media/profile_picture path for user 1 on this
        // port.
        assertEquals("http://127.0.0.1:$port/media/profile_picture/1", url)
        // Downloading the address gives back the exact bytes of the picked JPEG.
        assertTrue(URL(url).readBytes().contentEquals(photo.readBytes()))
        host.close()
    }

    /**
     * Flattens a semantics tree depth first, with each node before its children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * The first Create account opens the form and the second submits it, with the same password in
     * both password fields.
     */
    private fun register(host: ComposeHost, name: String, email: String) {
        button(host, "Create account")
        type(host, "Name", name)
        type(host, "Email", email)
        type(host, "Password", "secret1")
        type(host, "Confirm password", "secret1")
        button(host, "Create account")
    }

    private fun type(host: ComposeHost, label: String, text: String) {
        // A text field is a clickable with the SetText action whose texts include the label. The
        // error lists every clickable's config so a failure shows what was there.
        val field = host.clickables().firstOrNull { SemanticsActions.SetText in it.config && label in texts(it) }
            ?: error("no field $label in " + host.clickables().map { it.config.toString() })
        // Sets the text through its semantics action, then idles so the new state is composed.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        host.idle()
    }

    /**
     * A button is a clickable without SetText whose only text is the label, which keeps it apart
     * from a field with the same label.
     */
    private fun button(host: ComposeHost, label: String) =
        host.click(host.clickables().first { SemanticsActions.SetText !in it.config && texts(it) == listOf(label) })

    /**
     * A node without a Text property gives an empty list.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The request sent to [path]; the app's start sends others to the same server. */
    private fun request(path: String): RecordedRequest =
        generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.path == path }

    private fun clickInDialog(host: ComposeHost, text: String) {
        // The dialog draws in its own window, so its Compose root is found by walking the decor
        // view's children level by level.
        val window = ShadowDialog.getLatestDialog().window!!.decorView
        // Each step maps one level of views to all their children; ifEmpty returns null at the
        // leaves, which ends the sequence.
        val root = generateSequence(listOf(window)) { views -> views.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<ViewRootForTest>().first()
        // all searches the dialog's whole semantics tree, not only the clickables the host lists.
        host.click(all(root.semanticsOwner.rootSemanticsNode).first { SemanticsActions.OnClick in it.config && texts(it) == listOf(text) })
    }

    /**
     * dialogNode throws when no node has this text, which counts here as the dialog not shown.
     */
    private fun dialog(host: ComposeHost, text: String) = runCatching { host.dialogNode(text) }.isSuccess

    private fun waitFor(host: ComposeHost, done: () -> Boolean) {
        // Up to 200 tries 20 ms apart, about four seconds, before failing with the texts on
        // screen.
        repeat(200) {
            host.idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("not shown: " + host.texts())
    }
}
