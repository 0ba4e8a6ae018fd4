package com.quanoria.android.apps.tracker.app

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewer.Mode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTrackerApp::class], instrumentedPackages = ["com.quanoria.android.apps.tracker.app"])
class TrackerAppStartTest {
    @Test
    fun startSetsUpMapsAndAdsOnceWhileUnpaid() {
        val app = RuntimeEnvironment.getApplication() as TrackerApp
        assertTrue(File(app.getExternalFilesDir(null), "osmdroid_base/cache").isDirectory)
        // The billing stand-in answers unpaid, so ads show.
        assertEquals(Mode.Release, AdvertHelper.requireAdConfig().mode)
        val second = assertThrows(IllegalArgumentException::class.java) { app.onCreate() }
        assertEquals("LabMap already initialized", second.message)
    }
}
