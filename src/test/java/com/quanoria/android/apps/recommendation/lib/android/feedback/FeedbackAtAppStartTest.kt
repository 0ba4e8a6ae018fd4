/*
 * Checks that app-start listeners registered on the manager from startProcess run in priority
 * order. The recommendation library's feedback prompt, shown at an app start when its stored
 * throttle state allows, ends that run. The throttle counters are written to the preference store
 * before the activity starts. A second start right after the first shows the prompt held back,
 * with both listeners then running.
 */
package com.quanoria.android.apps.recommendation.lib.android.feedback

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.quanoria.android.apps.lifecycle.manager.lib.android.AppLifecycleListener
import com.quanoria.android.apps.intro.IntroCallback
import com.quanoria.android.apps.lifecycle.manager.lib.android.AppStartResult
import com.quanoria.android.apps.lifecycle.manager.lib.android.Priority
import com.quanoria.android.apps.lifecycle.manager.lib.android.SuspendedResult
import com.quanoria.android.apps.recommendation.lib.android.RecommendationManager
import kotlinx.datetime.Clock
import org.junit.Assert.assertEquals
import com.quanoria.android.apps.lifecycle.manager.lib.android.startProcess
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preferences.buildDefaultPreferenceStore
import storagekeys.booleanKey
import storagekeys.longKey
import java.time.Duration
import kotlin.time.Duration.Companion.days

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackAtAppStartTest {
    /**
     * Listener names in the order they were called.
     */
    private val calls = mutableListOf<String>()

    /**
     * Each listener records its name, then returns whatever result gives, here SuspendedResult.
     */
    private fun listener(name: String, result: () -> AppStartResult) = object : AppLifecycleListener {
        override suspend fun onAppStart(activity: FragmentActivity): AppStartResult {
            calls += name
            return result()
        }
    }

    @Test
    fun feedbackPromptRunsByPriorityAndOnlyWhenItsThrottleAllows() {
        val app = RuntimeEnvironment.getApplication()
        val manager = startProcess(app)
        // Throttle state as after 14 app starts over more than 7 days: the next start may prompt.
        val longAgo = (Clock.System.now() - 8.days).toEpochMilliseconds()
        buildDefaultPreferenceStore(app, "lifecycle-lib-android").edit {
            it[booleanKey("firstTime_feedback")] = false
            it[longKey("lastTime_feedback")] = longAgo
            it[longKey("sharedLastTime")] = longAgo
            it[androidx.datastore.preferences.core.intPreferencesKey("numberOfCalls_feedback")] = 14
        }
        // The recommendation library registers its feedback prompt (no more-apps offer here).
        val recommendations = RecommendationManager(false, true, IntroCallback(14))

        // Held here: the manager keeps its listeners only weakly.
        val low = listener("low") { SuspendedResult }
        val high = listener("high") { SuspendedResult }
        manager.registerAppStartListener(low, Priority(0.1))
        manager.registerAppStartListener(high, Priority(0.9))

        // setup() takes the activity to resumed, which the manager treats as an app start.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The prompt ends the run: the lower priority listener is not called.
        assertEquals(listOf("high"), calls)
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is FeedbackSheet })

        // Back to the foreground right away: the throttle holds the prompt back.
        calls.clear()
        // Paused, stopped and a second of looper time later, resuming again is a new app start, as
        // the listener calls below show.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // This time both listeners run, high before low, since the feedback prompt did not end the
        // run.
        assertEquals(listOf("high", "low"), calls)
        // Still one sheet: the first prompt's, with no second one added.
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is FeedbackSheet })
        // Destroyed and idled so the app ends in the background.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
