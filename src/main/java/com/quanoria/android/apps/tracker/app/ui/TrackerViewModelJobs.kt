package com.quanoria.android.apps.tracker.app.ui

import android.content.Intent
import androidx.datastore.preferences.core.edit
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManagerImpl
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coredatastore.TripPreferenceKeys
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import support.SupportService

/*
 * The view model's jobs that the drawer launches, under the names it calls them by; each is the
 * (scope, continuation) function that launch runs.
 */

/**
 * "Contact us": the support request (an e-mail with the support issue id, when one can be
 * created) started from the application.
 */
@Suppress("ClassName", "UNUSED_PARAMETER")
class `TrackerViewModel$contactUs$1`(completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val issueId = SupportService.instance.createIssueId(null).getOrNull().orEmpty()
        val intent = SupportService.instance.createSupportIntent(issueId, null)
        requireNotNull(LifecycleManagerImpl.instance).application()
            .startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}

/** "Show intro": the intro is marked unseen, so it shows again. */
@Suppress("ClassName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
class `TrackerViewModel$showIntro$2`(
    private val viewModel: TrackerViewModel,
    completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val job: suspend () -> Unit = {
            viewModel.introShownState.value = false
            (viewModel.preferences as TripDataStore).dataStore.edit { it[TripPreferenceKeys.INTRO_SHOWN] = false }
        }
        return job.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}

/** The intro was skipped or left for the login: it is marked seen, in this session and in the store. */
@Suppress("ClassName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
class `TrackerViewModel$introShown$1`(
    private val viewModel: TrackerViewModel,
    completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val job: suspend () -> Unit = {
            viewModel.introShownState.value = true
            (viewModel.preferences as TripDataStore).dataStore.edit { it[TripPreferenceKeys.INTRO_SHOWN] = true }
        }
        return job.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}

/** The ongoing trip's screen was left: the tab bar shows again. */
@Suppress("ClassName", "UNUSED_PARAMETER")
class `TrackerViewModel$onOngoingTripNotVisible$1`(
    private val viewModel: TrackerViewModel,
    completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        viewModel.navigationBarHidden.value = false
        return Unit
    }
}
