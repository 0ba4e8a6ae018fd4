/*
 * Bundles many small UI and navigation callbacks into one zero-argument function object: the
 * integer kind picks a branch of invoke, which casts the two stored values to the types that
 * branch expects and then calls or reads them. Most branches hand the second value to the first as
 * a callback argument and return Unit, while kind 22 returns a name-to-index map and kind 2
 * returns whatever b_2.A gives for the pair. The secondary constructors fix the kind and argument
 * order for the boat log save action and for cutting the navigator back stack. Stored values of
 * other types make invoke fail with ClassCastException.
 */
package app.navigation3

import analytics.AnalyticsTracker
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.W_2
import androidx.compose.runtime.Z
import androidx.fragment.app.G_2
import androidx.navigation.compose.r_2
import app.fetch.IntBox
import app.parks.ParkResortListUI
import app.parks.TrailUI
import app.segments.SegmentUI
import com.quanoria.android.apps.activitydetails.TripDetailsModel
import com.quanoria.android.apps.billing.lib.android.model.core.BillingManager
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.barometer.boatlog.BoatLogViewModel
import com.quanoria.android.barometer.boatlog.model.BoatLogEmoji
import entries.ListEntry
import logoptions.LogOption
import logging.logEvent
import logs.LogListItem
import navigation.NavBackStackEntry
import navigation.NavigatorState
import ongoingtrip.OngoingTripRoute
import values.MappedValue
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import kotlin.collections.y_2
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames

/**
 * Zero-argument callback; [kind] selects what it does with [first] and [second].
 */
class CallbackAction(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {

    /**
     * Stores onDismiss as first and the view model as second, the order in which the kind 16
     * branch casts them.
     */
    constructor(viewModel: BoatLogViewModel, onDismiss: () -> Any?) : this(16, onDismiss, viewModel)

    /**
     * Kind 24 has no branch of its own, so invoke runs the else branch with state as first and
     * entry as second.
     */
    constructor(state: NavigatorState, entry: NavBackStackEntry, saveState: Boolean) : this(24, state, entry)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Runs the first callback before navigating, then passes the OngoingTripRoute object
        // together with its route string to the second.
        0 -> {
            (first as () -> Unit).invoke()
            val route = OngoingTripRoute
            (second as (Any?, Any?) -> Unit).invoke(route, "ongoing_trip_route")
            Unit
        }
        1 -> {
            (first as r_2).i(second as NavBackStackEntry, false)
            Unit
        }
        2 -> {
            val dataTripData = first as IntBox
            val value = second as MappedValue
            org.osmdroid.tileprovider.modules.b_2.A(Pair(dataTripData, value))
        }
        3 -> {
            (first as (ActivityType) -> Unit).invoke(second as ActivityType)
            Unit
        }
        // Kinds 4, 6, 7 and 8 behave identically: the UUID in second is passed to the
        // RouteNavigationLambda in first.
        4 -> {
            (first as RouteNavigationLambda).invoke(second as UUID)
            Unit
        }
        // UUID.fromString throws IllegalArgumentException when the stored id text is not a valid
        // UUID, and the callback is then never called.
        5 -> {
            // The stored trip keeps its id as text, in its details.
            val b = UUID.fromString((second as TripDetailsModel).trip.details.id)
            (first as (UUID) -> Unit).invoke(b)
            Unit
        }
        6 -> {
            (first as RouteNavigationLambda).invoke(second as UUID)
            Unit
        }
        // With a kind 1 ParameterizedInvoker as first, tripId and startPointId must be a UUID and
        // a Long, and they become the path
        // activity_details_segment_details_route/<tripId>/<startPointId>, e.g. ending in /7 for
        // start point 7.
        9 -> {
            val segmentUI = second as app.segments.SegmentUI
            val tripId = segmentUI.tripId
            val startPointId = segmentUI.startPointId
            (first as ParameterizedInvoker).invoke(tripId, startPointId)
            Unit
        }
        7 -> {
            (first as RouteNavigationLambda).invoke(second as UUID)
            Unit
        }
        8 -> {
            (first as RouteNavigationLambda).invoke(second as UUID)
            Unit
        }
        10 -> {
            (first as (SegmentUI) -> Unit).invoke(second as SegmentUI)
            Unit
        }
        11 -> {
            // The event is logged even when showing the invitation then fails.
            AnalyticsTracker.logEvent("ShowPremiumInvitation")
            (first as BillingManager).invitationManager.showInvitation(second as G_2, "AppStart", false)
            Unit
        }
        12 -> {
            // Opens the system settings page of this app
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            val context = first as Context
            intent.data = Uri.fromParts("package", context.packageName, null)
            // If no activity handles the intent, startActivity throws ActivityNotFoundException
            // and the value held by second is not set to false.
            context.startActivity(intent)
            (second as Z).value = false
            Unit
        }
        13 -> {
            val l = (second as ListEntry).id
            (first as (Long?) -> Unit).invoke(l)
            Unit
        }
        14 -> {
            (first as (BluetoothDevice) -> Unit).invoke(second as BluetoothDevice)
            Unit
        }
        15 -> {
            (first as (String) -> Unit).invoke(second as String)
            Unit
        }
        16 -> {
            // Saves the edited log, if any, and shows a confirmation before dismissing: the boat
            // log view model's onSave stores the entry shown and then shows the "Log saved"
            // banner; with no entry shown, only the dismiss callback runs.
            val viewModel = second as BoatLogViewModel
            viewModel.onSave()
            (first as () -> Unit).invoke()
            Unit
        }
        17 -> {
            val logId = (second as LogListItem).id
            (first as (UUID) -> Unit).invoke(logId)
            Unit
        }
        18 -> {
            (first as (LogOption) -> Unit).invoke(second as LogOption)
            Unit
        }
        19 -> {
            // The float read through h() is scaled by 1000 before the callback gets it, so 2.5
            // becomes 2500.0.
            val floatVal = ((second as W_2) as ParcelableSnapshotMutableFloatState).h() * 1000f
            (first as (Float) -> Unit).invoke(floatVal)
            Unit
        }
        20 -> {
            (first as (ParkResortListUI) -> Unit).invoke(second as ParkResortListUI)
            Unit
        }
        21 -> {
            (first as (TrailUI) -> Unit).invoke(second as TrailUI)
            Unit
        }
        22 -> {
            // Maps every accepted JSON name of the descriptor's elements to the element index
            val map = LinkedHashMap<String, Int>()
            val configuration = second as Json
            val caseInsensitive = configuration.configuration.decodeEnumsCaseInsensitive
            val descriptor = first as SerialDescriptor
            // Lowercasing applies only when decodeEnumsCaseInsensitive is set and the descriptor
            // is an enum; other descriptors keep their names as written.
            val undoFocusByTheDefault = caseInsensitive && descriptor.kind == SerialKind.ENUM
            kotlinx.serialization.json.internal.j_2.p(descriptor, configuration)
            val count = descriptor.elementsCount
            for (idx in 0 until count) {
                val annotations = descriptor.getElementAnnotations(idx) as Iterable<*>
                val occurrence =
                    kotlin.collections.p.S0(annotations.filterIsInstance<JsonNames>()) as JsonNames?
                val names = occurrence?.names
                if (names != null) {
                    for (jsonNameString in names) {
                        // Locale.ROOT keeps lowercasing independent of the device language, so Red
                        // becomes red on every locale.
                        val name = if (undoFocusByTheDefault) jsonNameString.lowercase(Locale.ROOT) else jsonNameString
                        kotlinx.serialization.json.internal.j_2.g(map, descriptor, name, idx)
                    }
                }
                // The element's own name is added only in case-insensitive enum mode, e.g. element
                // 0 named Red is stored as red -> 0 beside any JsonNames aliases.
                val defaultMapNeckGap = if (undoFocusByTheDefault) {
                    descriptor.getElementName(idx).lowercase(Locale.ROOT)
                } else {
                    null
                }
                if (defaultMapNeckGap != null) {
                    kotlinx.serialization.json.internal.j_2.g(map, descriptor, defaultMapNeckGap, idx)
                }
            }
            if (map.isEmpty()) {
                y_2.Q()
            } else {
                map
            }
        }
        23 -> {
            (first as (BoatLogEmoji) -> Unit).invoke(second as BoatLogEmoji)
            Unit
        }
        else -> {
            // Drops the given entry and everything above it from the back stack
            val state = first as NavigatorState
            val entry = second as NavBackStackEntry
            // Holding backStackLock keeps the read of the current list and the write of the
            // shortened one together against other holders of that lock.
            synchronized(state.backStackLock) {
                val stack = state.backStackFlow
                val value = stack.value as Iterable<*>
                val modded = ArrayList<Any?>()
                for (elem in value) {
                    // Copying stops at the first entry equal to the given one, e.g. [A, B, C] with
                    // B leaves [A]; if the entry is absent, every entry is copied.
                    if ((elem as NavBackStackEntry) == entry) break
                    modded.add(elem)
                }
                stack.k(null, modded)
            }
            Unit
        }
    }
}
