/*
 * Acts only on ON_RESUME and ignores every other lifecycle event. On resume it logs a screen view,
 * prints whether the repository holds an active trip, and starts viewModel.onResume in the given
 * scope.
 */
package com.quanoria.android.apps.ongoingtrip

import tracking.AdSettings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.navigation3.RouteNavigationLambda

/**
 * Observes lifecycle events and performs side-effects when the [LifecycleOwner] resumes.
 */
internal class OngoingTripLifecycleObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: OngoingTripViewModel,
    private val scope: CoroutineScope,
    private val routeNavigation: RouteNavigationLambda
) : (LifecycleOwner, Lifecycle.Event) -> Unit {

    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // The screen is logged against the constructor's lifecycleOwner, not the owner
                // passed to invoke.
                AdSettings.logScreen("ViewOngoingTrip", lifecycleOwner)

                println(
                    "================= hm??? " +
                            (viewModel.tripRepository.activeTrip != null)
                )
                // onResume runs in a coroutine, so invoke returns before it finishes; cancelling
                // scope cancels that work.
                scope.launch {
                    viewModel.onResume(routeNavigation)
                }
            }

            else -> Unit
        }
    }
}
