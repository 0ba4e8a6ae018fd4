/*
 * Implements one function type whose invoke casts its input and four stored slots according to id.
 * Depending on id, it then navigates, fills a lazy list, starts an orientation listener, opens a
 * dialog, or switches the data source. Each id expects particular types in the slots and the
 * input, and a mismatch throws ClassCastException at the cast. Every branch returns Unit except id
 * 2, which returns a DisposeAction, and any id outside 0 to 5 falls to the data source branch.
 */
package app.filters

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.OrientationEventListener
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.U_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.X_2
import androidx.compose.runtime.internal.a_2
import androidx.compose.ui.p
import androidx.compose.ui.text.K_2
import androidx.core.content.ContextCompat
import com.quanoria.android.apps.corelocation.LocationSourceRepository
import com.quanoria.android.apps.tracker.app.ui.`AppDrawerContentKt$AppDrawerContent$lambda$7$lambda$6$lambda$5$lambda$4$lambda$3$$inlined$items$default$1`
import com.quanoria.android.apps.tracker.app.ui.`AppDrawerContentKt$AppDrawerContent$lambda$7$lambda$6$lambda$5$lambda$4$lambda$3$$inlined$items$default$3`
import com.quanoria.android.apps.tracker.app.ui.`AppDrawerContentKt$AppDrawerContent$lambda$7$lambda$6$lambda$5$lambda$4$lambda$3$$inlined$items$default$4`
import com.quanoria.android.apps.tracker.coremodel.boat.SailType
import com.quanoria.android.apps.uitrip.OrientationCallback
import com.quanoria.android.apps.webcam.coredesignsystem.component.DeviceOrientationListener
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComponentContent
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import com.quanoria.android.barometer.boatlog.model.BoatEmoji
import com.quanoria.android.barometer.datasource.BluetoothSourceViewModel
import com.quanoria.android.barometer.datasource.DataSource
import com.quanoria.android.barometer.datasource.DataSourceDialogs
import drawer.DrawerContext
import effects.DisposeAction
import logmodel.emojiLabel
import navigation.BackStackEntry
import navigation.Destination
import kotlin.jvm.internal.Ref

// One callback class shared by several unrelated call sites; [id] selects the behaviour.
class UiCallback(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?,
                 val id: Int
) :
    (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (id) {
       0 ->{
                // The shared BooleanRef is set before the push, so whoever holds it can tell this
                // ran. The destination, optional arguments and this entry go onto the back stack
                // with an empty extra list.
                val it: BackStackEntry = input as BackStackEntry
                (first as Ref.BooleanRef).element = true

                (second as NavigationController).addEntryToBackStack(third as Destination, fourth as Bundle?, it, emptyList())
                Unit
            }
        1 -> {
                val lazyListScope = input as LazyListScope
                val defaultContentType =
                    `AppDrawerContentKt$AppDrawerContent$lambda$7$lambda$6$lambda$5$lambda$4$lambda$3$$inlined$items$default$1`.INSTANCE

                // There is one row per list element, so an empty list adds none. Keys are null, so
                // rows are identified by position.
                val items = first as List<*>
                val size = items.size
                val contentType =
                    `AppDrawerContentKt$AppDrawerContent$lambda$7$lambda$6$lambda$5$lambda$4$lambda$3$$inlined$items$default$3`(
                        defaultContentType,
                        items
                    )
                val drawerContext = this.second as DrawerContext
                val state = this.third as U_2
                // The drawer context, state and callback from the last three slots go, together
                // with the list, into the item content that is called for each index.
                val callback = this.fourth as (Any?) -> Any?
                val itemContent =
                    `AppDrawerContentKt$AppDrawerContent$lambda$7$lambda$6$lambda$5$lambda$4$lambda$3$$inlined$items$default$4`(
                        items,
                        drawerContext,
                        state,
                        callback
                    )

                lazyListScope.items(size, null, contentType, a_2(itemContent, true, -632812321) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
                Unit
            }
        2 -> {
                // The listener is enabled only when the device reports it can detect orientation;
                // otherwise it stays disabled and only a message is printed.
                val listener: OrientationEventListener = DeviceOrientationListener(first as Context, second as OrientationCallback, third as X_2
                ).apply {
                    if (canDetectOrientation()) {
                        enable()
                    } else {
                        println("============ camera cant")

                    }
                }

                // This branch's result is the DisposeAction rather than Unit, carrying the
                // listener and the fourth-slot state back to the caller of invoke.
                DisposeAction(
                    11,
                    listener,
                    fourth as MutableState<*>
                )
            }
        // Passing Int.MAX_VALUE as the count makes the list effectively endless. Every index
        // renders the same ComponentContent, built from the four slots with 0 as its last
        // argument.
        3 ->{

            (input as LazyListScope).items(Int.MAX_VALUE ,
                null,
                itemContent = a_2(
                    ComponentContent(
                    first as X_2,
                    second as p,
                    third as K_2,
                    fourth as ArrayList<*>,
                    0
                    ), true, -2012852475) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
            )
            Unit
        }
        4 ->{


                    // A null text state becomes the empty string. For example, BoatEmoji.UP with
                    // no text passes emojiLabel(UP, "") and true, since only UP sets the last
                    // argument. The sail type state must be set, or the !! throws before first is
                    // invoked; second runs only after first returns.
                    val value = (third as MutableState<String?>).value ?: ""
                    (first as (String, SailType, Boolean) -> Any?).invoke(
                        emojiLabel(input as BoatEmoji, value),
                        (fourth as MutableState<SailType?>).value!!,
                        input == BoatEmoji.UP
                    )
                    (second as () -> Any?).invoke()

                 Unit
            }

        5 -> {
                    val isDialogClosed = second as MutableState<*>
                    val blockBlueDialog = third as MutableState<Boolean>
                    var blockGPSDialog = fourth as MutableState<Boolean>
                    // At most one dialog setter runs per call. A non-null value in the second slot
                    // picks the device dialog on the third state, and null picks the no-device
                    // dialog on the fourth. On API 31 and above, a true input also needs the
                    // BLUETOOTH_CONNECT grant: true with the grant denied changes nothing, while
                    // false skips the check entirely.
                    if (input as Boolean) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            if (ContextCompat.checkSelfPermission(
                                    first as Context,
                                    Manifest.permission.BLUETOOTH_CONNECT
                                ) ==
                                PackageManager.PERMISSION_GRANTED
                            ) {

                                if (isDialogClosed.value != null) {
                                    DataSourceDialogs.setDeviceDialogShown(blockBlueDialog, true)

                                } else {
                                    println("======== bluetooth dialog wtf 1")
                                    DataSourceDialogs.setNoDeviceDialogShown(blockGPSDialog, true)
                                }
                            }
                        } else if (isDialogClosed.value != null) {
                            DataSourceDialogs.setDeviceDialogShown(blockBlueDialog, true)
                        } else {
                            println("======== bluetooth dialog wtf 2")
                            DataSourceDialogs.setNoDeviceDialogShown(blockGPSDialog, true)
                        }
                    } else if (isDialogClosed.value != null) {
                        DataSourceDialogs.setDeviceDialogShown(blockBlueDialog, true)
                    } else {
                        println("======== bluetooth dialog wtf 3")
                        DataSourceDialogs.setNoDeviceDialogShown(blockGPSDialog, true)
                    }
                 Unit
            }

        else -> {

                // Reached for id 6 and for every other value not matched above, including
                // negatives.
                var preference = input as DataSource

                 when (preference) {

                    // GPS switches the view model's repository to the GPS source and then invokes
                    // second. BLUETOOTH and NMEA only raise the flags in the third and fourth
                    // slots, leaving the repository untouched.
                    DataSource.GPS -> {
                            ((first as BluetoothSourceViewModel).locationRepository as LocationSourceRepository)
                                .setLocationSource(LocationSource.GPSSource)

                            (second as () -> Any?).invoke()

                    }
                    DataSource.BLUETOOTH -> (third as MutableState<Boolean>).value = true
                    DataSource.NMEA -> (fourth as MutableState<Boolean>).value = true }

         Unit
            }
        }

}
