/*
 * Runs the intro overlay in Compose under Robolectric and checks that the pages move and that the
 * last page's buttons fire their callbacks. The view model gets its repositories and display units
 * from the app's generated component, so the screen works on the app's own bindings. Two counters
 * stand in for the login and finish callbacks, and the main looper is advanced between steps so
 * that posted and delayed work runs before the shown texts are read.
 */
package com.quanoria.android.apps.intro

import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.di.ApplicationComponentImpl
import app.ui.screens.DisplayUnits
import com.quanoria.android.apps.datatrip.TripFlowRepository
import com.quanoria.android.apps.tracker.app.ShadowTrackerApp
import com.quanoria.android.apps.tracker.app.TrackerApp
import com.quanoria.android.apps.tracker.coredatastore.DataStore2
import com.quanoria.android.apps.tracker.dataaccount.AccountRepository
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTrackerApp::class], instrumentedPackages = ["com.quanoria.android.apps.tracker.app"])
class IntroOverlayTest {
    @Test
    fun pagesMoveByNextAndSkipAndTheLastPageLogsInOrFinishes() {
        val app = RuntimeEnvironment.getApplication() as TrackerApp
        val component = app.componentManager().generatedComponent() as ApplicationComponentImpl
        val viewModel = IntroViewModel(
            component.accountRepositoryProvider.get() as AccountRepository, component.tripDataStoreProvider.get() as DataStore2,
            component.tripFlowRepositoryProvider.get() as TripFlowRepository, component.displayUnitsProvider.get() as DisplayUnits, app,
        )
        var logins = 0
        var done = 0
        // The lambdas only count calls, so the final assert can check that each button fired its
        // callback exactly once.
        val host = ComposeHost { IntroScreens.IntroOverlay(true, { logins++ }, { done++ }, true, Modifier, viewModel, currentComposer, 0) }
        // Advancing the main looper clock by 2 s runs delayed work such as page changes; without
        // it the asserts would still read the old page.
        fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle()
        // Each assert's message is the list of shown texts, so a failure prints what is actually
        // on screen.
        assertTrue(host.texts().toString(), "Welcome" in host.texts())

        // Next is found by its content description rather than by a text, and its OnClick action
        // is invoked directly.
        host.clickables().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Next") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertTrue(host.texts().toString(), "Altitude everywhere" in host.texts())

        // Skip on the second page jumps straight to the last page.
        host.click("Skip")
        settle()
        assertTrue(host.texts().toString(), "Keep your data safe" in host.texts())
        // No settle is needed here, because the callbacks run synchronously when the buttons are
        // clicked.
        host.click("Log in")
        host.click("Skip")
        assertEquals(1 to 1, logins to done)
        host.close()
    }
}
