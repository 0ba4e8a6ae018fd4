/*
 * Dispatches one of eleven callbacks chosen by caseId, all behind a single (Any?) -> Any?
 * function. The constructor slots coroutine, lambda and compose hold different objects in each
 * case and are cast on every call. The invoke argument carries the event value. An object of the
 * wrong type raises ClassCastException. The cases cover hosting fragment views, rewarded-ad
 * readiness, preference writes, URI routing, location and Bluetooth permissions, sail selection,
 * and listing and selecting Bluetooth devices. Case 1 returns a View; every other case returns
 * Unit.
 */
package app.callbacks

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.ViewGroup
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import app.ads.AdResult2
import com.quanoria.android.apps.ads.lib.android.main.AdManager
import com.quanoria.android.apps.ads.lib.android.util.logAdResult
import com.quanoria.android.apps.corelocation.LastLocationProvider
import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseKeyResolver
import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseRemoteSettings
import com.quanoria.android.apps.main.MainState
import com.quanoria.android.apps.tracker.coremodel.boat.SailType
import com.quanoria.android.barometer.databluetooth.BluetoothDeviceList
import com.quanoria.android.barometer.datasource.ble.BleDeviceItemContent
import com.quanoria.android.barometer.datasource.ble.BleScanPermissions
import com.quanoria.android.barometer.datasource.ble.BleScanState
import com.testtracker.coreui.R

/**
 * Keeps no state beyond its four constructor values, so one instance always runs the same case on
 * every call.
 */
class ActionCallback(val coroutine: Any?, val caseId: Int, val lambda: Any?, val compose: Any?) : (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? {

        val data = p1
        return when(caseId){
            0 -> {
                val owner = data as LifecycleOwner?
                val navigator2 = coroutine as FragmentNavigator
                val fragment = lambda as Fragment
                // an entry that is still pending gets no view observer
                val haveNext = navigator2.g.any { it.first == fragment.D0 }
                // The observer is registered only when the owner is non-null and no matching entry
                // was found.
                if (owner != null && !haveNext) {
                    val lifecycle2 = fragment.viewLifecycleOwner.lifecycle
                    // isAtLeast(CREATED) is false for DESTROYED and INITIALIZED, so a view
                    // lifecycle that is already destroyed or not yet created never gets the
                    // observer.
                    if (lifecycle2.currentState.isAtLeast(Lifecycle.State.CREATED)) lifecycle2.addObserver(navigator2.i(compose as NavBackStackEntry) as LifecycleObserver)
                }
                Unit
            }

            1 -> {
                // Returns the View to host: either the existing fragment's view, reused, or a new
                // container.
                val context = (data as Context)
                val idState = lambda as MutableState<Int>
                val id = idState.value
                val fragmentManager = coroutine as FragmentManager
                val fragment = fragmentManager.findFragmentById(id)
                val view = if (fragment != null) fragment.view else null
                if (view != null) {
                    // reuse the existing fragment view after detaching it from its old parent
                    (view.parent as? ViewGroup)?.removeView(view)
                    view
                } else FragmentContainerView(context).apply {
                    this.id = idState.value
                    val transaction = androidx.fragment.app.a_2(fragmentManager)
                    (compose as (androidx.fragment.app.a_2, Int) -> Unit).invoke(transaction, this.id)
                    transaction.f()
                }
            }

            2 -> {
                // The result is logged first. Then the readiness of a rewarded ad for the
                // placement string in compose goes to the coroutine callback, whatever the logged
                // result said.
                val adResult = (data as AdResult2)
                adResult.logAdResult()
                val answer = (lambda as AdManager).rewardedController.isReady(compose as String)
                (coroutine as (Boolean?) -> Unit).invoke(answer)
                Unit
            }

            3 -> {
                // The value is stored under the settings' key prefix plus the name, for example
                // prefix "rc_" and name "theme" give key "rc_theme". The name is also recorded in
                // the stored key set.
                val preferences = data as MutablePreferences
                val settings = coroutine as FirebaseRemoteSettings
                val name = lambda as String
                preferences[stringPreferencesKey(settings.keyPrefix + name)] = compose as String
                val set = settings.storedKeys
                // add returns false for a name that is already present, so the set entry is
                // rewritten only when a new name appears.
                if (set.add(name)) preferences[settings.storedKeysKey] = set
                Unit
            }

            // The resolver alone decides the key, and the new value replaces any earlier value
            // under that key.
            4 -> {
                (data as MutablePreferences)[(coroutine as FirebaseKeyResolver).keyFor(lambda as String)] = compose as String
                Unit
            }

            5 -> {
                // A null URI is ignored. Otherwise, a true compose flag sends the URI to the
                // coroutine callback and a false flag sends it to the lambda callback.
                val uri = data as Uri?
                if (uri != null) {
                    if ((compose as MutableState<Boolean>).value) (coroutine as (Uri) -> Unit).invoke(uri)
                    else (lambda as (Uri) -> Unit).invoke(uri)
                }
                Unit
            }

            6 -> {
                // True means the permission was granted. On false, a set compose flag opens this
                // app's details settings screen, and then coarse location is checked again, so a
                // grant that is already in place still reaches the provider.
                val locationRepository = (coroutine as MainState).locationRepository
                if (data as Boolean) (locationRepository as LastLocationProvider).onPermissionGranted()
                else {
                    val smartAttempt = (compose as MutableState<Boolean>).value
                    val context = lambda as Context
                    if (smartAttempt) context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)))
                    // checkSelfPermission returns 0, PackageManager's granted value, when the
                    // permission is held.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == 0)
                        (locationRepository as LastLocationProvider).onPermissionGranted().also{ println("========= PERM REQ2 " + true) }
                    else println("========= PERM REQ2 " + false)
                }
                Unit
            }

            7 -> {
                // The text state is set before matching, so it keeps the new string even when no
                // name matches and IllegalArgumentException is thrown. Matching compares against
                // localized resource text, for example the text of R.string.sail_jib maps to
                // SailType.JIB.
                val sail = data as String
                (lambda as MutableState<String>).value = sail
                (compose as MutableState<SailType>).value = when {
                    sail == (coroutine as Context).getString(R.string.sail_jib) -> SailType.JIB
                    sail == coroutine.getString(R.string.sail_genoa) -> SailType.GENOA
                    sail == coroutine.getString(R.string.sail_spinnaker) -> SailType.SPINNAKER
                    sail == coroutine.getString(R.string.sail_main) -> SailType.MAIN
                    else -> throw IllegalArgumentException()
                }
                Unit
            }

            8 -> {
                // Adds one lazy item per device, in list order; an empty list adds none. Every
                // item receives the same dismiss and select callbacks.
                val scope = data as LazyListScope
                val spec = (coroutine as BluetoothDeviceList).devices as List<BluetoothDevice>
                val onDismiss = lambda as () -> Unit
                val onSelect = compose as (BluetoothDevice) -> Unit
                scope.items(spec) { device -> BleDeviceItemContent(device, onDismiss, onSelect) }
                Unit
            }

            // Only a true value acts. From API 31 on, BLUETOOTH_SCAN is a runtime permission, so
            // the launcher requests it only when it is not yet held. Below 31, the permission
            // state is set to granted directly.
            9 -> {
                (data as Boolean).also{
                    if (it) {
                        if (Build.VERSION.SDK_INT >= 31) {
                            if (ContextCompat.checkSelfPermission(coroutine as Context, Manifest.permission.BLUETOOTH_SCAN) != 0)
                                (lambda as ManagedActivityResultLauncher<String, *>).launch(Manifest.permission.BLUETOOTH_SCAN)
                        } else BleScanPermissions.setPermissionGranted((compose as MutableState<Boolean>), true)
                    }
                }
                Unit
            }

            else -> {
                // The device is selected in the store first, then the compose flag is set false
                // and scanning is cleared. The lambda callback runs last, so it sees the finished
                // selection.
                val device = data as BluetoothDevice
                with(coroutine as BleScanState){
                    deviceStore.source.select(device)
                    (compose as MutableState<Boolean>).value = false
                    isScanning = false }

                (lambda as () -> Unit).invoke()
                Unit
            }
        }
    }
}
