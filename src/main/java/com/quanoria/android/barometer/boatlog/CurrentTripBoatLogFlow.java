/*
 * Produces logbook.BoatLogUiState by combining its source flows each time it is collected, using
 * the trip record, context, display units, showUnits flag, repository and trip id captured at
 * construction. collect pairs a FlowArrayFactory built over the flows with a BoatLogViewModelKt
 * combine block carrying those values. It passes both, with the collector, to
 * kotlinx.coroutines.flow.internal.b_2.a.
 */
package com.quanoria.android.barometer.boatlog;

import android.content.Context;

import com.quanoria.android.apps.datatrip.TripFlowRepository;
import com.quanoria.android.apps.ongoingtrip.FlowArrayFactory;

import java.util.UUID;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import trips.TripRecord;
import app.ui.screens.DisplayUnits;

public final class CurrentTripBoatLogFlow implements Flow<logbook.BoatLogUiState> {
    public final Flow[] flows;
    public final TripRecord tripState;
    public final Context context;
    public final DisplayUnits formatter;
    public final boolean showUnits;
    public final TripFlowRepository tripSource;
    public final UUID tripId;

    public CurrentTripBoatLogFlow(Flow[] flowParams, TripRecord tripRecord, Context context, DisplayUnits displayUnits, boolean flag, TripFlowRepository tripFlowRepository, UUID uuid) {
        this.flows = flowParams;
        this.tripState = tripRecord;
        this.context = context;
        this.formatter = displayUnits;
        this.showUnits = flag;
        this.tripSource = tripFlowRepository;
        this.tripId = uuid;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        Flow[] flowArray = this.flows;
        // The second argument differs between the three flow classes: 2 here, 3 in
        // BoatLogCombinedFlow and 4 in HistoricBoatLogFlow.
        FlowArrayFactory framework = new FlowArrayFactory(flowArray, 2);
        BoatLogViewModelKt$currentTripBoatLogUiStateStream$$inlined$combine$1$3 combiner = new BoatLogViewModelKt$currentTripBoatLogUiStateStream$$inlined$combine$1$3(null, this.tripState, this.context, this.formatter, this.showUnits, this.tripSource, this.tripId);
        Object result = kotlinx.coroutines.flow.internal.b_2.a(flowArray, framework, combiner, flowCollector, continuation);
        // When b_2.a suspends, its marker is passed up so the caller suspends too; otherwise
        // collection has completed and f9.u_2.a is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return f9.u_2.a;
    }
}
