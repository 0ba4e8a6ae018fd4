/*
 * Combiner for a stored entry of the ongoing trip. It keeps the trip, context, display units, edit
 * flag, repository and entry id given at construction. Each time the combined flow emits, it
 * passes the collector and the array of combined values to emitOngoingLog, which looks the entry
 * up and emits its state, or null when the entry is not found.
 */
package com.quanoria.android.barometer.boatlog;

import android.content.Context;

import app.ui.screens.DisplayUnits;

import com.quanoria.android.apps.datatrip.TripFlowRepository;

import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

import trips.TripRecord;

/** The combine of a stored entry of the ongoing trip (CurrentTripBoatLogFlow). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class BoatLogViewModelKt$currentTripBoatLogUiStateStream$$inlined$combine$1$3 implements Function3 {
    private final TripRecord trip;
    private final Context context;
    private final DisplayUnits formatter;
    private final boolean isNewLog;
    private final TripFlowRepository trips;
    private final UUID logId;

    public BoatLogViewModelKt$currentTripBoatLogUiStateStream$$inlined$combine$1$3(Continuation continuation, TripRecord trip, Context context, DisplayUnits formatter, boolean isNewLog, TripFlowRepository trips, UUID logId) {
        this.trip = trip;
        this.context = context;
        this.formatter = formatter;
        this.isNewLog = isNewLog;
        this.trips = trips;
        this.logId = logId;
    }

    @Override
    public Object invoke(Object collector, Object values, Object continuation) {
        // values holds the five settings in order, and emitOngoingLog passes it to uiState
        // unchanged.
        return BoatLogUiStatesKt.emitOngoingLog((FlowCollector) collector, (Object[]) values, trip, context, formatter, isNewLog, trips, logId, (Continuation) continuation);
    }
}
