package com.quanoria.android.apps.recommendation.lib.android

import com.quanoria.android.apps.intro.IntroCallback
import com.quanoria.android.apps.recommendation.lib.android.feedback.FeedbackManager
import com.quanoria.android.apps.recommendation.lib.android.more.MoreAppsManagerImpl

/**
 * The recommendation library, set up once at app start: the more-apps offer and the feedback
 * prompt, each shown when its flag is on.
 */
class RecommendationManager(
    val moreAppsEnabled: Boolean,
    val feedbackEnabled: Boolean,
    val callback: IntroCallback,
) {
    @JvmField
    val feedbackManager = FeedbackManager()

    @JvmField
    val moreApps = MoreAppsManagerImpl()

    companion object {
        @JvmField
        var instance: RecommendationManager? = null
    }
}
