package access

import premium.PremiumStatus

/** Whether the premium features are unlocked: the billing library's premium state ([PremiumStatus]). */
object PremiumAccess {
    @JvmStatic
    fun isUnlocked(): Boolean = PremiumStatus.isPremium()
}
