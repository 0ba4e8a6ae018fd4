package app.activity.ui

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewRequestTest {
    /** Play's review manager logs each review flow request; this host has no Play Store, so each one then fails. */
    private fun reviewFlows() = ShadowLog.getLogsForTag("PlayCore").count { "requestInAppReview" in it.msg }

    @Test
    fun threeOfEveryFiveCallsRequestAReviewFlow() {
        ShadowLog.setLoggable("PlayCore", Log.INFO)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        repeat(2) { requestReviewIfEligible(activity) }
        assertEquals(0, reviewFlows())
        repeat(3) { requestReviewIfEligible(activity) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, reviewFlows())
        // The counter wrapped: the next call starts a new round of five.
        requestReviewIfEligible(activity)
        assertEquals(3, reviewFlows())
    }
}
