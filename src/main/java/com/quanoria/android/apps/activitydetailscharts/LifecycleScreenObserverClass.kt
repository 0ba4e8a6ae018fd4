package com.quanoria.android.apps.activitydetailscharts

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * The screen-view observer that a compiled screen remembers, by R8's class id: the observer of
 * LifecycleScreenObserver.kt in the order that file lists them (2 quick rides, 6 intro...).
 */
class LifecycleScreenObserver(val owner: LifecycleOwner, val kind: Int) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    private val observer = when (kind) {
        0 -> ActivityDetailsChartsLifecycleObserver(owner)
        1 -> ActivityDetailsMapLifecycleObserver(owner)
        2 -> ActivityDetailsQuickRidesLifecycleObserver(owner)
        3 -> ActivityDetailsSegmentDetailsLifecycleObserver(owner)
        4 -> ActivityDetailsSegmentsLifecycleObserver(owner)
        5 -> CameraLifecycleObserver(owner)
        6 -> IntroLifecycleObserver(owner)
        7 -> OfflineMapsLifecycleObserver(owner)
        8 -> ProgressLifecycleObserver(owner)
        9 -> SkiResortsLifecycleObserver(owner)
        10 -> WebPanelLifecycleObserver(owner)
        else -> throw IllegalArgumentException("No screen observer of kind $kind")
    }

    override fun invoke(source: LifecycleOwner, event: Lifecycle.Event) = observer(source, event)
}
