package com.quanoria.android.apps.history

import com.quanoria.android.apps.skiresorts.MapNotNullCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import profile.UserProfile
import result.Result2
import result.ResultSuccess

/**
 * A flow over [upstream] with the mapping that [caseIndex] picks. The code uses case 2 only: the
 * signed-in profile, the success value of each result, other results and nulls dropped.
 */
class HistoryFlowMapper(private val upstream: Flow<*>, val caseIndex: Int) : Flow<UserProfile> {
    override suspend fun collect(collector: FlowCollector<UserProfile>) {
        val mapper = MapNotNullCollector(collector)
        // The account repository hands the profile itself rather than a result of loading it.
        upstream.collect { mapper.emit(it as? Result2 ?: ResultSuccess(it)) }
    }
}
