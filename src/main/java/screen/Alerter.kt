package screen

import android.app.Activity
import android.widget.Toast

/** Shows the app's alerts over its current activity. */
interface Alerter {
    /** A short banner: [title] and [message] are string resources. */
    fun show(title: Int, message: Int)
}

/** The [Alerter] of the main activity, which sets [instance] while it exists. */
class AlerterImpl : Alerter {
    var instance: Activity? = null

    /** As a toast over the activity; with no activity, nothing shows. */
    override fun show(title: Int, message: Int) {
        val activity = instance ?: return
        Toast.makeText(activity, activity.getString(title) + ": " + activity.getString(message), Toast.LENGTH_LONG).show()
    }
}
