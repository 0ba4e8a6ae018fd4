/*
 * Combiner for an entry of a finished trip. The entry id, context and display units are fixed at
 * construction, and each combined emission goes to emitHistoricLog, which finds the entry in the
 * trip and emits its non-edit state or null.
 */
package com.quanoria.android.barometer.boatlog;

import android.content.Context;

import app.ui.screens.DisplayUnits;

import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

/** The combine of an entry of a finished trip (HistoricBoatLogFlow). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class BoatLogViewModelKt$historicBoatLogUiStateStream$$inlined$combine$1$3 implements Function3 {
    private final UUID logId;
    private final Context context;
    private final DisplayUnits formatter;

    public BoatLogViewModelKt$historicBoatLogUiStateStream$$inlined$combine$1$3(Continuation continuation, UUID logId, Context context, DisplayUnits formatter) {
        this.logId = logId;
        this.context = context;
        this.formatter = formatter;
    }

    @Override
    public Object invoke(Object collector, Object values, Object continuation) {
        // values[0] is the trip and may be null; values[1] to values[5] are the five settings.
        return BoatLogUiStatesKt.emitHistoricLog((FlowCollector) collector, (Object[]) values, logId, context, formatter, (Continuation) continuation);
    }
}
