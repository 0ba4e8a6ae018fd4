package screen

import android.app.Activity

/** Shows the app's alerts over its current activity. */
interface Alerter

/** The [Alerter] of the main activity, which sets [instance] while it exists. */
class AlerterImpl : Alerter {
    var instance: Activity? = null
}
