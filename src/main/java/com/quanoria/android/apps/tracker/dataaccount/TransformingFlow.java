/*
 * Wraps a source flow so that collecting it collects the source through a collector that also
 * holds the TrackerDataAccount. Mode 0 uses AccountValueCollector and any other mode uses
 * AccountChangeCollector. The downstream collector and continuation are handed straight to the
 * source's collect.
 */
package com.quanoria.android.apps.tracker.dataaccount;

import continuation.SuspendContinuation;

import coroutine.UnitValue;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.h_2;
import kotlinx.coroutines.flow.i;
import kotlinx.coroutines.flow.m_2;

public final class TransformingFlow implements h_2 {
    public final int mode;
    public final TrackerDataAccount transform;
    public final m_2 source;

    public TransformingFlow(m_2 source, TrackerDataAccount trackerDataAccount, int mode) {
        this.mode = mode;
        this.source = source;
        this.transform = trackerDataAccount;
    }

    @Override
    public final Object collect(i collector, SuspendContinuation continuation) {
        switch (this.mode) {
            case 0:
                Object collect = this.source.collect(new AccountValueCollector(collector, this.transform), continuation);
                // A result other than COROUTINE_SUSPENDED is swapped for UnitValue, so callers see
                // only the suspension marker or unit, never the source's own return value.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = UnitValue.INSTANCE;
                }
                return collect;
            default:
                Object collected = this.source.collect(new AccountChangeCollector(collector, this.transform), continuation);
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collected = UnitValue.INSTANCE;
                }
                return collected;
        }
    }
}
