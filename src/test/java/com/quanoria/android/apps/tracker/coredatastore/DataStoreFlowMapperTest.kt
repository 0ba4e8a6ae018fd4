/*
 * Checks that DataStoreFlowMapper turns the preferences data flow into one setting chosen by an
 * integer index, and that DataStoreFlowFilter passes only non-null values. Each test opens a store
 * with withStore. It then writes through a setter or straight into dataStore with edit, and reads
 * through the setting extension, so reads before and after a write show the default and then the
 * stored value.
 */
package com.quanoria.android.apps.tracker.coredatastore

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.PrefsStore
import serialization.TripSerializer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataStoreFlowMapperTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Builds a preferences DataStore on its own IO scope, wraps it in a TripDataStoreImpl and runs
     * block to the end on the calling thread.
     */
    private fun <T> withStore(block: suspend (TripDataStoreImpl) -> T): T {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) {
            context.preferencesDataStoreFile("user_preferences")
        }
        val prefs = PrefsStore(context.getSharedPreferences("defaults", Context.MODE_PRIVATE))
        try {
            return runBlocking { block(TripDataStoreImpl(dataStore, prefs, TripSerializer())) }
        } finally {
            // This runs in finally, so the scope is cancelled and joined even when an assertion in
            // block throws.
            runBlocking { scope.coroutineContext[Job]!!.cancelAndJoin() }
        }
    }

    /**
     * The cast lets one helper serve every index, and first() reads the store as it is at that
     * moment.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun TripDataStoreImpl.setting(index: Int): Any? =
        (DataStoreFlowMapper(index, dataStore.data) as Flow<Any?>).first()

    @Test
    fun aSettingWrittenThroughTheStoreComesOutMapped() {
        withStore { store ->
            assertEquals(SpeedUnit.KNOTS, store.setting(5))
            // Index 5 follows the setter's write on the next read.
            store.setBoatSpeedUnit(SpeedUnit.MILES_PER_HOUR)
            assertEquals(SpeedUnit.MILES_PER_HOUR, store.setting(5))
        }
    }

    @Test
    fun mapDownloadModeAndIntroFlagReadTheirDefaultsUntilWritten() {
        // With nothing stored, index 26 reads WIFI_CELLULAR and index 28 reads false.
        withStore { store ->
            assertEquals(MapDownloadMode.WIFI_CELLULAR, store.setting(26))
            assertEquals(false, store.setting(28))
            // Writing the keys directly bypasses any setter, so these reads test the mapper's own
            // parsing of the stored enum name.
            store.dataStore.edit {
                it[TripPreferenceKeys.MAP_DOWNLOAD_MODE] = MapDownloadMode.WIFI_ONLY.name
                it[TripPreferenceKeys.INTRO_SHOWN] = true
            }
            assertEquals(MapDownloadMode.WIFI_ONLY, store.setting(26))
            assertEquals(true, store.setting(28))
            // A name that is no constant reads as the default.
            store.dataStore.edit { it[TripPreferenceKeys.MAP_DOWNLOAD_MODE] = "SATELLITE" }
            assertEquals(MapDownloadMode.WIFI_CELLULAR, store.setting(26))
        }
    }

    @Test
    fun everyIndexOutsideTheLabelsMapsAsTheLastOne() {
        withStore { store ->
            store.dataStore.edit { it[TripPreferenceKeys.ONGOING_TRIP_DATE] = 1234L }
            // Indices 29, 30 and -1 all read the stored 1234, so an index outside the others falls
            // back to that setting instead of failing.
            assertEquals(1234L, store.setting(29))
            assertEquals(1234L, store.setting(30))
            assertEquals(1234L, store.setting(-1))
        }
    }

    @Test
    fun theFilterPassesTheRescueNumberOnlyOnceStoredAndOtherIndicesDropNulls() {
        withStore { store ->
            @Suppress("UNCHECKED_CAST")
            val rescueNumber = DataStoreFlowFilter(0, store.dataStore.data) as Flow<Any?>
            // With nothing stored the flow never emits, so the 300 ms timeout turns the endless
            // wait into null.
            assertEquals(null, withTimeoutOrNull(300) { rescueNumber.first() })
            store.dataStore.edit { it[TripPreferenceKeys.SOS_NUMBER] = "112" }
            assertEquals("112", rescueNumber.first())
            // Over flowOf with index 9, both nulls are dropped and only the one value is kept.
            @Suppress("UNCHECKED_CAST")
            assertEquals(listOf("a"), (DataStoreFlowFilter(9, flowOf(null, "a", null)) as Flow<Any?>).toList())
        }
    }
}
