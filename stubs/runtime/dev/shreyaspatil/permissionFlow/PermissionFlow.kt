package dev.shreyaspatil.permissionFlow

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the permission-flow library (dev.shreyaspatil.permissionFlow), which Maven Central
 * does not serve: the members the app calls, reporting Android's real permission state. States are
 * read again whenever an activity resumes (a permission dialog has closed) or on
 * [PermissionWatchmen.notifyPermissionsChanged].
 */
class PermissionFlow private constructor(private val context: Context) {
    val watchmen = PermissionWatchmen(context)

    companion object {
        @Volatile
        private var instance: PermissionFlow? = null

        /** Sets up the instance for the application at its start. */
        fun init(context: Context) {
            getInstance(context)
        }

        /** One instance per application (a new one when a host starts a new Application). */
        @Synchronized
        fun getInstance(context: Context): PermissionFlow = context.applicationContext.let { app ->
            instance?.takeIf { it.context === app } ?: PermissionFlow(app).also { instance = it }
        }
    }
}

/** The granted state of one permission. */
data class PermissionState(val permission: String, val isGranted: Boolean)

/** The states of several permissions watched together. */
data class MultiplePermissionState(val permissionStates: List<PermissionState>) {
    val allGranted: Boolean get() = permissionStates.all { it.isGranted }
    val grantedPermissions: List<String> get() = permissionStates.filter { it.isGranted }.map { it.permission }
}

/** Keeps one state flow per watched set of permissions up to date. */
class PermissionWatchmen(private val context: Context) {
    private val watched = mutableMapOf<List<String>, MutableStateFlow<MultiplePermissionState>>()

    init {
        (context as? Application)?.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) = notifyPermissionsChanged()
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun read(permissions: List<String>) = MultiplePermissionState(permissions.map {
        PermissionState(it, ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED)
    })

    @Synchronized
    fun watchMultipleState(permissions: Array<String>): StateFlow<MultiplePermissionState> =
        permissions.toList().let { key -> watched.getOrPut(key) { MutableStateFlow(read(key)) } }

    @Synchronized
    fun notifyPermissionsChanged() {
        watched.forEach { (permissions, state) -> state.value = read(permissions) }
    }
}
