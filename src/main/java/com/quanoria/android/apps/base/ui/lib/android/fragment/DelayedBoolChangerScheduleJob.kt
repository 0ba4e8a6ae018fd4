package com.quanoria.android.apps.base.ui.lib.android.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The job that DelayedBoolChanger.scheduleJob launches, under the name it calls it by: after the
 * changer's delay the flow takes the new value, unless a later change cancelled the job first.
 */
@Suppress("ClassName", "UNUSED_PARAMETER")
class `DelayedBoolChanger$scheduleJob$1`(
    private val changer: DelayedBoolChanger,
    private val isVisible: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(changer.delayMillis)
        changer.flow.value = isVisible
    }
}
