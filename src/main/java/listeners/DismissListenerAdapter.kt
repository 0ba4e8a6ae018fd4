package listeners

import adresult.AdResult
import com.quanoria.android.apps.ads.lib.android.util.logAdResult

/**
 * The end of an interstitial before an app action (kind 1, the only kind built): logs how the ad
 * ended, then runs [onDismissed], whether an ad showed or not.
 */
class DismissListenerAdapter(val kind: Int, private val onDismissed: () -> Unit) : (Any) -> Unit {
    override fun invoke(result: Any) {
        logAdResult(result as AdResult)
        onDismissed()
    }
}
