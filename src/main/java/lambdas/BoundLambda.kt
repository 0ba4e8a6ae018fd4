package lambdas

import adresult.NotShownAdResult
import com.quanoria.android.apps.ads.lib.android.data.AdFormat
import com.quanoria.android.apps.ads.lib.android.main.AdManager
import com.quanoria.android.apps.base.ui.lib.android.dialog.BaseDialog

/**
 * The ads facade's answer to a dialog (kind 12, the only kind built: the rewarded ad's ask): watch
 * plays the rewarded ad, any other answer ends the pending request as not shown.
 */
class BoundLambda(private val owner: AdManager, val kind: Int) : (Any?) -> Unit {
    override fun invoke(action: Any?) {
        if (action == BaseDialog.Action.Positive) {
            owner.rewardedController.showAd()
        } else {
            owner.rewardedController.resolvePending(NotShownAdResult(AdFormat.RewardedAd, "Dialog cancelled"))
        }
    }
}
