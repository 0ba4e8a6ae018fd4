/*
 * A Flow that, on each collect, wraps the caller's collector in a collector type picked by
 * caseIndex and collects the upstream flow into that wrapper. The caller's collector is handed
 * only to the wrapper, so every value it gets has passed through it. Indexes 0 through 8 pick
 * FilteringCollector0 through FilteringCollector8, and any other value, negatives included, picks
 * kotlinx.coroutines.flow.D_2. The caller's continuation goes to upstream.collect unchanged, and
 * the result is COROUTINE_SUSPENDED when that call suspends and Unit.INSTANCE when it returns
 * anything else.
 */
package com.quanoria.android.apps.tracker.coredatastore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DataStoreFlowFilter implements kotlinx.coroutines.flow.Flow {
    /**
     * Set once at construction, so every collect of one instance uses the same wrapper type;
     * values outside 0 to 8 are not rejected.
     */
    public final int caseIndex;

    /**
     * Collected again on every call to collect; this class keeps none of its values.
     */
    public final kotlinx.coroutines.flow.Flow upstream;

    /**
     * Neither argument is checked, so a null upstream throws NullPointerException only on the
     * first collect.
     */
    public  DataStoreFlowFilter(int caseIndex, kotlinx.coroutines.flow.Flow upstream) {
        this.caseIndex = caseIndex;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        // Each case wraps the downstream collector in its own collector.
        switch (caseIndex) {
            case 0: {
                // A new wrapper is built per collect, so each collection gets its own instance.
                FilteringCollector0 filterCollector = new FilteringCollector0(collector);
                Object stateResult = upstream.collect(filterCollector, continuation);
                // Example: if upstream.collect returns COROUTINE_SUSPENDED, that marker is
                // returned so the caller suspends as well; if it returns Unit or any other value,
                // Unit.INSTANCE is returned instead.
                return stateResult == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult : Unit.INSTANCE;
            }
            case 1: {
                FilteringCollector1 filterCollector = new FilteringCollector1(collector);
                Object stateResult2 = upstream.collect(filterCollector, continuation);
                return stateResult2 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult2 : Unit.INSTANCE;
            }
            case 2: {
                FilteringCollector2 filterCollector = new FilteringCollector2(collector);
                Object stateResult3 = upstream.collect(filterCollector, continuation);
                return stateResult3 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult3 : Unit.INSTANCE;
            }
            case 3: {
                FilteringCollector3 filterCollector = new FilteringCollector3(collector);
                Object stateResult4 = upstream.collect(filterCollector, continuation);
                // No case catches, so an exception from upstream or from the wrapper reaches the
                // caller unchanged.
                return stateResult4 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult4 : Unit.INSTANCE;
            }
            case 4: {
                FilteringCollector4 filterCollector = new FilteringCollector4(collector);
                Object stateResult5 = upstream.collect(filterCollector, continuation);
                return stateResult5 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult5 : Unit.INSTANCE;
            }
            case 5: {
                FilteringCollector5 filterCollector = new FilteringCollector5(collector);
                Object stateResult6 = upstream.collect(filterCollector, continuation);
                return stateResult6 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult6 : Unit.INSTANCE;
            }
            case 6: {
                FilteringCollector6 filterCollector = new FilteringCollector6(collector);
                Object stateResult7 = upstream.collect(filterCollector, continuation);
                return stateResult7 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult7 : Unit.INSTANCE;
            }
            case 7: {
                FilteringCollector7 filterCollector = new FilteringCollector7(collector);
                Object stateResult8 = upstream.collect(filterCollector, continuation);
                return stateResult8 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult8 : Unit.INSTANCE;
            }
            case 8: {
                FilteringCollector8 filterCollector = new FilteringCollector8(collector);
                Object stateResult9 = upstream.collect(filterCollector, continuation);
                return stateResult9 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult9 : Unit.INSTANCE;
            }
            // Reached for 9 and for every index outside 0 to 8, including negatives.
            default: {
                kotlinx.coroutines.flow.D_2 filterCollector = new kotlinx.coroutines.flow.D_2(collector);
                Object stateResult10 = upstream.collect(filterCollector, continuation);
                return stateResult10 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult10 : Unit.INSTANCE;
            }
        }
    }
}
