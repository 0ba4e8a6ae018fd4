package access

/**
 * Whether the premium features are unlocked: the billing side's last report of an active purchase.
 * Locked until one is reported (the billing stand-in reports none).
 */
object PremiumAccess {
    @Volatile
    private var unlocked = false

    @JvmStatic
    fun isUnlocked(): Boolean = unlocked

    /** Billing reports the user's purchases here. */
    @JvmStatic
    fun onPurchasesUpdated(active: Boolean) {
        unlocked = active
    }
}
