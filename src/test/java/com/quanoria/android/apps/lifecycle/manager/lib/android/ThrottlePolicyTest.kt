/*
 * Calls ThrottlePolicy.checkAndRecord repeatedly and compares the sequence of answers. The
 * policies keep their state in a preferences DataStore file. JUnit makes a new instance for each
 * test, so each test gets its own scope and temp file. The scope is cancelled after the test.
 */
package com.quanoria.android.apps.lifecycle.manager.lib.android

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.Storage
import java.nio.file.Files
import kotlin.time.Duration.Companion.hours

/** A throttled action (an ad, an invitation) on values kept in a preferences DataStore file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThrottlePolicyTest {
    /**
     * SupervisorJob keeps a failed DataStore write from cancelling the scope; close cancels it
     * when the test ends.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * A new temp directory per instance means counts recorded by one test never reach the next.
     */
    private val store = Storage(PreferenceDataStoreFactory.create(scope = scope) {
        Files.createTempDirectory("throttle").resolve("policy.preferences_pb").toFile()
    })

    @After
    fun close() = scope.cancel()

    @Test
    fun firstCallPassesThenEveryThirdAndTheLimitsAreKeptPerName() {
        // With 3 and true, calls 1, 4 and 7 pass and the two calls between each pair are refused.
        val policy = ThrottlePolicy(store, "ad", null, 3, null, true)
        assertEquals(listOf(true, false, false, true, false, false, true), List(7) { policy.checkAndRecord() })
        // Another name counts on its own; a policy that is not new waits its calls from the start.
        val other = ThrottlePolicy(store, "invite", null, 2, null, false)
        assertEquals(listOf(false, true, false), List(3) { other.checkAndRecord() })
    }

    @Test
    fun aTimeLimitSeedsItsClockAndHoldsUntilItPasses() {
        // With a one-hour limit and false, both calls fall inside the hour, so neither passes.
        val policy = ThrottlePolicy(store, "ad", 1.hours, null, null, false)
        assertEquals(listOf(false, false), List(2) { policy.checkAndRecord() })
    }
}
