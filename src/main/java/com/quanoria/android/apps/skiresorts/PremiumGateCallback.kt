package com.quanoria.android.apps.skiresorts

import androidx.compose.runtime.MutableState
import feature.PremiumFeature
import premium.PremiumStatus

/**
 * Callback for premium-gated actions.
 *
 * Kind 0 forwards a [PremiumFeature] only for premium users and otherwise sets [state]
 * to show the premium prompt. Any other kind forwards a [Float] and clears [state].
 */
class PremiumGateCallback(
    private val delegate: (Any?) -> Unit,
    private val state: MutableState<Boolean>,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * The kind is fixed at construction, so every call takes the same branch.
     */
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if kind 0 receives anything other than a PremiumFeature,
                // including null.
                val feature = input as PremiumFeature
                if (!PremiumStatus.isPremium()) {
                    // Non-premium users never reach the delegate; only the prompt flag is raised.
                    state.value = true
                } else {
                    delegate(feature)
                }
            }
            else -> {
                val value = input as Float
                delegate(value)
                // The delegate runs before the prompt flag is cleared.
                state.value = false
            }
        }
    }
}
