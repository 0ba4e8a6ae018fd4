package lambdas

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.quanoria.android.apps.ads.lib.android.dialog.RewardedDialog
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper

/**
 * An action on an activity (kind 24, the only kind built): asks in the rewarded ad's dialog whether
 * to watch an ad that opens the feature for the configured time.
 */
class IndexedLambda(val kind: Int) : (Any?) -> Unit {
    override fun invoke(activity: Any?) {
        activity as FragmentActivity
        val duration = AdvertHelper.requireAdConfig().config.featureUnlockDuration
        RewardedDialog().apply { arguments = bundleOf("duration" to duration.toString()) }
            .show(activity.supportFragmentManager, activity, "RewardedAdDialog")
    }
}
