/*
 * Runs the boat log end to end inside the app's Robolectric component. A boat trip is started on
 * the flow repository, and a new entry screen is opened in MainActivity from route extras. The
 * notes are edited, a sail and a time are picked, and the entry is saved. The saved row is then
 * read back from the trip's logs and the sail equipment state is checked. The list screen opens
 * the entry by id, and a view model built by hand reloads it in view mode. Each test discards its
 * trip at the end.
 */
package com.quanoria.android.barometer.boatlog

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandle
import app.di.ApplicationComponentImpl
import app.ui.screens.DisplayUnits
import com.quanoria.android.apps.corebarometersensor.BarometerDataSource
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.coreweatherbusiness.WeatherRepository
import com.quanoria.android.apps.datatrip.TripFlowRepository
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.app.MainActivity
import com.quanoria.android.apps.tracker.app.ShadowTrackerApp
import com.quanoria.android.apps.tracker.app.TrackerApp
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.dataaccount.AccountRepository
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import com.quanoria.android.barometer.corenmea.NmeaSamples.waitUntil
import equipment.SailEquipment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import screen.AlerterImpl
import java.util.UUID

/** A boat log entry of the ongoing trip: opened from the engine switch, written on its screen, saved to Room, listed for the trip and reopened. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTrackerApp::class], instrumentedPackages = ["com.quanoria.android.apps.tracker.app"])
class BoatLogViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as TrackerApp
    /**
     * The repositories are taken from the app's generated component rather than built here. The
     * test then reads back, through trips, what the screen saved.
     */
    private val component = app.componentManager().generatedComponent() as ApplicationComponentImpl
    private val trips = component.tripFlowRepositoryProvider.get() as TripFlowRepository
    private val alerter = AlerterImpl()
    /**
     * These jobs keep each hand-built view model's uiState collected. They run on
     * Dispatchers.Main, which waitUntil drives by pumping the looper, and the first test cancels
     * them before it ends.
     */
    private val collectors = mutableListOf<Job>()

    /** The boat log screen's view model for the route's arguments, as the component builds it. */
    private fun boatLog(logId: String, equipmentType: String, isOn: Boolean) = BoatLogViewModel(
        trips, component.tripDataSourceProvider.get() as TripsRepository, component.tripDataStoreProvider.get() as TripDataStore,
        component.accountRepositoryProvider.get() as AccountRepository, component.locationRepositoryProvider.get() as LocationRepository,
        component.weatherRepositoryProvider.get() as WeatherRepository, component.barometerDataSourceProvider.get() as BarometerDataSource,
        alerter, component.displayUnitsProvider.get() as DisplayUnits, app,
        SavedStateHandle(mapOf("logId" to logId, "tripId" to "-", "logIsOngoingId" to true, "equipmentType" to equipmentType, "isOn" to isOn)),
    ).also { model -> collectors += CoroutineScope(Dispatchers.Main).launch { model.uiState.collect {} } }

    /**
     * Starts a boat trip and returns its id. runBlocking waits for startTrip to return, and the !!
     * fails the test if no trip is current afterwards.
     */
    private fun startTrip(): String {
        runBlocking { trips.startTrip(ActivityType.BOAT) }
        return trips.currentTrip!!.details.id
    }

    /** A new entry's screen in MainActivity, its view model through Hilt with the route's arguments. */
    private fun newEntry(equipmentType: String, isOn: Boolean, onGoBack: () -> Unit): ComposeHost {
        // logId "-" is used here for a new entry, while the reopen step later passes the saved id.
        // equipmentType and isOn name the switch the entry starts from.
        val route = Intent().putExtra("logId", "-").putExtra("tripId", "-").putExtra("logIsOngoingId", true)
            .putExtra("equipmentType", equipmentType).putExtra("isOn", isOn)
        // setup takes the activity through create, start and resume before its content is swapped
        // for the boat log route.
        val activity = Robolectric.buildActivity(MainActivity::class.java, route).setup().get()
        // The route's first and third arguments are null. onGoBack is the only callback the test
        // observes.
        activity.setContent { BoatLogRoute(null, onGoBack, null) }
        return ComposeHost(activity)
    }

    @Test
    fun anEntryIsSavedListedForItsTripAndReopened() {
        val tripId = startTrip()
        // the route's arguments for the engine switch turned on (RouteNavigationLambda kind 6)
        var closed = 0
        // closed counts the calls to onGoBack. Saving is expected to close the screen exactly
        // once.
        val screen = newEntry("engine", true) { closed++ }
        // the notes field comes before the fuel notes
        val notes = { screen.nodesWith(SemanticsActions.SetText).firstOrNull()?.config?.getOrNull(SemanticsProperties.EditableText)?.text }
        try {
            // The engine prefill reaches the field only after the view model loads, so the test
            // pumps the main looper until it appears.
            waitUntil(10_000) { notes() == "⬆️ Engine" }
            // SetText replaces the whole field, so the prefilled engine line is dropped and only
            // the typed text remains, as the later check on the notes shows.
            screen.nodesWith(SemanticsActions.SetText).first().config[SemanticsActions.SetText].action!!(AnnotatedString("reefed main"))
            // Opening the sail picker and choosing Main, then Up, appends the up arrow and the
            // sail name to the notes with no separator.
            screen.click("⛵")
            screen.click(screen.dialogNode("Main"))
            screen.click(screen.dialogNode("Up"))
            // Confirming the time picker with OK keeps the time it shows. The saved date is then a
            // whole minute, which is checked below.
            screen.click("Time")
            screen.click(screen.dialogNode("OK"))
            waitUntil(10_000) { notes() == "reefed main⬆️ Main" }
            screen.click("Save")
            // Waiting on the toast text confirms the save finished before the row is read from the
            // repository.
            waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "Success: Log saved" }
            assertEquals(1, closed)
        } finally {
            screen.close()
        }
        // single() fails unless exactly one log exists for the trip, so a duplicate save would
        // also fail here.
        val saved = runBlocking { trips.logs(tripId).first() }.single()
        // the picked time: whole minutes
        assertEquals(listOf("reefed main⬆️ Main", true, 0L), listOf(saved.notes, saved.engine.isOn, saved.date.time % 60_000))
        // Picking Main Up also switched that sail on in the equipment list, not only in the note
        // text.
        val main = runBlocking { trips.switchList() }.items.filterIsInstance<SailEquipment>().single { it.sailType.name == "MAIN" }
        assertEquals(true, main.isOn())

        val opened = mutableListOf<UUID>()
        // The list screen gets its own view model keyed by tripId. Its click callback receives the
        // entry's id as a UUID.
        val list = ComposeHost { BoatLogNavigation(null, {}, { opened += it }, BoatLogListViewModel(trips, SavedStateHandle(mapOf("tripId" to tripId)))) }
        waitUntil(10_000) { "reefed main⬆️ Main" in list.texts() }
        list.click("reefed main⬆️ Main")
        // The id stored as a string must parse to the same UUID that the list reports.
        assertEquals(listOf(UUID.fromString(saved.id)), opened)
        list.close()

        // Reopening uses a view model built by hand with the saved id, equipment type "-" and isOn
        // false.
        val reopened = boatLog(saved.id, "-", false)
        // uiState holds null until the entry loads. The collector launched in boatLog keeps the
        // flow subscribed while waitUntil pumps the main looper.
        waitUntil(10_000) { reopened.uiState.value != null }
        // An existing entry opens in view mode, not edit mode, and shows the saved notes.
        assertEquals("reefed main⬆️ Main" to false, reopened.uiState.value!!.notes to reopened.uiState.value!!.isEditMode)
        collectors.forEach { it.cancel() }
        // The trip started for this test is discarded at its end.
        runBlocking { trips.discard() }
    }

    @Test
    fun emptyNotesShowTheirPlaceholderAndSaveEmpty() {
        val tripId = startTrip()
        // A new entry with no equipment changed: nothing prefills the notes.
        val screen = newEntry("-", false) {}
        try {
            // A labelled field shows its placeholder while focused and empty.
            waitUntil(10_000) { screen.nodesWith(SemanticsActions.SetText).isNotEmpty() }
            // Focus is requested through the semantics action on the first editable node, the
            // notes field, rather than by a click.
            screen.nodesWith(SemanticsActions.SetText).first().config[SemanticsActions.RequestFocus].action!!()
            waitUntil(10_000) { "Write your notes" in screen.texts() }
            screen.click("Save")
            waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "Success: Log saved" }
        } finally {
            screen.close()
        }
        // With nothing typed, the stored notes are the empty string, not the placeholder text.
        assertEquals("", runBlocking { trips.logs(tripId).first() }.single().notes)
        runBlocking { trips.discard() }
    }
}
