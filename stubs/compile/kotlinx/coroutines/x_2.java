/*
 * Every method here throws UnsupportedOperationException, unlike the kotlinx.coroutines functions
 * it stands for, which return a job, scope or result.
 */
package kotlinx.coroutines;

/** Compile-only stand-in for R8's merge of kotlinx.coroutines' top-level functions (BuildersKt, CoroutineScopeKt...) (mapping: kotlinx-coroutines.txt). */
@SuppressWarnings("rawtypes")
public final class x_2 {
    public static p0_2 y(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        throw new UnsupportedOperationException();
    }

    public static Object K(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    public static CoroutineScope b(kotlin.coroutines.CoroutineContext context) {
        throw new UnsupportedOperationException();
    }

    public static Object C(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        throw new UnsupportedOperationException();
    }

    public static CompletableJob d() {
        throw new UnsupportedOperationException();
    }

    /** JobSupportKt.COMPLETING_WAITING_CHILDREN */
    public static Object e;

    /** JobSupportKt.unboxState */
    public static Object I(Object state) {
        throw new UnsupportedOperationException();
    }
}
