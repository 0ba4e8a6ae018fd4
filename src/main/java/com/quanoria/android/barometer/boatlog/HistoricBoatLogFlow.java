/*
 * Produces logbook.BoatLogUiState by combining its source flows each time it is collected; the
 * only extra inputs are the trip id, context and display units. collect builds a FlowArrayFactory
 * over the flows and a historicBoatLogUiStateStream combine block, then passes them with the
 * collector to kotlinx.coroutines.flow.internal.b_2.a. It returns the suspension marker unchanged,
 * or f9.u_2.a once collection is done.
 */
package com.quanoria.android.barometer.boatlog;

import android.content.Context;

import com.quanoria.android.apps.ongoingtrip.FlowArrayFactory;

import java.util.UUID;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.ui.screens.DisplayUnits;

public final class HistoricBoatLogFlow implements Flow<logbook.BoatLogUiState> {
    public final Flow[] flows;
    public final UUID tripId;
    public final Context context;
    public final DisplayUnits formatter;

    public HistoricBoatLogFlow(Flow[] flowParams, UUID uuid, Context context, DisplayUnits displayUnits) {
        this.flows = flowParams;
        this.tripId = uuid;
        this.context = context;
        this.formatter = displayUnits;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        Flow[] flowArray = this.flows;
        FlowArrayFactory framework = new FlowArrayFactory(flowArray, 4);
        BoatLogViewModelKt$historicBoatLogUiStateStream$$inlined$combine$1$3 combiner = new BoatLogViewModelKt$historicBoatLogUiStateStream$$inlined$combine$1$3(null, this.tripId, this.context, this.formatter);
        Object result = kotlinx.coroutines.flow.internal.b_2.a(flowArray, framework, combiner, flowCollector, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return f9.u_2.a;
    }
}
