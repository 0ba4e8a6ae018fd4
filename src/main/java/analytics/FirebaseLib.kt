package analytics

import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager

/** The process-wide analytics; the app sets its own manager once at start. */
object FirebaseLib {
    @JvmField
    var initialized = false

    @JvmField
    var manager = FirebaseManager()
}
