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
}
