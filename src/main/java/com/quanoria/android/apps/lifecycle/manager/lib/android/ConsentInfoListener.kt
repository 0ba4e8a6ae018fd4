package com.quanoria.android.apps.lifecycle.manager.lib.android

/** Told of each created activity, to refresh the consent state while it is needed. */
typealias ConsentInfoListener = ActivityListener
