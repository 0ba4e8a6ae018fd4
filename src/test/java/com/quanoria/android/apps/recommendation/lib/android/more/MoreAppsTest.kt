/*
 * Checks the more-apps list of RecommendationManager. MoreAppsService's static json decides what
 * loadDataIfNeeded loads, and DispatchAction opens a MoreAppsSheet on the activity. The sheet's
 * RecyclerView rows show each app's name and rating and open a store search. Helpers idle the main
 * looper while polling, and find the list inside the sheet's dialog and lay it out so that its
 * rows exist.
 */
package com.quanoria.android.apps.recommendation.lib.android.more

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quanoria.android.apps.recommendation.lib.android.R
import com.quanoria.android.apps.intro.IntroCallback
import com.quanoria.android.apps.lifecycle.manager.lib.android.startProcess
import com.quanoria.android.apps.recommendation.lib.android.DispatchAction
import com.quanoria.android.apps.recommendation.lib.android.RecommendationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import recommendation.MoreAppsService
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoreAppsTest {
    @After
    fun clearService() {
        // json is static, so it is reset after each test to leave the next one with no list.
        MoreAppsService.json = null
    }

    private fun idleUntil(done: () -> Boolean) {
        // Up to 200 rounds 10 ms apart, about 2 s; it returns quietly even when done never holds,
        // so idleUntil { false } simply waits the whole time.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * Depth-first: the view itself if it has the type, otherwise the first match among its
     * children in order.
     */
    private fun <T : View> View.find(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }

    private fun MoreAppsSheet.laidOutList() = requireDialog().window!!.decorView.find(RecyclerView::class.java)!!.apply {
        // Measured 1080 wide exactly and at most 1920 high, then laid out at its measured height,
        // so the list creates its rows and childCount counts them.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    @Test
    fun theMakersAppsLoadFromTheServiceAndTheMoreAppsActionListsThem() {
        startProcess(RuntimeEnvironment.getApplication())
        val manager = RecommendationManager(true, true, IntroCallback(0))
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()

        // The service has no list: nothing loads.
        manager.moreApps.loadDataIfNeeded(activity)
        idleUntil { false }
        assertNull(manager.moreApps.dataHolder.apps)

        MoreAppsService.json = """{"apps":[
            {"name":"Ski Tracker","description":"Runs and lifts","rating":4.5,"iconUrl":"apps.example/ski.png"},
            {"name":"Boat Log","description":"Trips at sea","rating":null,"iconUrl":"apps.example/boat.png"}]}"""
        manager.moreApps.loadDataIfNeeded(activity)
        idleUntil { manager.moreApps.dataHolder.apps != null }
        assertEquals(listOf("Ski Tracker", "Boat Log"), manager.moreApps.dataHolder.apps!!.map { it.name })

        // Dispatching action 0 shows the MoreAppsSheet under the tag looked up below.
        DispatchAction(manager, activity, 0).invoke()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("MoreAppsSheet") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("MoreAppsSheet") as MoreAppsSheet
        val list = sheet.laidOutList()
        assertEquals(2, list.childCount)
        val newApp = list.getChildAt(1)
        assertEquals("Boat Log", newApp.findViewById<TextView>(R.id.name)!!.text.toString())
        // No rating yet: the row says the app is new.
        assertEquals("New", newApp.findViewById<TextView>(R.id.rating)!!.text.toString())
        assertEquals("4.5", list.getChildAt(0).findViewById<TextView>(R.id.rating)!!.text.toString())

        list.getChildAt(0).findViewById<View>(R.id.openButton)!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The app's name is the search query, its space encoded as %20.
        assertEquals("market://search?q=Ski%20Tracker", opened.dataString)
        // Turned, the activity is made again and the sheet still lists both apps.
        controller.recreate()
        // The sheet is found again by its tag on the recreated activity.
        assertEquals(2, (controller.get().supportFragmentManager.findFragmentByTag("MoreAppsSheet") as MoreAppsSheet).laidOutList().childCount)
        // To the background again, so that the next test's start is an app start.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
