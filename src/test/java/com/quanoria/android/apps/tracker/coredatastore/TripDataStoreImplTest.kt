/*
 * Checks TripDataStoreImpl over a DataStore built from DataStoreFactory and
 * PreferencesFileSerializer. A written setting survives closing the store and opening a new one on
 * the same file, and a stored name that matches no enum constant reads as the default.
 */
package com.quanoria.android.apps.tracker.coredatastore

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferencesFileSerializer
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.PrefsStore
import serialization.TripSerializer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TripDataStoreImplTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Runs [block] on a store over "user_preferences.pb", built as the app's module builds it, then
     * releases the file.
     */
    private fun <T> withStore(block: suspend (TripDataStoreImpl) -> T): T {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // The arguments in order are the serializer, no corruption handler, no migrations, and the
        // scope whose cancellation ends the store.
        val dataStore = DataStoreFactory.create(PreferencesFileSerializer, null, emptyList(), scope) {
            context.dataStoreFile("user_preferences.pb")
        }
        val prefs = PrefsStore(context.getSharedPreferences("defaults", Context.MODE_PRIVATE))
        try {
            return runBlocking { block(TripDataStoreImpl(dataStore, prefs, TripSerializer())) }
        } finally {
            // Cancelling and joining in finally lets the next withStore open the same file, since
            // DataStore does not allow two active instances over one file.
            runBlocking { scope.coroutineContext[Job]!!.cancelAndJoin() }
        }
    }

    @Test
    fun aWrittenSettingIsReadBackAfterTheStoreIsReopened() {
        // On a fresh file the boat speed unit is KNOTS and no user id is stored.
        withStore { store ->
            assertEquals(SpeedUnit.KNOTS, store.boatSpeedUnit())
            assertNull(store.getUserId())
            store.setBoatSpeedUnit(SpeedUnit.MILES_PER_HOUR)
        }
        // The file exists after the first store ends, and a new store reads MILES_PER_HOUR back,
        // so the value came from disk and not from memory.
        assertTrue(context.dataStoreFile("user_preferences.pb").exists())
        assertEquals(SpeedUnit.MILES_PER_HOUR, withStore { it.boatSpeedUnit() })
    }

    @Test
    fun anUnknownStoredNameReadsAsTheDefault() {
        // speedUnit() maps the unknown "LIGHT_YEARS" to METRIC, and maps a real constant name such
        // as IMPERIAL to that constant.
        withStore { store ->
            store.dataStore.edit { it[stringPreferencesKey("speed_unit")] = "LIGHT_YEARS" }
            assertEquals(Unit.METRIC, store.speedUnit())
            store.dataStore.edit { it[stringPreferencesKey("speed_unit")] = Unit.IMPERIAL.name }
            assertEquals(Unit.IMPERIAL, store.speedUnit())
        }
    }
}
