package analytics

import androidx.lifecycle.LifecycleOwner

/** The app's analytics: the screens log their users' actions to [instance] (tracking.logEvent). */
class Analytics {
    /** Reports that [owner] shows the screen [name]. */
    fun trackScreen(name: String, owner: LifecycleOwner) {
        FirebaseLib.manager.logEvent("screen_view", name, owner.javaClass.simpleName)
    }

    companion object {
        @JvmField
        val instance = Analytics()
    }
}
