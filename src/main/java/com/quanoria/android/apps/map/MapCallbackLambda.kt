/*
 * Runs one of five bodies chosen by caseIndex, casting the four captures to what that body needs,
 * so a wrong capture type throws ClassCastException only when invoked. The bodies frame a map
 * camera, route Bluetooth permission checks, copy a picked time into a Calendar, and forward two
 * parsed wheel numbers. Cases 0 to 3 return Unit.
 */
package com.quanoria.android.apps.map

import android.content.Context
import android.os.Build
import androidx.activity.compose.h_2
import androidx.compose.material3.Z0_2
import androidx.compose.runtime.Z
import bluetooth.BluetoothPermissionCallback
import com.quanoria.android.apps.webcam.coredesignsystem.component.WheelItemState
import com.evritec.osmandcompose.A_2
import com.evritec.osmandcompose.b_2
import com.evritec.osmandcompose.g_2
import com.evritec.osmandcompose.k_2
import kotlin.jvm.internal.Ref
import mapstate.MapFocusState
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.MapController
import org.osmdroid.views.MapView
import java.util.Calendar
import java.util.Date

// One callback class shared by several screens; caseIndex selects which body runs.
class MapCallbackLambda(
    val capture0: Any?,
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (this.caseIndex) {
            0 -> {
                val box = capture0 as BoundingBox?
                val focusState = capture1 as MapFocusState
                val cameraState = capture2 as b_2
                // A non-null box takes priority, and the overlay and location branches below run
                // only when box is null.
                if (box != null) {
                    println("========================= WTF??? 44444? " + focusState.location)
                    cameraState.a()
                    cameraState.b(box, false)
                } else {
                    val state = capture3 as Z
                    // Without a box, a true value in state leaves the camera untouched; when it is
                    // false, an active overlay's bounds are preferred over the plain location.
                    if (!(state.value as Boolean) && focusState.overlay?.active == true) {
                        println("========================= WTF??? 55555? " + focusState.location)
                        val overlay = focusState.overlay
                        if (overlay != null) {
                            val bounds = overlay.toBoundingBox()
                            cameraState.a()
                            cameraState.b(bounds, false)
                        }
                    } else if (!(state.value as Boolean)) {
                        println("========================= WTF??? 333333? " + focusState.location)
                        val location = focusState.location
                        if (location != null) {
                            cameraState.a()
                            // Throws when no controller is reachable rather than skipping the
                            // move; the move uses zoom 18.0.
                            val controller = cameraState.e?.controller
                                ?: throw IllegalStateException("Invalid Map attached!")
                            (controller as MapController).animateTo(location, 18.0, 0L)
                        }
                    }
                }
                Unit
            }
            1 -> {
                val sdk = Build.VERSION.SDK_INT
                val context = capture0 as Context
                // Below API 31 these Bluetooth permissions are not runtime permissions, so both
                // count as granted; from 31 on, a check result of 0 means granted.
                val connectGranted =
                    sdk < 31 || M0.d_2.a(context, "android.permission.BLUETOOTH_CONNECT") == 0
                val scanGranted =
                    sdk < 31 || M0.d_2.a(context, "android.permission.BLUETOOTH_SCAN") == 0
                // The callback runs only with both permissions granted. Otherwise one request goes
                // out: SCAN through capture2 when only SCAN is missing, CONNECT through capture3
                // in every other case.
                if (connectGranted && scanGranted) {
                    (capture1 as BluetoothPermissionCallback).invoke()
                } else if (connectGranted) {
                    (capture2 as h_2).a("android.permission.BLUETOOTH_SCAN")
                } else {
                    val launcher = capture3 as h_2
                    if (scanGranted) {
                        launcher.a("android.permission.BLUETOOTH_CONNECT")
                    } else {
                        launcher.a("android.permission.BLUETOOTH_CONNECT")
                    }
                }
                Unit
            }
            2 -> {
                val timeState = capture1 as Z0_2
                val hour = timeState.hour
                val calendar = capture0 as Calendar
                // The Calendar is changed in place, so its date and seconds are kept; hour 14 and
                // minute 30 turn 09:05:12 into 14:30:12 on the same day.
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, timeState.e.h())
                val time = calendar.time
                (capture2 as (Date) -> Unit).invoke(time)
                (capture3 as () -> Unit).invoke()
                Unit
            }
            3 -> {
                // Both texts must parse as Int: "07" gives 7, but "" or "7a" gives null and ends
                // the case with neither callback called.
                val first = ((capture1 as Ref.ObjectRef<WheelItemState>).element.textState.value as String).toIntOrNull()
                if (first != null) {
                    val second = ((capture2 as Ref.ObjectRef<WheelItemState>).element.textState.value as String).toIntOrNull()
                    if (second != null) {
                        (capture0 as (Int, Int) -> Unit).invoke(first, second)
                        (capture3 as () -> Unit).invoke()
                    }
                }
                Unit
            }
            else -> {
                // Any caseIndex outside 0 to 3 returns this new k_2 instead of Unit.
                k_2(
                    capture0 as MapView,
                    capture1 as g_2,
                    capture2 as b_2,
                    capture3 as A_2)
            }
        }
    }
}
