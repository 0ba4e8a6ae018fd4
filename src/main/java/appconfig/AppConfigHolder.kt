package appconfig

import android.content.Context
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManagerImpl

/**
 * The running app's identity as the share action reads it (`config.appInfo`): its context, its
 * label and its package name, from the lifecycle library's application.
 */
object AppConfigHolder {
    val config get() = this
    val appInfo get() = this

    fun context(): Context = requireNotNull(LifecycleManagerImpl.instance).application()

    fun appName(): String = context().applicationInfo.loadLabel(context().packageManager).toString()

    fun appId(): String = context().packageName
}
