package remap;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.SharingStarted;

/**
 * Runtime helpers for kotlinx.coroutines members that R8 changed and that have no one-to-one
 * public counterpart (stubs/mapping/kotlinx-coroutines.txt points the calls here).
 */
public final class CoroutinesHelpers {
    private CoroutinesHelpers() {}

    /**
     * BuildersKt.launch$default without the unused trailing Object that R8 dropped (javac can't
     * call the synthetic $default, so its defaults are applied here): mask bit 0 = default
     * context, bit 1 = default start.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0) context = EmptyCoroutineContext.INSTANCE;
        if ((mask & 2) != 0) start = CoroutineStart.DEFAULT;
        return BuildersKt.launch(scope, context, start, block);
    }

    /** SupervisorJob() with its default (no parent) applied. */
    public static CompletableJob supervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    /**
     * SharingStarted.WhileSubscribed$default as R8 left it (mask, stop): mask bit 0 = default stop
     * timeout (0), bit 1 = default replay expiration (never).
     */
    public static SharingStarted whileSubscribed(int mask, long stopTimeoutMillis) {
        if ((mask & 1) != 0) stopTimeoutMillis = 0;
        return SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, Long.MAX_VALUE);
    }

    /** combine's internal loop as R8 left the call: (flows, array factory, transform, collector, continuation). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object combine(kotlinx.coroutines.flow.Flow[] flows, kotlin.jvm.functions.Function0 arrayFactory, kotlin.jvm.functions.Function3 transform, kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.internal.CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
    }

    /**
     * StateFlowImpl's private updateState(expected, value): with no expected value the value is
     * set (the value setter's path); else a compare-and-set.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean updateState(kotlinx.coroutines.flow.MutableStateFlow flow, Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }
}
