/*
 * Factories that each return a lambda matching a lifecycle event callback. On every ON_RESUME, the
 * lambda logs one screen-view analytics event under a fixed screen name. The owner used for
 * logging is the one captured when the factory is called. The lambda's own owner argument is
 * ignored.
 */
package com.quanoria.android.apps.activitydetailscharts

import analytics.ScreenAnalyticsEvents
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * The event repeats on every resume, so returning from the background logs another view. Other
 * events are ignored.
 */
fun ActivityDetailsChartsLifecycleObserver(
    lifecycleOwner: LifecycleOwner,
) = { _: LifecycleOwner, event: Lifecycle.Event ->
    if (event == Lifecycle.Event.ON_RESUME) {
        // lifecycleOwner is the captured parameter, not the callback's owner argument, so the two
        // may differ if the lambda is registered elsewhere.
        ScreenAnalyticsEvents.screenViewFirebaseAnalyticsEvent("ViewActivityDetailsCharts", lifecycleOwner)
    }
}

/**
 * Same pattern as the charts observer, using the map screen name.
 */
fun ActivityDetailsMapLifecycleObserver(
    lifecycleOwner: LifecycleOwner,
) = { _: LifecycleOwner, event: Lifecycle.Event ->
    if (event == Lifecycle.Event.ON_RESUME) {
        ScreenAnalyticsEvents.screenViewFirebaseAnalyticsEvent("ViewActivityDetailsMap", lifecycleOwner)
    }
}

/**
 * Same pattern, logging under the quick-rides screen name.
 */
fun ActivityDetailsQuickRidesLifecycleObserver(
    lifecycleOwner: LifecycleOwner,
) = { _: LifecycleOwner, event: Lifecycle.Event ->
    if (event == Lifecycle.Event.ON_RESUME) {
        ScreenAnalyticsEvents.screenViewFirebaseAnalyticsEvent("ViewActivityDetailsQuickRides", lifecycleOwner)
    }
}

/**
 * Same pattern, logging under the segment-details screen name.
 */
fun ActivityDetailsSegmentDetailsLifecycleObserver(
    lifecycleOwner: LifecycleOwner,
) = { _: LifecycleOwner, event: Lifecycle.Event ->
    if (event == Lifecycle.Event.ON_RESUME) {
        ScreenAnalyticsEvents.screenViewFirebaseAnalyticsEvent("ViewActivityDetailsSegmentDetails", lifecycleOwner)
    }
}

/**
 * Same pattern, logging under the segments list screen name.
 */
fun ActivityDetailsSegmentsLifecycleObserver(
    lifecycleOwner: LifecycleOwner,
) = { _: LifecycleOwner, event: Lifecycle.Event ->
    if (event == Lifecycle.Event.ON_RESUME) {
        ScreenAnalyticsEvents.screenViewFirebaseAnalyticsEvent("ViewActivityDetailsSegments", lifecycleOwner)
    }
}

/**
 * Same pattern, logging under the camera screen name.
 */
fun CameraLifecycleObserver(
    lifecycleOwner: LifecycleOwner,
) = { _: LifecycleOwner, event: Lifecycle.Event ->
    if (event == Lifecycle.Event.ON_RESUME) {
        ScreenAnalyticsEvents.screenViewFirebaseAnalyticsEvent("ViewCamera", lifecycleOwner)
    }
}

/**
 * Same pattern, logging under the intro screen name.
 */
fun IntroLifecycleObserver(
    lifecycleOwner: LifecycleOwner,
) = { _: LifecycleOwner, event: Lifecycle.Event ->
    if (event == Lifecycle.Event.ON_RESUME) {
        ScreenAnalyticsEvents.screenViewFirebaseAnalyticsEvent("ViewIntro", lifecycleOwner)
    }
}

/**
 * Same pattern, logging under the offline-maps screen name.
 */
fun OfflineMapsLifecycleObserver(
    lifecycleOwner: LifecycleOwner,
) = { _: LifecycleOwner, event: Lifecycle.Event ->
    if (event == Lifecycle.Event.ON_RESUME) {
        ScreenAnalyticsEvents.screenViewFirebaseAnalyticsEvent("ViewOfflineMaps", lifecycleOwner)
    }
}

/**
 * Same pattern, logging under the progress screen name.
 */
fun ProgressLifecycleObserver(
    lifecycleOwner: LifecycleOwner,
) = { _: LifecycleOwner, event: Lifecycle.Event ->
    if (event == Lifecycle.Event.ON_RESUME) {
        ScreenAnalyticsEvents.screenViewFirebaseAnalyticsEvent("ViewProgress", lifecycleOwner)
    }
}

/**
 * Same pattern, logging under the ski-resorts screen name.
 */
fun SkiResortsLifecycleObserver(
    lifecycleOwner: LifecycleOwner,
) = { _: LifecycleOwner, event: Lifecycle.Event ->
    if (event == Lifecycle.Event.ON_RESUME) {
        ScreenAnalyticsEvents.screenViewFirebaseAnalyticsEvent("ViewSkiResorts", lifecycleOwner)
    }
}

/**
 * Same pattern, logging under the web-panel screen name. Screen names are plain literals, so a
 * typo produces a separate analytics screen.
 */
fun WebPanelLifecycleObserver(
    lifecycleOwner: LifecycleOwner,
) = { _: LifecycleOwner, event: Lifecycle.Event ->
    if (event == Lifecycle.Event.ON_RESUME) {
        ScreenAnalyticsEvents.screenViewFirebaseAnalyticsEvent("ViewWebPanel", lifecycleOwner)
    }
}
