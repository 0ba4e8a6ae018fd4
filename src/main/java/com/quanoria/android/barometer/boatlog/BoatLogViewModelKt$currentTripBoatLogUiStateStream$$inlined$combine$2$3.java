/*
 * Combiner for a new entry of the ongoing trip. It holds the context, display units, entry id,
 * trip, heading, weather and repository captured at construction. On each combined emission it
 * calls emitNewLog, which builds a LogEntity from the inputs and emits its edit-mode state.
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
import weatherdata.WeatherData;

/** The combine of a new entry of the ongoing trip (BoatLogCombinedFlow): the state from the inputs. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class BoatLogViewModelKt$currentTripBoatLogUiStateStream$$inlined$combine$2$3 implements Function3 {
    private final Context context;
    private final DisplayUnits formatter;
    private final UUID logId;
    private final TripRecord trip;
    private final Float heading;
    private final WeatherData weather;
    private final TripFlowRepository trips;

    /** The two null slots are the combine's continuation and its collector, which invoke receives. */
    public BoatLogViewModelKt$currentTripBoatLogUiStateStream$$inlined$combine$2$3(Continuation continuation, Context context, DisplayUnits formatter, UUID logId, TripRecord trip, Float heading, WeatherData weather, FlowCollector collector, TripFlowRepository trips) {
        this.context = context;
        this.formatter = formatter;
        this.logId = logId;
        this.trip = trip;
        this.heading = heading;
        this.weather = weather;
        this.trips = trips;
    }

    @Override
    public Object invoke(Object collector, Object values, Object continuation) {
        // values must hold ten slots: 0 to 3 feed the notes and the engine label, 4 to 8 are the
        // five settings, and 9 is the date. emitNewLog casts each slot to its type and fails on a
        // mismatch.
        return BoatLogUiStatesKt.emitNewLog((FlowCollector) collector, (Object[]) values, context, formatter, logId, trip, heading, weather, trips, (Continuation) continuation);
    }
}
