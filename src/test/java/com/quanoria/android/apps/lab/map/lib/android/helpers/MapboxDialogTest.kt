package com.quanoria.android.apps.lab.map.lib.android.helpers

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The map attribution dialog: each item opens its page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapboxDialogTest {
    @Test
    fun theOpenStreetMapItemOpensTheCopyrightPage() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup, so the activity is created with a MaterialComponents
        // theme that the AppCompat AlertDialog can use.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        val activity = controller.setup().get()
        val fragment = MapboxDialog().apply { arguments = Bundle() }
        fragment.show(activity.supportFragmentManager, activity, "mapbox")
        // Idling runs the fragment transaction, so the dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val list = (fragment.dialog as AlertDialog).listView
        assertEquals("© OPENSTREETMAP", list.adapter.getItem(1))
        // Position 1 and id 1 match the item checked above.
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
        shadowOf(Looper.getMainLooper()).idle()

        // The shadow application records the started intent, so its data can be read without any
        // activity running.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("http://www.openstreetmap.org/copyright", opened.dataString)
        controller.pause().stop().destroy()
    }
}
