/*
 * Runs one of three callback bodies, picked by an Int selector fixed at construction, on a single
 * untyped payload that each branch casts to its own type. Branches 0 and 1 take a Composer and
 * change flags, skip when Compose allows it, and otherwise draw their content through runContent
 * on that same composer. Any other selector treats the arguments as a lifecycle owner and event. A
 * payload or argument of the wrong type for the chosen branch fails with ClassCastException.
 */
package com.quanoria.android.apps.savetrip

import analytics.Analytics
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quanoria.android.apps.map.MapScreens
import com.quanoria.android.apps.uitrip.TripScreens
import app.trip.SaveTripState
import tripmodel.TripViewState

/**
 * Shared body for the save-trip screen callbacks: [kind] 0 draws the map preview,
 * 1 draws the trip summary, anything else observes lifecycle events.
 */
class SaveTripLambda(val payload: Any?, val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val `$composer` = p1 as Composer
                val changed = p2 as Int
                // Since infix and binds tighter than !=, this reads (changed and 3) != 2: changed
                // = 2 with a skipping composer skips the body, while changed = 3 gives 3 != 2 and
                // always redraws.
                if (changed and 3 != 2 || !`$composer`.skipping) {
                    val state = payload as SaveTripState
                    val modifier = Modifier.height(240.dp).clipToBounds()
                    runContent(`$composer`, changed) {
                        Box(modifier) {
                            // The remembered no-op keeps one callback instance across
                            // recompositions, and mapTrack is null when the state has no route
                            // data.
                            MapScreens.Map(Modifier.clipToBounds(), false, false, remember { {} }, mapTrack = state.mapRouteData?.points)
                        }
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val `$composer` = p1 as Composer
                val changed = p2 as Int
                if (changed and 3 != 2 || !`$composer`.skipping) {
                    val trip = payload as TripViewState
                    // Only the height is fixed here; unlike the map branch the summary is not
                    // clipped.
                    val modifier = Modifier.height(56.dp)
                    runContent(`$composer`, changed) {
                        TripScreens.TripSummary(trip, modifier = modifier)
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val owner = p1 as LifecycleOwner
                val event = p2 as Lifecycle.Event
                // Only ON_RESUME is reported, so each return of the screen to the foreground logs
                // the view again; trackScreen receives the payload, not p1.
                if (event == Lifecycle.Event.ON_RESUME) {
                    Analytics.instance.trackScreen("ViewSaveTrip", payload as LifecycleOwner)
                }
                return Unit
            }
        }
    }

    // Runs the composable content directly on the composer handed to this callback.
    @Suppress("UNCHECKED_CAST")
    private fun runContent(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
