/*
 * Supplies the items of a lazy list with one entry per boat in the given state. When invoked with
 * the list scope, it passes three things to the scope: the boat count, a key factory and a content
 * object built from the boat list, click handler and view size. The content object is wrapped by
 * a_2 under a fixed key. The two branches differ only in using the landscape or the portrait
 * factory and content classes.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.foundation.lazy.LazyListScope
import boatmodel.BoatState
import com.quanoria.android.apps.ongoingtrip.model.ViewSize

// Builds the boat row for the landscape (variant 0) or portrait layout.
class OngoingTripBoatRowBuilder(
    val boatState: BoatState,
    val onBoatClick: (Any) -> Unit,
    val size: ViewSize,
    val variant: Int
) : Function1<Any?, Any?> {
    override fun invoke(
        obj: Any?,
    ): Any? {
        // The argument must be a LazyListScope, and it must also be castable to g_2; anything else
        // fails with ClassCastException.
        val p1 = obj as LazyListScope

        // Only 0 selects landscape. Any other value, such as 1 or -1, takes the portrait branch.
        when (variant) {
            0 -> {
                (p1 as androidx.compose.foundation.lazy.g_2).s(
                    boatState.boats.size,
                    null,
                    OngoingTripBoatScreenLandscapeItemFactory(
                        OngoingTripBoatScreenLandscapeKey,
                        boatState.boats
                    ),
                    OngoingTripBoatScreenLandscapeItemContent(
                        boat = boatState.boats,
                        onBoatClick = onBoatClick,
                        preferenceViewSize = size,
                    ).let { lambda ->
                        androidx.compose.runtime.internal.a_2(lambda, true, -632812321)
                    }
                )
            }
            else -> {
                (p1 as androidx.compose.foundation.lazy.g_2).s(
                    boatState.boats.size,
                    null,
                    OngoingTripBoatScreenPortraitItemFactory(
                        OngoingTripBoatScreenPortraitKey,
                        boatState.boats
                    ),
                    OngoingTripBoatScreenPortraitItemContent(
                        boat = boatState.boats,
                        onBoatClick = onBoatClick,
                        preferenceViewSize = size,
                    ).let { lambda ->
                        androidx.compose.runtime.internal.a_2(lambda, true, -632812321)
                    }
                )
            }
        }
        // Unit is returned so the class fits Function1<Any?, Any?>.
        return Unit
    }
}
