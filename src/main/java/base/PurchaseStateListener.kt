package base

import com.android.billingclient.api.Purchase
import com.quanoria.android.apps.tracker.app.TrackerApp
import premium.PremiumStatus
import trip.TripSummaryLayout

/** Hears the billing manager's purchase changes for [app] and hands the premium status to its billing repository. */
class PurchaseStateListener(val app: TrackerApp) : TripSummaryLayout {
    override fun onPurchasesUpdated(purchases: Result<List<Purchase>>) {
        app.billingRepository.setPremium(PremiumStatus.isPremium())
    }
}
