/*
 * Produces logbook.BoatLogUiState by combining its source flows with values captured at
 * construction: trip id, trip record, speed, weather data, display units, context and repository.
 * Each call to collect builds a fresh FlowArrayFactory over the flows and a fresh
 * BoatLogViewModelKt combine block holding those values. It then hands both, with the collector
 * and continuation, to kotlinx.coroutines.flow.internal.b_2.a.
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
import weatherdata.WeatherData;

public final class BoatLogCombinedFlow implements Flow<logbook.BoatLogUiState> {
    public final Flow[] flows;
    public final Context context;
    public final DisplayUnits formatter;
    public final UUID tripId;
    public final TripRecord tripState;
    public final Float speed;
    public final WeatherData settings;
    public final TripFlowRepository tripSource;

    public BoatLogCombinedFlow(Flow[] flowParams, Context context, DisplayUnits displayUnits, UUID uuid, TripRecord tripRecord, Float speed1, WeatherData data, TripFlowRepository tripFlowRepository) {
        this.flows = flowParams;
        this.context = context;
        this.formatter = displayUnits;
        this.tripId = uuid;
        this.tripState = tripRecord;
        this.speed = speed1;
        this.settings = data;
        this.tripSource = tripFlowRepository;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        Flow[] flowArray = this.flows;
        FlowArrayFactory framework = new FlowArrayFactory(flowArray, 3);
        BoatLogViewModelKt$currentTripBoatLogUiStateStream$$inlined$combine$2$3 combiner = new BoatLogViewModelKt$currentTripBoatLogUiStateStream$$inlined$combine$2$3(null, this.context, this.formatter, this.tripId, this.tripState, this.speed, this.settings, null, this.tripSource);
        Object result = kotlinx.coroutines.flow.internal.b_2.a(flowArray, framework, combiner, flowCollector, continuation);
        // A COROUTINE_SUSPENDED result is passed straight up so that the caller suspends as well.
        // Any other result means collection has finished, and f9.u_2.a is returned in its place.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return f9.u_2.a;
    }
}
