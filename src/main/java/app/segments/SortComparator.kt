/*
 * Implements a Comparator that takes its rule from the kind given at construction, covering
 * records, entries, tasks, views, purchases, locations and pairs. Each branch casts both arguments
 * to the type it expects, so a wrong kind or mixed element types throw ClassCastException when
 * compare runs. Several kinds share a rule: 0 and 1, 9 and 10, 15 and 28, 18 and 27, and 19
 * through 26. Kinds above 28 or below 0 take the last branch, which passes its arguments in o2, o1
 * order.
 */
package app.segments

import ordering.OrderedEntry

import ranking.RankedEntry

import tasks.ViewTask

import subscription.SubscriptionPeriod

import android.location.Location
import android.view.View

import androidx.core.view.O_2
import androidx.core.view.X_2

import records.TimedRecord
import records.TimedRecordItem

import indexing.IndexedEntry

import com.facebook.appevents.cloudbridge.c_2
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleEntry

import java.util.WeakHashMap

import purchases.PurchaseItem

class SortComparator(kind: Int) : Comparator<Any?> {
    companion object {
        /**
         * Shared instance for kind 6, which orders boxed Long values in ascending order.
         */
        val DEFAULT = SortComparator(kind = 6)
    }

    /**
     * Fixed at construction; every compare call uses it to select the branch.
     */
    private val kind: Int

    init {
        this.kind = kind
    }

    override fun compare(o1: Any?, o2: Any?): Int {
        when (this.kind) {
            0 -> {
                return c_2.j((o1 as TimedRecordItem).record.key, (o2 as TimedRecordItem).record.key)
            }

            1 -> {
                return c_2.j((o1 as TimedRecordItem).record.key, (o2 as TimedRecordItem).record.key)
            }

            // Compares the startPointId values in natural Long order; a new Comparator is built on
            // every call.
            2 -> return Comparator.comparing({ obj: Any -> (obj as SegmentUI).startPointId })
                .compare(o1, o2)

            // Gives a negative result when o1 has the lower order: for example, 2 and 5 give -3,
            // so lower order values sort first.
            3 -> return (o1 as OrderedEntry).order - (o2 as OrderedEntry).order
            4 -> return (o1 as RankedEntry).rank - (o2 as RankedEntry).rank
            5 -> {
                // Tasks with a view first, then immediate ones, then by descending velocity and ascending distance.
                val task = o1 as ViewTask
                val other = o2 as ViewTask
                // True only when exactly one of the two tasks has a recyclerView.
                if ((task.recyclerView == null) != (other.recyclerView == null)) {
                    if (task.recyclerView != null) {
                        return -1
                    }
                    return 1
                } else if (task.immediate != other.immediate) {
                    if (task.immediate) {
                        return -1
                    }
                    return 1
                }
                // For example, a velocity of 5 for task and 8 for other gives 3, which puts other
                // first; equal velocities fall through to distance.
                val delta = other.velocity - task.velocity
                if (delta != 0) {
                    return delta
                }
                // Distances of 4 and 9 give -5, so the nearer task sorts first.
                return task.distance - other.distance
            }

            // Both arguments must be Long; a null element fails the cast.
            6 -> return java.lang.Long.compare((o1 as Long).toLong(), (o2 as Long).toLong())
            7 -> {
                val view = o1 as View
                val view2 = o2 as View
                var i: Int
                val viewMap: WeakHashMap<*, *> = X_2.a
                // The O_2.g values are ordered descending: if g is 3 and g2 is 1, the result is -1
                // and view sorts first.
                val g = O_2.g(view)
                val g2 = O_2.g(view2)
                if (g > g2) {
                    i = -1
                } else {
                    i = if (g < g2) 1 else 0
                }
                return i
            }

            8 -> return (o1 as IndexedEntry).index - (o2 as IndexedEntry).index
            9 -> {
                // Each key is cast to a nullable Int, so a key of any other type throws
                // ClassCastException.
                return c_2.j((o1 as Map.Entry<*, *>).key as Int?, (o2 as Map.Entry<*, *>).key as Int?)
            }

            10 -> {
                return c_2.j((o1 as Map.Entry<*, *>).key as Int?, (o2 as Map.Entry<*, *>).key as Int?)
            }

            11 -> return c_2.j((o1 as androidx.room.util.c_2).a, (o2 as androidx.room.util.c_2).a)

            12 -> return c_2.j((o1 as androidx.room.util.e_2).a, (o2 as androidx.room.util.e_2).a)

            13 -> {
                androidx.compose.animation.c_2.y(o2)
                throw NullPointerException()
            }

            14 -> {
                androidx.compose.animation.c_2.y(o2)
                throw NullPointerException()
            }

            // Only the first member of each Pair is used, and it is cast to a nullable String.
            15 -> return c_2.j((o1 as Pair<*, *>).first as String?, (o2 as Pair<*, *>).first as String?)

            16 -> {
                // Only the first pricing phase counts; first() throws NoSuchElementException if
                // the list is empty.
                val period = (o1 as PurchaseItem).offerDetails.pricingPhases.pricingPhaseList.first().billingPeriod
                // Each billing period string goes through SubscriptionPeriod.parse and then c_2.i,
                // and both results are passed to c_2.j.
                val periodValue = org.osmdroid.tileprovider.modules.c_2.i(SubscriptionPeriod.parse(period))
                val period2 = (o2 as PurchaseItem).offerDetails.pricingPhases.pricingPhaseList.first().billingPeriod
                return c_2.j(
                    periodValue,
                    org.osmdroid.tileprovider.modules.c_2.i(SubscriptionPeriod.parse(period2))
                )
            }

            // Orders Location fixes by their time field in natural long order.
            17 -> return Comparator.comparingLong({ obj: Any? ->
                (obj as Location).time
            }).compare(o1, o2)

            18 -> return c_2.j((o1 as TimedRecord).key, (o2 as TimedRecord).key)

            // All eight of these kinds compare the date.time values of the two records.
            19, 20, 21, 22, 23, 24, 25, 26 -> return c_2.j(
                (o1 as TimedRecord).date.time, (o2 as TimedRecord).date.time)

            27 -> return c_2.j((o1 as TimedRecord).key, (o2 as TimedRecord).key)

            28 -> return c_2.j((o1 as Pair<*, *>).first as String?, (o2 as Pair<*, *>).first as String?)

            else -> return c_2.j(
                ((o2 as Pair<*, *>).second as LifecycleEntry).sortKey(),
                ((o1 as Pair<*, *>).second as LifecycleEntry).sortKey()
            )
        }
    }
}
