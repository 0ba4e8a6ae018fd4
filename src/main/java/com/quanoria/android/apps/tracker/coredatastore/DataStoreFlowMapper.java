/*
 * A Flow that, on each collect, wraps the caller's collector in one of thirty mapping collector
 * types picked by caseIndex and collects the upstream flow into that wrapper. The caller's
 * collector is handed only to the wrapper, so every value it receives has passed through it.
 * Indexes 0 through 28 pick MappingCollector0 through MappingCollector28, and every other value,
 * including 29 and negatives, picks MappingCollector29. The caller's continuation goes to
 * upstream.collect unchanged, and the result is COROUTINE_SUSPENDED when that call suspends and
 * Unit.INSTANCE otherwise.
 */
package com.quanoria.android.apps.tracker.coredatastore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DataStoreFlowMapper implements kotlinx.coroutines.flow.Flow {
    /**
     * Chosen once at construction and never changed, so every collect of one instance uses the
     * same wrapper type. Values outside 0 to 28 are not rejected; they fall to the default branch.
     */
    public final int caseIndex;

    /**
     * Collected again on each collect call; this class keeps no values from it.
     */
    public final kotlinx.coroutines.flow.Flow upstream;

    /**
     * No argument is checked, so a null upstream throws NullPointerException only once collect is
     * called.
     */
    public  DataStoreFlowMapper(int caseIndex, kotlinx.coroutines.flow.Flow upstream) {
        this.caseIndex = caseIndex;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        // Each case wraps the downstream collector in its own mapping collector.
        Object result;
        // Worked example: caseIndex 7 goes straight to its own branch and builds a
        // MappingCollector7, while caseIndex 30 or -1 matches no label and runs the default branch
        // with MappingCollector29.
        switch (caseIndex) {
            case 0: {
                // A fresh wrapper is built on every collect, so repeated or overlapping
                // collections of the same flow each get their own instance.
                MappingCollector0 mapCollector = new MappingCollector0(collector);
                // No branch catches, so any exception thrown by upstream or by the wrapper reaches
                // the caller unchanged.
                Object stateResult = upstream.collect(mapCollector, continuation);
                // If upstream.collect returns COROUTINE_SUSPENDED, that marker is passed up so the
                // caller suspends as well; any other return, such as Unit, becomes Unit.INSTANCE,
                // so upstream's own result is never passed on.
                result = stateResult == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult : Unit.INSTANCE;
                // Each branch returns inside itself, so no case falls through into the next and
                // result never carries a value across branches.
                return result;
            }
            case 1: {
                // Index 1 takes the same three steps as index 0: wrap the collector, collect
                // upstream into that wrapper, then reduce the result to the suspension marker or
                // Unit.INSTANCE.
                MappingCollector1 mapCollector = new MappingCollector1(collector);
                Object stateResult2 = upstream.collect(mapCollector, continuation);
                result = stateResult2 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult2 : Unit.INSTANCE;
                return result;
            }
            case 2: {
                MappingCollector2 mapCollector = new MappingCollector2(collector);
                Object stateResult3 = upstream.collect(mapCollector, continuation);
                result = stateResult3 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult3 : Unit.INSTANCE;
                return result;
            }
            case 3: {
                MappingCollector3 mapCollector = new MappingCollector3(collector);
                Object stateResult4 = upstream.collect(mapCollector, continuation);
                result = stateResult4 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult4 : Unit.INSTANCE;
                return result;
            }
            case 4: {
                // For indexes 0 to 28 the wrapper's number equals caseIndex, so 4 builds
                // MappingCollector4.
                MappingCollector4 mapCollector = new MappingCollector4(collector);
                Object stateResult5 = upstream.collect(mapCollector, continuation);
                result = stateResult5 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult5 : Unit.INSTANCE;
                return result;
            }
            case 5: {
                MappingCollector5 mapCollector = new MappingCollector5(collector);
                Object stateResult6 = upstream.collect(mapCollector, continuation);
                result = stateResult6 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult6 : Unit.INSTANCE;
                return result;
            }
            case 6: {
                MappingCollector6 mapCollector = new MappingCollector6(collector);
                Object stateResult7 = upstream.collect(mapCollector, continuation);
                result = stateResult7 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult7 : Unit.INSTANCE;
                return result;
            }
            case 7: {
                // For index 7 the caller's collector is reached only through MappingCollector7,
                // which receives every upstream value of this collection.
                MappingCollector7 mapCollector = new MappingCollector7(collector);
                Object stateResult8 = upstream.collect(mapCollector, continuation);
                result = stateResult8 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult8 : Unit.INSTANCE;
                return result;
            }
            case 8: {
                MappingCollector8 mapCollector = new MappingCollector8(collector);
                Object stateResult9 = upstream.collect(mapCollector, continuation);
                result = stateResult9 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult9 : Unit.INSTANCE;
                return result;
            }
            case 9: {
                MappingCollector9 mapCollector = new MappingCollector9(collector);
                Object stateResult10 = upstream.collect(mapCollector, continuation);
                result = stateResult10 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult10 : Unit.INSTANCE;
                return result;
            }
            case 10: {
                // Index 10 builds MappingCollector10; the upstream flow and the continuation are
                // the same objects every other index passes.
                MappingCollector10 mapCollector = new MappingCollector10(collector);
                Object stateResult11 = upstream.collect(mapCollector, continuation);
                result = stateResult11 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult11 : Unit.INSTANCE;
                return result;
            }
            case 11: {
                MappingCollector11 mapCollector = new MappingCollector11(collector);
                Object stateResult12 = upstream.collect(mapCollector, continuation);
                result = stateResult12 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult12 : Unit.INSTANCE;
                return result;
            }
            case 12: {
                MappingCollector12 mapCollector = new MappingCollector12(collector);
                Object stateResult13 = upstream.collect(mapCollector, continuation);
                result = stateResult13 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult13 : Unit.INSTANCE;
                return result;
            }
            case 13: {
                // Index 13 builds MappingCollector13, and as in every branch this wrapper lives
                // only for this one collection.
                MappingCollector13 mapCollector = new MappingCollector13(collector);
                Object stateResult14 = upstream.collect(mapCollector, continuation);
                result = stateResult14 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult14 : Unit.INSTANCE;
                return result;
            }
            case 14: {
                MappingCollector14 mapCollector = new MappingCollector14(collector);
                Object stateResult15 = upstream.collect(mapCollector, continuation);
                result = stateResult15 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult15 : Unit.INSTANCE;
                return result;
            }
            case 15: {
                MappingCollector15 mapCollector = new MappingCollector15(collector);
                Object stateResult16 = upstream.collect(mapCollector, continuation);
                result = stateResult16 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult16 : Unit.INSTANCE;
                return result;
            }
            case 16: {
                // Index 16 builds MappingCollector16; a suspension reported by upstream is
                // returned here as is and is not turned into Unit.
                MappingCollector16 mapCollector = new MappingCollector16(collector);
                Object stateResult17 = upstream.collect(mapCollector, continuation);
                result = stateResult17 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult17 : Unit.INSTANCE;
                return result;
            }
            case 17: {
                MappingCollector17 mapCollector = new MappingCollector17(collector);
                Object stateResult18 = upstream.collect(mapCollector, continuation);
                result = stateResult18 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult18 : Unit.INSTANCE;
                return result;
            }
            case 18: {
                MappingCollector18 mapCollector = new MappingCollector18(collector);
                Object stateResult19 = upstream.collect(mapCollector, continuation);
                result = stateResult19 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult19 : Unit.INSTANCE;
                return result;
            }
            case 19: {
                // Index 19 builds MappingCollector19 around the caller's collector, and nothing
                // else is handed to that wrapper.
                MappingCollector19 mapCollector = new MappingCollector19(collector);
                Object stateResult20 = upstream.collect(mapCollector, continuation);
                result = stateResult20 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult20 : Unit.INSTANCE;
                return result;
            }
            case 20: {
                MappingCollector20 mapCollector = new MappingCollector20(collector);
                Object stateResult21 = upstream.collect(mapCollector, continuation);
                result = stateResult21 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult21 : Unit.INSTANCE;
                return result;
            }
            case 21: {
                MappingCollector21 mapCollector = new MappingCollector21(collector);
                Object stateResult22 = upstream.collect(mapCollector, continuation);
                result = stateResult22 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult22 : Unit.INSTANCE;
                return result;
            }
            case 22: {
                MappingCollector22 mapCollector = new MappingCollector22(collector);
                Object stateResult23 = upstream.collect(mapCollector, continuation);
                result = stateResult23 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult23 : Unit.INSTANCE;
                return result;
            }
            case 23: {
                MappingCollector23 mapCollector = new MappingCollector23(collector);
                Object stateResult24 = upstream.collect(mapCollector, continuation);
                result = stateResult24 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult24 : Unit.INSTANCE;
                return result;
            }
            case 24: {
                MappingCollector24 mapCollector = new MappingCollector24(collector);
                Object stateResult25 = upstream.collect(mapCollector, continuation);
                result = stateResult25 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult25 : Unit.INSTANCE;
                return result;
            }
            case 25: {
                // Index 25 builds MappingCollector25; the switch labels are the only index check,
                // so they alone decide the wrapper.
                MappingCollector25 mapCollector = new MappingCollector25(collector);
                Object stateResult26 = upstream.collect(mapCollector, continuation);
                result = stateResult26 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult26 : Unit.INSTANCE;
                return result;
            }
            case 26: {
                MappingCollector26 mapCollector = new MappingCollector26(collector);
                Object stateResult27 = upstream.collect(mapCollector, continuation);
                result = stateResult27 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult27 : Unit.INSTANCE;
                return result;
            }
            case 27: {
                MappingCollector27 mapCollector = new MappingCollector27(collector);
                Object stateResult28 = upstream.collect(mapCollector, continuation);
                result = stateResult28 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult28 : Unit.INSTANCE;
                return result;
            }
            case 28: {
                // 28 is the highest explicit label, and 29 has no label of its own.
                MappingCollector28 mapCollector = new MappingCollector28(collector);
                Object stateResult29 = upstream.collect(mapCollector, continuation);
                result = stateResult29 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult29 : Unit.INSTANCE;
                return result;
            }
            default: {
                // Builds MappingCollector29 for 29 and for every index without a label, such as
                // 30, 100 or -1, so an unexpected index still collects instead of failing.
                MappingCollector29 mapCollector = new MappingCollector29(collector);
                Object stateResult30 = upstream.collect(mapCollector, continuation);
                // The same rule as the numbered branches applies: COROUTINE_SUSPENDED is passed up
                // and any other return becomes Unit.INSTANCE.
                result = stateResult30 == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult30 : Unit.INSTANCE;
                return result;
            }
        }
    }
}
