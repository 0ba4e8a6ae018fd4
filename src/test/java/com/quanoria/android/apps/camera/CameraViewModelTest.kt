/*
 * Exercises the camera feature three ways: the cameraUiStateStream function directly,
 * CameraViewModel through its capture, save and share callbacks, and CameraScreen hosted in
 * ComposeHost. Collaborators are built in place: a dynamic-proxy TripDataStore with fixed
 * settings, an AddressSource that always gives one address, and a TripFlowRepository proxy whose
 * every method returns a flow of the one trip. Each photo is a flat blue JPEG, so drawn text shows
 * up as pixels far from that blue, and native graphics mode makes drawing and decoding real.
 * Background work is awaited with idleUntil, and saved or shared images are read back from
 * Robolectric's content resolver and started-activity queue.
 */
package com.quanoria.android.apps.camera

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.SavedStateHandle
import com.quanoria.android.apps.datatrip.TripFlowRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import android.graphics.Color
import android.net.Uri
import app.ui.screens.DisplayFormatter
import com.quanoria.android.apps.coredataaddress.AddressSource
import com.quanoria.android.apps.coredataaddress.model.AddressInfo
import com.quanoria.android.apps.datatrip.TrackPoint
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat
import com.quanoria.android.apps.tracker.coremodel.base.Unit as Units
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import imaging.DefaultImageManipulator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.Manifest
import camerahost.PhotoCaptureDevice
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import trips.TripRecord
import java.io.File
import java.lang.reflect.Proxy
import java.util.Date
import kotlin.math.abs

/** A 1200x800 photo taken on a trip gets the trip's stats drawn at the bottom, inside a 5 % margin, and is saved and shared. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Unlisted methods answer false, so every other boolean setting is off.
     */
    private val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TripDataStore::class.java)) { _, method, _ ->
        when (method.name) {
            "showDistance", "showTitle" -> true
            "coordinatesFormat" -> CoordinatesDisplayFormat.DD
            "distanceUnit", "elevationUnit", "speedUnit" -> Units.METRIC
            else -> false
        }
    } as TripDataStore
    /**
     * Ignores the coordinates, so every photo gets the same address line.
     */
    private val addresses = object : AddressSource {
        override suspend fun getAddress(latitude: Double, longitude: Double) =
            AddressInfo("Sion", null, "Rue du Rhone", "5", null, null, "Switzerland", "CH", "1950")
    }
    private val trip = TripRecord(
        TripRecord.Details("t1", "Morning", ActivityType.CYCLING, TripState.HISTORY, Date(), 3_600_000, 12_400f),
        listOf(TrackPoint(46.23, 7.36, 500f)),
    )

    private fun state(uri: Uri?, trip: TripRecord?) = runBlocking {
        cameraUiStateStream(context, DefaultImageManipulator(), DisplayFormatter(context), store, false, addresses, uri, trip)
    }

    /**
     * A pixel counts as drawn over when its red or blue strays more than 60 from the rgb(0, 0,
     * 200) fill; the slack absorbs JPEG noise. A background pixel read back as (3, 1, 196) doesn't
     * count, while white text at (255, 255, 255) does through its red.
     */
    private fun changed(pixel: Int) = abs(Color.red(pixel) - 0) > 60 || abs(Color.blue(pixel) - 200) > 60

    /**
     * Rewrites the same cache file on each call, at JPEG quality 95.
     */
    private fun photo(): Uri {
        val photo = File(context.cacheDir, "photo.jpg")
        val source = Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(0, 0, 200)) }
        photo.outputStream().use { source.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return Uri.fromFile(photo)
    }

    /**
     * Up to 200 rounds of idling the main looper and sleeping 20 ms, about 4 s of sleep in all; on
     * timeout it returns quietly and the assertion that follows fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun theCapturedPhotoGetsTheStatsAndIsSavedAndShared() {
        val trips = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TripFlowRepository::class.java)) { _, _, _ -> MutableStateFlow(trip) } as TripFlowRepository
        val viewModel = CameraViewModel(context, DefaultImageManipulator(), DisplayFormatter(context), store, addresses, trips, SavedStateHandle())
        // Keeps a collector on uiState; it only runs while idleUntil idles the main looper.
        CoroutineScope(Dispatchers.Main).launch { viewModel.uiState.collect {} }
        CameraRoutePhotoCapturedRef(viewModel).invoke(photo())
        idleUntil { viewModel.uiState.value is Success }
        val taken = (viewModel.uiState.value as Success).bitmap

        val resolver = shadowOf(context.contentResolver)
        val stored = ByteArrayOutputStream()
        // The content resolver shadow numbers inserted rows from 1, so the save's insert lands on
        // .../media/1 and its bytes go to stored.
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), stored)
        CameraRouteSaveRef(viewModel).invoke(taken)
        idleUntil { viewModel.saved.value != null }
        assertEquals("content://media/external/images/media/1", viewModel.saved.value.toString())

        val bitmap = BitmapFactory.decodeByteArray(stored.toByteArray(), 0, stored.size())
        assertEquals(1200 to 800, bitmap.width to bitmap.height)
        // Margin: 5 % of 800 = 40 px; text 800 / 30 px high; two lines (distance, address) end 40 px above the bottom.
        val rowsWithText = (600 until 800).filter { y -> (40 until 600).any { x -> changed(bitmap.getPixel(x, y)) } }
        // Scans columns 40 to 599 of the bottom 200 rows; the last row touched must lie above 760,
        // which is 800 minus the 40 px margin.
        assertTrue(rowsWithText.isNotEmpty() && rowsWithText.last() < 760)
        // With 800 / 30 = 26 px per line in integer math, the text must start between 760 - 104 =
        // 656 and 760 - 52 = 708, giving a block two to four line heights tall.
        assertTrue(rowsWithText.first() in (760 - 4 * 800 / 30)..(760 - 2 * 800 / 30))
        // Columns 0 to 29 must stay untouched above the margin, so the text starts at least 30 px
        // from the left edge.
        assertTrue((600 until 760).none { y -> (0 until 30).any { x -> changed(bitmap.getPixel(x, y)) } })

        // Sharing inserts a second image, which gets row 2.
        CameraRouteShareRef(viewModel).invoke(taken)
        // peek leaves the intent queued for the next line to take.
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The share intent travels inside the chooser under EXTRA_INTENT.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("content://media/external/images/media/2", share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString())
    }

    @Test
    fun noPhotoGivesEmptyAndNoTripGivesNotFound() {
        // A null uri gives Empty even with a trip; a photo without a trip gives a NotFound
        // failure.
        assertEquals(Empty, state(null, trip))
        assertEquals(Failed(result.Result.Error(CommonFailure.NotFound)), state(photo(), null))
    }

    private fun screen(): ComposeHost {
        val trips = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TripFlowRepository::class.java)) { _, _, _ -> MutableStateFlow(trip) } as TripFlowRepository
        val viewModel = CameraViewModel(context, DefaultImageManipulator(), DisplayFormatter(context), store, addresses, trips, SavedStateHandle())
        // Builds a fresh view model for each screen, so tests don't share its state.
        return ComposeHost { CameraScreen({}, null, viewModel) }
    }

    @Test
    fun withoutTheCameraPermissionTheScreenAsksForIt() {
        val host = screen()
        assertTrue(context.getString(com.testtracker.coreui.R.string.cameraPermissionRationale) in host.texts())
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(host.activity).lastRequestedPermission.requestedPermissions.toList())
        host.close()
    }

    @Test
    fun aPhotoTakenWithThePermissionIsShownAndShared() {
        // Granted before the screen is composed; in the test above, without it, the rationale and
        // a CAMERA request appear instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Points PhotoCaptureDevice.PHOTO_PROPERTY at the test JPEG's path; cleared in finally so
        // later tests don't inherit it.
        System.setProperty(PhotoCaptureDevice.PHOTO_PROPERTY, File(photo().path!!).path)
        val host = screen()
        try {
            host.click("Take photo")
            // Waits for Share to show up on screen before clicking it.
            idleUntil { "Share" in host.texts() }
            host.click("Share")
            idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
            val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            // Only the media images prefix is checked, not which row the share got.
            assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString().startsWith("content://media/external/images/media/"))
        } finally {
            System.clearProperty(PhotoCaptureDevice.PHOTO_PROPERTY)
            host.close()
        }
    }
}
