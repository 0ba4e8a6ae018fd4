package analytics

import androidx.lifecycle.LifecycleOwner

/** Screen views, reported to the app's analytics as LinearInterpolator.trackScreen does. */
object ScreenAnalyticsEvents {
    /** Reports that [owner] shows the screen [screenName]. */
    fun screenViewFirebaseAnalyticsEvent(screenName: String, owner: LifecycleOwner) {
        FirebaseLib.manager.logEvent("screen_view", screenName, owner.javaClass.simpleName)
    }
}
