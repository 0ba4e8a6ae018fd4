package com.quanoria.android.apps.settings

import androidx.compose.ui.Modifier
import app.di.ApplicationComponentImpl
import app.ui.screens.DisplayUnits
import appinfo.AppData
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.tracker.app.ShadowTrackerApp
import com.quanoria.android.apps.tracker.app.TrackerApp
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coredatastore.TripPreferenceKeys
import com.quanoria.android.apps.tracker.dataaccount.AccountRepository
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import com.quanoria.android.barometer.corenmea.NmeaSamples.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import screen.AlerterImpl

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTrackerApp::class], instrumentedPackages = ["com.quanoria.android.apps.tracker.app"])
class SettingsScreenTest {
    @Test
    fun theScreenShowsTheRowsAndStoresThePickedDistanceUnit() {
        val app = RuntimeEnvironment.getApplication() as TrackerApp
        val component = app.componentManager().generatedComponent() as ApplicationComponentImpl
        val store = component.tripDataStoreProvider.get() as TripDataStore
        val viewModel = SettingsViewModel(
            app, component.displayUnitsProvider.get() as DisplayUnits, AlerterImpl(), component.createUiShareHelper(), store,
            component.accountRepositoryProvider.get() as AccountRepository,
            component.locationRepositoryProvider.get() as LocationRepository, AppData(),
        )
        var sensorsOpened = 0
        val host = ComposeHost { SettingsScreen({}, {}, { sensorsOpened++ }, {}, {}, Modifier, viewModel) }
        waitUntil(10_000) { "1.1.6 (454)" in host.texts() }
        assertTrue(host.texts().containsAll(listOf("Distance unit", "Metric", "Auto-pause")))
        host.click("Additional sensors")
        assertEquals(1, sensorsOpened)

        host.click("Distance unit")
        host.click(host.dialogNode("Imperial"))
        waitUntil(10_000) { "Imperial" in host.texts() }
        assertEquals("IMPERIAL", runBlocking { store.dataStore.data.first()[TripPreferenceKeys.DISTANCE_UNIT] })
        host.close()
    }
}
