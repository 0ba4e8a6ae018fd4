package com.quanoria.android.apps.lifecycle.manager.lib.android

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Holds lifecycle owners in the order they were added, each until it is destroyed.
 */
class ActivityTracker : DefaultLifecycleObserver {
    val items = mutableSetOf<LifecycleOwner>()

    override fun onDestroy(owner: LifecycleOwner) {
        items.remove(owner)
    }
}
