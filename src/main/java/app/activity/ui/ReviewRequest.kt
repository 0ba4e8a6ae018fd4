/*
 * Keeps a call counter in the default shared preferences that cycles from 0 to 4, and starts
 * Play's in-app review flow when the value read before the update is 2 or more.
 */
package app.activity.ui

import android.app.Activity
import android.preference.PreferenceManager
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Asks for an in-app review on three of every five calls.
 */
fun requestReviewIfEligible(activity: Activity) {
    val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
    val counter = prefs.getInt("rate_counter_internal", 0)
    // A read of 4 writes 0 but still asks below, because the check uses the value read before the
    // update.
    if (counter >= 4) prefs.edit().putInt("rate_counter_internal", 0).apply()
    else prefs.edit().putInt("rate_counter_internal", counter + 1).apply()

    if (counter >= 2) {
        try {
            val safeContext = activity.applicationContext ?: activity
            val manager = ReviewManagerFactory.create(safeContext)
            manager.requestReviewFlow()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // Launches only once the review info request succeeds.
                        manager.launchReviewFlow(activity, task.result)
                    }
                }
        } catch (_: Exception) {
        }
    }
}
