package com.quanoria.android.apps.recommendation.lib.android

import com.quanoria.android.apps.intro.IntroCallback
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManagerImpl
import com.quanoria.android.apps.lifecycle.manager.lib.android.Priority
import com.quanoria.android.apps.recommendation.lib.android.feedback.FeedbackManager
import com.quanoria.android.apps.recommendation.lib.android.more.MoreAppsManagerImpl

/**
 * The recommendation library, set up once at app start: the more-apps offer and the feedback
 * prompt, each offered at app start when its flag is on (as its throttle allows).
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

    // Held here: the lifecycle manager holds its app start listeners weakly.
    private val moreAppsAtStart = RecommendationCheck(this, 0)
    private val feedbackAtStart = RecommendationCheck(this, 1)

    init {
        val lifecycle = requireNotNull(LifecycleManagerImpl.instance)
        if (moreAppsEnabled) lifecycle.registerAppStartListener(moreAppsAtStart, Priority(0.25))
        if (feedbackEnabled) lifecycle.registerAppStartListener(feedbackAtStart, Priority(0.2))
    }

    companion object {
        @JvmField
        var instance: RecommendationManager? = null
    }
}
