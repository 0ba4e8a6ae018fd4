/*
 * Turns on the ad config's block-when-no-consent flag, sets ConsentInformationStandIn to report
 * consent as required, then starts an activity and finds a BlockUserFragment added to it. The
 * fragment's two buttons are then clicked. The consent button shows the form again and the block
 * remains; the premium button opens a dialog saying the app has no premium option. The finally
 * block restores the consent status, the form counter and the original config, because both
 * ConsentInformationStandIn.INSTANCE and AdvertHelper's config are shared singletons.
 */
package com.quanoria.android.apps.ads.lib.android.blocker

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentInformationStandIn
import com.quanoria.android.apps.ads.lib.android.R
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.ads.lib.android.main.AdConfigHolder
import com.quanoria.android.apps.tracker.app.ShadowTrackerApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTrackerApp::class], instrumentedPackages = ["com.quanoria.android.apps.tracker.app"])
class BlockUserTest {
    @Test
    fun withoutConsentABlockingConfigCoversANewActivityAndItsButtonsAct() {
        val consent = ConsentInformationStandIn.INSTANCE
        val holder = AdvertHelper.requireAdConfig()
        // The config is copied with only this flag changed, keeping the mode and every other
        // field.
        AdvertHelper.currentAd = AdConfigHolder(holder.mode, holder.config.copy(shouldBlockUserIfNoConsent = true))
        consent.consentStatus = ConsentInformation.ConsentStatus.REQUIRED
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).also {
                // The theme is set before setup, which is when the activity creates its views.
                it.get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight_NoActionBar)
                it.setup()
            }
            shadowOf(Looper.getMainLooper()).idle()
            // The facade hears of the new activity: ads may not be requested, so the blocker covers it.
            val blocker = activity.get().supportFragmentManager.findFragmentByTag(BlockUserFragment.TAG) as BlockUserFragment
            // Counting from here limits the assertion to the form that the click shows.
            val formsBefore = consent.formsShown

            // "Allow ads" shows the consent form again; consent is still missing, so the block stays.
            blocker.requireView().findViewById<TextView>(R.id.unblockConsent)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(formsBefore + 1, consent.formsShown)
            assertNotNull(activity.get().supportFragmentManager.findFragmentByTag(BlockUserFragment.TAG))

            // The app gives no unblock callback: "Premium" tells that there is no premium option.
            blocker.requireView().findViewById<TextView>(R.id.unblockPremium)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The latest dialog is the one the premium click opened.
            val info = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            assertEquals("This app has no premium option.", info.findViewById<TextView>(android.R.id.message)!!.text.toString())
            activity.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        } finally {
            consent.consentStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED
            consent.formsShown = 0
            AdvertHelper.currentAd = holder
        }
    }
}
