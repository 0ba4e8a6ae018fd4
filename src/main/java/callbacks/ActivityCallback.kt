package callbacks

import android.app.Activity

/** Kind 6: the web page bar's back arrow, which closes [activity]. */
class ActivityCallback(val activity: Activity, val kind: Int) : () -> Unit {
    override fun invoke() = activity.finish()
}
