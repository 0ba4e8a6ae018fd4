/*
 * Tracks the app's fragment activities and, each time the process comes to the foreground, runs
 * the registered start listeners on the current activity in descending priority order. Activity
 * callbacks fill the tracked list that getCurrentActivity reads, while process events from
 * ProcessLifecycleOwner trigger onStart. Listeners sit in a weakly keyed map guarded by lock and
 * are copied before each run. appStartActivity holds the activity of the run in progress, so a new
 * foreground start is refused until that run completes or its activity is destroyed. App id, name,
 * version and install time are read through a language-localized context.
 */
package com.quanoria.android.apps.lifecycle.manager.lib.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import logging.Logger

class LifecycleManagerImpl(
    private val application: Application
) : LifecycleManager, Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Process-wide owner; init registers this class as its observer, so onStart and onStop fire
     * when the whole app enters or leaves the foreground.
     */
    @JvmField
    val processLifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()
    /**
     * Weak keys let a listener be dropped once nothing else references it; registering the same
     * listener again replaces its priority. Access only under lock.
     */
    private val listeners = WeakHashMap<AppLifecycleListener, Priority>()
    private val lock = Any()
    @JvmField
    val activityListeners = mutableSetOf<ActivityListener>()
    val memoryManager = MemoryManagerImpl(processLifecycleOwner)
    private val activities = ActivityTracker()
    /**
     * Any item here blocks a new app start and stops a running one before its next listener.
     */
    private val cancellations = ActivityTracker()
    private val lifecycleTracker = ActivityTracker()
    /**
     * Recomputed on each access, so names and labels follow the app's chosen language.
     */
    val localizedContext: Context
        get() = ContextCompat.getContextForLanguage(application.applicationContext)

    init {
        // Registration happens at construction because the callbacks only report activities
        // created afterwards.
        application.registerActivityLifecycleCallbacks(this)
        processLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun getAppId(): String {
        val context = localizedContext
        // Any failure, including absent meta-data, becomes null, and requireNotNull then throws
        // IllegalArgumentException, so callers get an exception rather than null.
        val result = runCatching {
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData.getString("com.quanoria.android.apps.lifecycle.manager.lib.android.APP_ID")
        }.getOrNull()

        return requireNotNull(result)
    }

    override fun getFragmentActivities(): List<FragmentActivity> = activities.items.filterIsInstance<FragmentActivity>()

    override fun getCurrentActivity(): FragmentActivity? {
        // Returns null when no FragmentActivity is tracked; which one comes first depends on the
        // tracker's item order.
        return getFragmentActivities().firstOrNull()
    }

    override fun getAppName(): String {
        // A labelRes of 0 means there is no string resource, so the plain label is used instead.
        return localizedContext.applicationInfo.labelRes.takeIf { it != 0 }
            ?.let { localizedContext.getString(it) }
            ?: localizedContext.applicationInfo.nonLocalizedLabel.toString()
    }

    /**
     * Null when the package lookup fails or versionName is unset.
     */
    override fun getAppVersion(): String? = runCatching {
        localizedContext.run {
            return@run packageManager.getPackageInfo(packageName, 0)?.versionName
        }
    }.getOrNull()

    /**
     * firstInstallTime is in epoch milliseconds; any lookup failure yields null.
     */
    override fun getInstallTime(): Instant? = runCatching {
        Instant.fromEpochMilliseconds(
            localizedContext.packageManager.getPackageInfo(localizedContext.packageName, 0).firstInstallTime
        )
    }.getOrNull()

    // Activity of the app start run that may still be in progress
    private var appStartActivity: WeakReference<FragmentActivity>? = null
    /**
     * When set, the next foreground start is skipped once and the flag is cleared.
     */
    private var skipNextStart = false

    override fun registerAppStartListener(onAppStartListener: AppLifecycleListener, priority: Priority) {
        // Both bounds are inclusive, so 0.0 and 1.0 are accepted.
        require(priority.value() in 0.0..1.0) { "Priority has to be between 0 and 1" }

        synchronized(lock) {
            listeners[onAppStartListener] = priority
        }
    }

    fun application(): Application = application

    /**
     * Registers the app's own start listener and the consent listener, which also hears of each
     * created activity and, when it is a start listener too, runs first.
     */
    fun initialize(appListener: AppLifecycleListener, consentListener: ConsentInfoListener) {
        // 0.0 is the lowest allowed value, so the app listener runs after every other listener.
        registerAppStartListener(appListener, Priority(0.0))
        activityListeners += consentListener
        if (consentListener is AppLifecycleListener) {
            // CriticalPriority keeps the consent listener eligible even after a pending result has
            // been shown.
            registerAppStartListener(consentListener, CriticalPriority(1.0))
        }
    }

    companion object {
        /**
         * Set by LifecycleInitializer; null until it has run.
         */
        @JvmField
        internal var instance: LifecycleManagerImpl? = null

        fun getInstance(): LifecycleManagerImpl? = instance
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // Other activity types are neither tracked nor passed to activityListeners.
        if (activity !is FragmentActivity) return

        // The tracker is attached as an observer only when add reports a change, so the same
        // activity does not get a second observer.
        if (activities.items.add(activity)) {
            activity.lifecycle.addObserver(activities)
        }

        activityListeners.forEach { it.onActivityCreate(activity) }
    }

    override fun onStart(owner: LifecycleOwner) {
        org.osmdroid.tileprovider.modules.c_2.n("App moved to foreground")

        // The guards run in this order, and each one ends this start without calling any listener.
        if (skipNextStart) {
            skipNextStart = false
            org.osmdroid.tileprovider.modules.c_2.n("Not calling app start - next app start canceled")
            return
        }

        val activity = getCurrentActivity()
        if (activity == null) {
            Logger.instance.warn("halo_lifecycle_lib", "Not calling app start - no current activity")
            return
        }

        // A previous run counts as still going while its activity is at least CREATED; a destroyed
        // or collected activity lets a new run start.
        if (appStartActivity?.get()?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.CREATED) == true) {
            org.osmdroid.tileprovider.modules.c_2.n("Not calling app start - old app start still running ${appStartActivity?.get()}")
            return
        }

        if (cancellations.items.isNotEmpty()) {
            org.osmdroid.tileprovider.modules.c_2.n("Not calling app start cause its cancelled by lifecycles - ${cancellations.items}")
            return
        }

        activity.lifecycleScope.launch {
            // Once a listener shows data with a pending result, only critical listeners still run
            var pendingResultShown = false
            // Set inside the coroutine and cleared by invokeOnCompletion, so it holds a value only
            // while this run is active.
            appStartActivity = WeakReference(activity)
            // Copying under lock lets listeners register during the run without changing this
            // iteration.
            val registeredListeners = synchronized(lock) {
                listeners.toList()
            }

            // Example: a critical consent listener at 1.0 runs before a listener at 0.5, which
            // runs before the app listener at 0.0.
            for ((listener, priority) in registeredListeners.sortedByDescending { it.second.value() }) {
                // Checked before every listener, so a cancellation or destruction during an
                // earlier task stops the rest of the run.
                if (cancellations.items.isNotEmpty()) {
                    Logger.instance.info(
                        "halo_lifecycle_lib",
                        "Not calling app start cause its cancelled by lifecycles - ${cancellations.items}"
                    )
                    return@launch
                }
                if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    Logger.instance.info("halo_lifecycle_lib", "Not calling app start cause activity is destroyed")
                    return@launch
                }
                // Example: if the consent listener returns DisplayingDataWithPendingResult, the
                // app listener at 0.0 is skipped afterwards, while other CriticalPriority
                // listeners still run.
                if (priority !is CriticalPriority && pendingResultShown) continue

                when (val result = listener.onAppStart(activity)) {
                    is DisplayingData -> {
                        Logger.instance.info(
                            "halo_lifecycle_lib",
                            "Running app start $listener with result DisplayingData"
                        )
                        // The task runs and the run ends, so lower-priority listeners are never
                        // asked.
                        result.task()
                        return@launch
                    }
                    is DisplayingDataWithPendingResult -> {
                        Logger.instance.info(
                            "halo_lifecycle_lib",
                            "Running app start $listener with result DisplayingDataWithPendingResult"
                        )
                        pendingResultShown = true
                        // Awaited before the loop continues, so later critical listeners wait
                        // until this task finishes.
                        result.task()
                    }
                    // Nothing was shown, so the next listener is tried.
                    SuspendedResult -> Unit
                }
            }
        }.invokeOnCompletion { appStartActivity = null }
    }

    override fun onStop(owner: LifecycleOwner) {
        Logger.instance.info("halo_lifecycle_lib", "App moved to background")
    }

    /**
     * Only the created callback is used; the rest are empty to satisfy the interface.
     */
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
}
