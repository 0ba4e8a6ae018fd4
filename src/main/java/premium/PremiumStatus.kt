package premium

import com.quanoria.android.apps.billing.lib.android.model.core.BillingManager

/** Whether the user holds premium: the billing library's last known state, false before it runs. */
object PremiumStatus {
    @JvmStatic
    fun isPremium(): Boolean = BillingManager.instance?.isPremium ?: false
}
