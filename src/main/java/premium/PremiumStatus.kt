package premium

import com.quanoria.android.apps.billing.lib.android.model.core.BillingManager

/** Whether the user has premium, as the billing manager knows it. */
object PremiumStatus {
    @JvmStatic
    fun isPremium(): Boolean = BillingManager.instance?.premium == true
}
