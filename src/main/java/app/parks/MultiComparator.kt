/*
 * Implements a Comparator whose rule is chosen by the kind passed to the constructor, with anchor
 * supplying the context that rule needs: a LabLocation for kind 0, a MaterialButtonToggleGroup for
 * 1, a NodeComparator for 2, a net.time4j.engine.a_2 for 3 and a KeySelector for any other kind.
 * Both fields are fixed at construction, so an instance applies one rule for its whole life.
 * Anchor is cast again on each call, so a mismatched anchor only fails, with ClassCastException,
 * when compare first runs.
 */
package app.parks

import places.Place

import android.view.ViewGroup

import androidx.compose.ui.semantics.p

import com.facebook.appevents.cloudbridge.c_2
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup

import nodes.NodeComparator

import sorting.KeySelector

import items.SortableItem

class MultiComparator(anchor: Any?, kind: Int) : Comparator<Any?> {
    /**
     * Kept untyped so one class can serve every kind; each branch casts it to the type it needs.
     */
    private val anchor: Any?
    private val kind: Int

    init {
        this.anchor = anchor
        this.kind = kind
    }

    override fun compare(o1: Any?, o2: Any?): Int {
        when (kind) {
            0 -> {
                // A null anchor throws NullPointerException here because of the !! after the
                // nullable cast.
                val location = (anchor as LabLocation?)!!
                // distanceBetween writes the distance in meters into index 0 of the array, so one
                // slot is enough; a fresh array is used for each Place.
                val box: FloatArray? = FloatArray(1)
                android.location.Location.distanceBetween(
                    location.latitude, location.longitude, (o1 as Place).latitude, (o1 as Place).longitude,
                    box
                )
                val f1 = box!!.get(0)
                val location2 = (anchor as LabLocation?)!!
                val box2: FloatArray? = FloatArray(1)
                android.location.Location.distanceBetween(
                    location2.latitude, location2.longitude, (o2 as Place).latitude, (o2 as Place).longitude,
                    box2
                )
                return c_2.j(f1, box2!!.get(0))
            }

            1 -> {
                val materialButton = o1 as MaterialButton
                val materialButton2 = o2 as MaterialButton
                var i: Int
                // A tie on t0 falls through to the pressed state and then to the position in the
                // group.
                i = materialButton.t0.compareTo(materialButton2.t0)
                if (i == 0) {
                    // Boolean.compareTo puts false before true, so an unpressed button sorts ahead
                    // of a pressed one.
                    i = materialButton.isPressed.compareTo(materialButton2.isPressed)
                    if (i == 0) {
                        val group: ViewGroup = anchor as MaterialButtonToggleGroup
                        // If the indexes are 2 and 0 the result is positive, so the second button
                        // sorts first; indexOfChild gives -1 for a view that is not a child, which
                        // puts such a button ahead of every child.
                        i = group.indexOfChild(materialButton).compareTo(group.indexOfChild(materialButton2))
                    }
                }
                return i
            }

            2 -> {
                val compare = (anchor as NodeComparator).compare(o1, o2)
                // The secondary key is read only after a tie from the NodeComparator, and both
                // elements must then cast to p.
                if (compare == 0) {
                    return c_2.j((o1 as p).g, (o2 as p).g)
                }
                return compare
            }

            3 -> {
                val reference = anchor as net.time4j.engine.a_2
                // o2 is on the left, so the order is descending: if a_2.j gives 5 for o1 and 3 for
                // o2, 3.compareTo(5) is negative and o1 sorts first.
                return net.time4j.engine.a_2.j(o2, reference.Y)
                    .compareTo(net.time4j.engine.a_2.j(o1, reference.Y))
            }

            else -> {
                // Every kind other than 0 to 3, negative ones included, ends here, and both keys
                // are converted to strings before going to c_2.j.
                val selector = anchor as KeySelector
                val invoke = selector.invoke(o1 as SortableItem)
                return c_2.j(
                    invoke.toString(),
                    selector.invoke(o2 as SortableItem).toString()
                )
            }

        }

    }

}
