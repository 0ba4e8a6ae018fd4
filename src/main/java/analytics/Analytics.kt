package analytics

/** The app's analytics: the screens log their users' actions to [instance] (tracking.logEvent). */
class Analytics {
    companion object {
        @JvmField
        val instance = Analytics()
    }
}
