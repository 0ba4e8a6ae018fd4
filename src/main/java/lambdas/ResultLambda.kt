package lambdas

import adresult.AdResult
import com.quanoria.android.apps.ads.lib.android.main.AdManager
import com.quanoria.android.apps.ads.lib.android.util.logAdResult

/**
 * The end of a rewarded ad request for [featureId] on [owner] (kind 2, the only kind built): logs how
 * it ended and hands the result to [onCompleted].
 */
class ResultLambda(
    private val onCompleted: (Any) -> Unit,
    val kind: Int,
    val owner: AdManager,
    val featureId: String?,
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        logAdResult(result as AdResult)
        onCompleted(result)
    }
}
