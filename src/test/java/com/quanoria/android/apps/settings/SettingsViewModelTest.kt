/*
 * Drives the settings screen against the app's generated dependency graph and preferences store
 * under Robolectric. The first test builds SettingsViewModel directly, seeds the store and keeps
 * uiState collected on the main dispatcher. It then checks the rows, a toggle through the click
 * handler, an outgoing link and the unit switch. The other two tests launch MainActivity inside a
 * ComposeHost, open Settings, tap rows and dialog entries, and read the stored preferences back.
 * Every wait goes through waitUntil, because store writes and flow updates arrive asynchronously.
 */
package com.quanoria.android.apps.settings

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.edit
import app.di.ApplicationComponentImpl
import app.ui.screens.DisplayUnits
import appinfo.AppData
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.settings.model.SettingsItem
import com.quanoria.android.apps.tracker.app.MainActivity
import com.quanoria.android.apps.tracker.app.ShadowTrackerApp
import com.quanoria.android.apps.tracker.app.TrackerApp
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coredatastore.TripPreferenceKeys
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.apps.tracker.dataaccount.AccountRepository
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import com.quanoria.android.barometer.corenmea.NmeaSamples.waitUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import screen.AlerterImpl

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTrackerApp::class], instrumentedPackages = ["com.quanoria.android.apps.tracker.app"])
class SettingsViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as TrackerApp
    /**
     * The generated component supplies the same objects the app graph holds, so the view model and
     * the test share one TripDataStore.
     */
    private val component = app.componentManager().generatedComponent() as ApplicationComponentImpl
    private val store = component.tripDataStoreProvider.get() as TripDataStore
    private val viewModel = SettingsViewModel(
        app, component.displayUnitsProvider.get() as DisplayUnits, AlerterImpl(), component.createUiShareHelper(), store,
        component.accountRepositoryProvider.get() as AccountRepository,
        component.locationRepositoryProvider.get() as LocationRepository, AppData(),
    )

    @Test
    fun rowsShowTheStoredValuesTapsToggleAndImperialChangesTheAudioCueDistances() {
        // Seeds auto pause on and audio cues every 1 km before collecting, so the rows built next
        // reflect them.
        runBlocking { store.dataStore.edit { it[TripPreferenceKeys.AUTO_PAUSE] = true; it[TripPreferenceKeys.AUDIO_CUES_DISTANCE] = "EVERY_1_KM" } }
        // A collector on the main dispatcher keeps uiState updating; it is cancelled at the end so
        // it does not outlive the test.
        val job = CoroutineScope(Dispatchers.Main).launch { viewModel.uiState.collect {} }
        // Indexes the rows of every section by their SettingsItem; if an item appeared twice,
        // associateBy would keep only the last row.
        fun rows() = viewModel.uiState.value.settingsUiState.settingsSections.flatMap { it.rows }.associateBy { it.item }
        waitUntil(10_000) { rows().isNotEmpty() }
        assertEquals(true, rows().getValue(SettingsItem.AUTOPAUSE).checked)
        assertEquals("1.1.6 (454)", rows().getValue(SettingsItem.VERSION).value)
        assertEquals("Every 1 km", rows().getValue(SettingsItem.AUDIO_CUES_DISTANCE).value)

        // The two empty lambdas make those callbacks do nothing in this test.
        val click = SettingsItemClickHandler({}, {}, app, viewModel)
        click(SettingsItem.AUTOPAUSE)
        waitUntil(10_000) { rows()[SettingsItem.AUTOPAUSE]?.checked == false }
        click(SettingsItem.PRIVACY_POLICY)
        // The privacy row starts an activity with a link, read back from the shadow's record of
        // started intents.
        assertEquals("https://developer.example/legal/privacy/app", shadowOf(app).nextStartedActivity.dataString)

        // Switching to imperial both stores "IMPERIAL" and relabels the stored 1 km cue as "Every
        // 3000 ft".
        viewModel.setDistanceUnit(Unit.IMPERIAL)
        waitUntil(10_000) { rows()[SettingsItem.AUDIO_CUES_DISTANCE]?.value == "Every 3000 ft" }
        assertEquals("IMPERIAL", runBlocking { store.dataStore.data.first()[TripPreferenceKeys.DISTANCE_UNIT] })
        job.cancel()
    }

    @Test
    fun theSettingsRowsStoreTheirPicksCancelStoresNothingAndTheAudioCueDistancesFollowTheUnit() {
        // Starts in metric with no audio cue and no GPS interval, so any stored interval later
        // could only have come from the cancelled dialog.
        runBlocking { store.dataStore.edit { it[TripPreferenceKeys.DISTANCE_UNIT] = "METRIC"; it[TripPreferenceKeys.AUDIO_CUES_DISTANCE] = "NONE"; it.remove(TripPreferenceKeys.GPS_INTERVAL) } }
        val host = ComposeHost(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        host.click("Settings")
        waitUntil(10_000) { host.idle(); "1.1.6 (454)" in host.texts() }
        // The settings screen's analytics event is found by the screen_name value in its parameter
        // bundle.
        assertTrue(FirebaseAnalytics.getInstance(app).params.any { it?.getString("screen_name") == "ViewSettings" })
        // Cancel stores nothing (checked once the next pick is stored); the ongoing trip display's
        // map choice is stored as the ongoing trip reads it, and shown
        host.click("GPS interval")
        host.click(host.dialogNode("Cancel"))
        host.click("Ongoing trip display")
        host.click(host.dialogNode("Live tracker stream (map)"))
        waitUntil(10_000) { host.idle(); "Map" in host.texts() }
        val stored = runBlocking { store.dataStore.data.first() }
        // Checks both keys in one pair: the map pick is stored as "MAP", and GPS_INTERVAL is still
        // absent after Cancel.
        assertEquals("MAP" to null, stored[TripPreferenceKeys.TRIP_DISPLAY_TYPE] to stored[TripPreferenceKeys.GPS_INTERVAL])
        host.click("Distance unit")
        host.click(host.dialogNode("Imperial"))
        waitUntil(10_000) { host.idle(); "Imperial" in host.texts() }
        assertEquals("IMPERIAL", runBlocking { store.dataStore.data.first()[TripPreferenceKeys.DISTANCE_UNIT] })

        // The audio cue distance sheet (DistanceUnitDialog, ScreenLambda kind 3) offers the distances in the stored unit.
        host.click("By distance")
        host.click(host.dialogNode("Every mile"))
        // The imperial "Every mile" option is stored as EVERY_2_KM, so the stored key keeps its
        // metric name while the label follows the unit.
        waitUntil(10_000) { runBlocking { store.dataStore.data.first()[TripPreferenceKeys.AUDIO_CUES_DISTANCE] } == "EVERY_2_KM" }
        waitUntil(10_000) { host.idle(); "Every mile" in host.texts() }
        host.close()
        // Removes the display type this test stored, leaving the key absent as it was before.
        runBlocking { store.dataStore.edit { it.remove(TripPreferenceKeys.TRIP_DISPLAY_TYPE) } }
    }

    @Test
    fun theRescueMessageRowStoresTheTypedTextAndShowsItWhenReopened() {
        // Clears any earlier rescue message so the field starts empty.
        runBlocking { store.dataStore.edit { it.remove(TripPreferenceKeys.SOS_MESSAGE) } }
        val host = ComposeHost(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        host.click("Settings")
        waitUntil(10_000) { host.idle(); "Rescue message" in host.texts() }
        host.click("Rescue message")
        // A lambda rather than a value: the text field is looked up at each call, so the second
        // call finds the field of the reopened dialog.
        val field = { host.dialogNodesWith(SemanticsActions.SetText).single() }
        // The text is typed through the field's SetText semantics action rather than through key
        // events.
        field().config[SemanticsActions.SetText].action!!(AnnotatedString("Fell near the hut"))
        // Idling lets the new text recompose before OK reads it.
        host.idle()
        host.click(host.dialogNode("OK"))
        waitUntil(10_000) { runBlocking { store.dataStore.data.first()[TripPreferenceKeys.SOS_MESSAGE] } == "Fell near the hut" }
        host.idle()
        host.click("Rescue message")
        // After the dialog is reopened, its field holds the stored message.
        assertEquals("Fell near the hut", field().config[SemanticsProperties.EditableText].text)
        host.close()
    }
}
