package com.quanoria.android.apps.billing.lib.android.model.invitation

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.fragment.app.FragmentActivity
import com.quanoria.android.apps.base.ui.lib.android.activity.FullscreenActivity
import bindings.BillingLayoutBindingImpl
import com.quanoria.android.apps.billing.lib.android.model.core.BillingManager
import com.quanoria.android.apps.billing.lib.android.ui.main.BillingFragment
import kotlinx.datetime.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.quanoria.android.apps.lifecycle.manager.lib.android.startProcess
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preferences.buildDefaultPreferenceStore
import java.time.Duration
import kotlin.time.Duration.Companion.days

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvitationTest {
    @Test
    fun invitationShowsAtAppStartAsItsThrottleAllowsAndOpensTheBillingScreen() {
        val app = RuntimeEnvironment.getApplication()
        startProcess(app)
        // The billing library registers the invitation as an app start listener.
        val billingManager = BillingManager(null)
        val throttle = billingManager.invitationManager.lifecycleManager

        // The first app start, unpaid, invites from "AppStart" with no animation.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val intent: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(FullscreenActivity::class.java.name, intent.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, intent.flags)

        // The next starts may not invite until 2 days and 3 starts have passed (and a day since
        // any throttled prompt).
        assertEquals(listOf(false, false), List(2) { throttle.checkAndRecord() })
        val threeDaysAgo = (Clock.System.now() - 3.days).toEpochMilliseconds()
        buildDefaultPreferenceStore(app, "lifecycle-lib-android").edit {
            it[longPreferencesKey("lastTime_BillingInvitation")] = threeDaysAgo
            it[longPreferencesKey("sharedLastTime")] = threeDaysAgo
        }
        assertEquals(listOf(true, false), List(2) { throttle.checkAndRecord() })

        val screen = Robolectric.buildActivity(FullscreenActivity::class.java, intent).setup()
        val billing = screen.get().supportFragmentManager.fragments.single()
        assertTrue(billing is BillingFragment)
        assertEquals("AppStart", billing.requireArguments().getString("sourceName"))
        // The offer is billing_layout, bound through the billing module's data-binding mapper; its
        // close button ends the screen.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(billing.requireView()) as BillingLayoutBindingImpl
        assertEquals("Premium", binding.boundText2.text.toString())
        binding.boundButton6.performClick()
        assertTrue(screen.get().isFinishing)
        // To the background again, so that the next test's start is an app start.
        screen.pause().stop().destroy()
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}

