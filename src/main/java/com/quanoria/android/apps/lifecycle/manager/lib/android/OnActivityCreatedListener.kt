package com.quanoria.android.apps.lifecycle.manager.lib.android

import androidx.fragment.app.FragmentActivity

fun interface OnActivityCreatedListener {
    fun onActivityCreated(activity: FragmentActivity)
}
