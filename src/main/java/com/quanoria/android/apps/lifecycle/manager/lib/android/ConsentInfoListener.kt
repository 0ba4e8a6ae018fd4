package com.quanoria.android.apps.lifecycle.manager.lib.android

import androidx.fragment.app.FragmentActivity

/** Told of each created activity, to refresh the consent state while it is needed. */
interface ConsentInfoListener {
    fun onActivityCreate(activity: FragmentActivity)
}
