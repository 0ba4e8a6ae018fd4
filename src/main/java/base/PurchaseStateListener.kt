package base

import com.quanoria.android.apps.tracker.app.TrackerApp

/** Hears the billing manager's purchase changes for [app]. */
class PurchaseStateListener(val app: TrackerApp)
