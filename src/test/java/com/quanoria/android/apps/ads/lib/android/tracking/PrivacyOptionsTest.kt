/*
 * Builds a SettingsViewModel from the app's generated dependency component, sets
 * ConsentInformationStandIn to require a privacy options entry point, and checks that the settings
 * list then has a Privacy options row. Clicking that row through SettingsItemClickHandler must
 * make the consent form show once. The view model's state is collected in a main-dispatcher job
 * for the length of the test so that its rows are produced. The After method resets the shared
 * consent fields.
 */
package com.quanoria.android.apps.ads.lib.android.tracking

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.di.ApplicationComponentImpl
import app.ui.screens.DisplayUnits
import appinfo.AppData
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus
import com.google.android.ump.ConsentInformationStandIn
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.settings.SettingsItemClickHandler
import com.quanoria.android.apps.settings.SettingsViewModel
import com.quanoria.android.apps.settings.model.SettingsItem
import com.quanoria.android.apps.tracker.app.ShadowTrackerApp
import com.quanoria.android.apps.tracker.app.TrackerApp
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.dataaccount.AccountRepository
import com.quanoria.android.barometer.corenmea.NmeaSamples.waitUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import screen.AlerterImpl
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTrackerApp::class], instrumentedPackages = ["com.quanoria.android.apps.tracker.app"])
class PrivacyOptionsTest {
    private val consent = ConsentInformationStandIn.INSTANCE

    @After
    fun reset() {
        consent.privacyOptions = PrivacyOptionsRequirementStatus.NOT_REQUIRED
        consent.formsShown = 0
    }

    @Test
    fun withConsentRequiredTheSettingsPrivacyOptionsRowOpensTheConsentForm() {
        val app = RuntimeEnvironment.getApplication() as TrackerApp
        // The app's generated component, cast to its implementation so the providers below can be
        // called directly.
        val component = app.componentManager().generatedComponent() as ApplicationComponentImpl
        // The consent SDK asks for a privacy options entry point (only a test sets this).
        consent.privacyOptions = PrivacyOptionsRequirementStatus.REQUIRED
        val viewModel = SettingsViewModel(
            app, component.displayUnitsProvider.get() as DisplayUnits, AlerterImpl(), component.createUiShareHelper(),
            component.tripDataStoreProvider.get() as TripDataStore, component.accountRepositoryProvider.get() as AccountRepository,
            component.locationRepositoryProvider.get() as LocationRepository, AppData(),
        )
        // Keeps a subscriber on uiState so its value updates; the job is cancelled before
        // teardown.
        val job = CoroutineScope(Dispatchers.Main).launch { viewModel.uiState.collect {} }
        fun rows() = viewModel.uiState.value.settingsUiState.settingsSections.flatMap { it.rows }
        // Waits, up to the limit of 10 000 passed to waitUntil, until the sections hold rows.
        waitUntil(10_000) { rows().isNotEmpty() }
        assertEquals("Privacy options", rows().single { it.item == SettingsItem.PRIVACY_OPTIONS }.title)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The two empty lambdas fill the handler's other arguments; invoking it with
        // PRIVACY_OPTIONS must lead to exactly one shown form.
        SettingsItemClickHandler({}, {}, app, viewModel)(SettingsItem.PRIVACY_OPTIONS)
        waitUntil(10_000) { consent.formsShown == 1 }
        // The collector stops before the activity is torn down and the looper is idled.
        job.cancel()
        activity.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
