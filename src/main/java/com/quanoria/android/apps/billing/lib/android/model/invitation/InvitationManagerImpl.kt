/*
 * Opens BillingFragment inside a FullscreenActivity, passing a source name, once the calling
 * activity is resumed. Each instance also builds a ThrottlePolicy, keyed BillingInvitation, over a
 * shared preference store.
 */
package com.quanoria.android.apps.billing.lib.android.model.invitation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.core.os.bundleOf
import com.quanoria.android.apps.base.ui.lib.android.activity.FullscreenActivity
import com.quanoria.android.apps.billing.lib.android.ui.main.BillingFragment
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManagerImpl
import com.quanoria.android.apps.lifecycle.manager.lib.android.ThrottlePolicy
import kotlinx.coroutines.launch
import navigation.buildContentBundleArgs
import preferences.buildDefaultPreferenceStore
import kotlin.time.Duration.Companion.days

class InvitationManagerImpl {

    val lifecycleManager: ThrottlePolicy

    init {
        // requireNotNull throws if LifecycleManagerImpl has no instance yet, so build this class
        // only after it exists.
        val lifecycle = requireNotNull(LifecycleManagerImpl.instance)

        val windowSize = 2L.days
        val throttleSize = 1L.days

        // Window of two days and throttle of one day, with 3 and true passed positionally.
        lifecycleManager = ThrottlePolicy(
            buildDefaultPreferenceStore(lifecycle.localizedContext, "lifecycle-lib-android"),
            "BillingInvitation",
            windowSize,
            3,
            throttleSize,
            true,
        )
    }

    fun showInvitation(activity: FragmentActivity, sourceName: String, withAnimation: Boolean) {
        activity.lifecycleScope.launch {
            // withResumed suspends until the activity reaches resumed, so a blank sourceName
            // throws inside this coroutine rather than at the call site.
            activity.withResumed {
                require(sourceName.isNotBlank()) { "Source name should not be blank" }
                val args = buildContentBundleArgs(BillingFragment::class, bundleOf("sourceName" to sourceName))
                val intent = Intent(activity, FullscreenActivity::class.java).apply {
                    putExtras(args)

                    // Assigning flags replaces any other flags rather than adding to them.
                    if (!withAnimation) {
                        flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    }
                }

                activity.startActivity(intent)
            }
        }
    }

}
