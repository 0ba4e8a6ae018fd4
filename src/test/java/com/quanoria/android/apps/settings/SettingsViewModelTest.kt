package com.quanoria.android.apps.settings

import androidx.datastore.preferences.core.edit
import app.di.ApplicationComponentImpl
import app.ui.screens.DisplayUnits
import appinfo.AppData
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.settings.model.SettingsItem
import com.quanoria.android.apps.tracker.app.ShadowTrackerApp
import com.quanoria.android.apps.tracker.app.TrackerApp
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coredatastore.TripPreferenceKeys
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.apps.tracker.dataaccount.AccountRepository
import com.quanoria.android.barometer.corenmea.NmeaSamples.waitUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import screen.AlerterImpl

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTrackerApp::class], instrumentedPackages = ["com.quanoria.android.apps.tracker.app"])
class SettingsViewModelTest {
    @Test
    fun rowsShowTheStoredValuesTapsToggleAndImperialChangesTheAudioCueDistances() {
        val app = RuntimeEnvironment.getApplication() as TrackerApp
        val component = app.componentManager().generatedComponent() as ApplicationComponentImpl
        val store = component.tripDataStoreProvider.get() as TripDataStore
        runBlocking { store.dataStore.edit { it[TripPreferenceKeys.AUTO_PAUSE] = true; it[TripPreferenceKeys.AUDIO_CUES_DISTANCE] = "EVERY_1_KM" } }
        val viewModel = SettingsViewModel(
            app, component.displayUnitsProvider.get() as DisplayUnits, AlerterImpl(), component.createUiShareHelper(), store,
            component.accountRepositoryProvider.get() as AccountRepository,
            component.locationRepositoryProvider.get() as LocationRepository, AppData(),
        )
        val job = CoroutineScope(Dispatchers.Main).launch { viewModel.uiState.collect {} }
        fun rows() = viewModel.uiState.value.settingsUiState.settingsSections.flatMap { it.rows }.associateBy { it.item }
        waitUntil(10_000) { rows().isNotEmpty() }
        assertEquals(true, rows().getValue(SettingsItem.AUTOPAUSE).checked)
        assertEquals("1.1.6 (454)", rows().getValue(SettingsItem.VERSION).value)
        assertEquals("Every 1 km", rows().getValue(SettingsItem.AUDIO_CUES_DISTANCE).value)

        val click = SettingsItemClickHandler({}, {}, app, viewModel)
        click(SettingsItem.AUTOPAUSE)
        waitUntil(10_000) { rows()[SettingsItem.AUTOPAUSE]?.checked == false }
        click(SettingsItem.PRIVACY_POLICY)
        assertEquals("https://developer.example/legal/privacy/app", shadowOf(app).nextStartedActivity.dataString)

        viewModel.setDistanceUnit(Unit.IMPERIAL)
        waitUntil(10_000) { rows()[SettingsItem.AUDIO_CUES_DISTANCE]?.value == "Every 3000 ft" }
        assertEquals("IMPERIAL", runBlocking { store.dataStore.data.first()[TripPreferenceKeys.DISTANCE_UNIT] })
        job.cancel()
    }
}
