/*
 * Starts the process lifecycle manager and registers the tracking helper as an app-start listener.
 * It then opens the first activity while ConsentInformationStandIn reports both consent and
 * privacy options as required. On that app start the helper records the consent state and the IAB
 * TCF purpose consents as event properties, finds that ads cannot be requested, and shows the
 * consent form once. The After method restores the shared consent fields.
 */
package com.quanoria.android.apps.ads.lib.android.tracking

import analytics.TrackingEvent
import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentInformationStandIn
import com.quanoria.android.apps.lifecycle.manager.lib.android.Priority
import org.junit.After
import org.junit.Assert.assertEquals
import com.quanoria.android.apps.lifecycle.manager.lib.android.startProcess
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentAtAppStartTest {
    private val consent = ConsentInformationStandIn.INSTANCE

    @After
    fun reset() {
        consent.consentStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED
        consent.privacyOptions = ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED
        consent.formsShown = 0
    }

    @Test
    fun appStartReportsConsentAndPurposesAndShowsTheFormWhileConsentIsRequired() {
        val app = RuntimeEnvironment.getApplication()
        val manager = startProcess(app)
        // What the consent SDK stores for the IAB TCF: purposes 1 and 3 consented, 2 not.
        @Suppress("DEPRECATION")
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("IABTCF_PurposeConsents", "101").commit()
        consent.consentStatus = ConsentInformation.ConsentStatus.REQUIRED
        consent.privacyOptions = ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        val tracking = TrackingInstances.helperInstance
        // Registered before the activity starts, so the listener hears the start.
        manager.registerAppStartListener(tracking, Priority(0.99))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Runs the app-start work posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        val properties = TrackingEvent.properties.values
        assertEquals("false", properties["IsConsentGiven"])
        assertEquals("true", properties["IsPrivacyRequired"])
        // Each character of the stored string maps to one property in order: 1, 0, 1 become true,
        // false, true for IABTCF0 to IABTCF2.
        assertEquals(listOf("true", "false", "true"), (0..2).map { properties["IABTCF$it"] })
        // Ads can't be requested yet, so the run went on to the consent form.
        assertEquals(false, tracking.canRequestAds)
        assertEquals(1, consent.formsShown)
        // To the background again, so that the next test's start is an app start.
        activity.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
