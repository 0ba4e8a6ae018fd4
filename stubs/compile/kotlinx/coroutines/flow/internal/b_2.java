package kotlinx.coroutines.flow.internal;

/** Compile-only stand-in for kotlinx.coroutines' combine, as R8 left it (mapping: kotlinx-coroutines.txt). */
@SuppressWarnings("rawtypes")
public final class b_2 {
    public static Object a(kotlinx.coroutines.flow.Flow[] flows, kotlin.jvm.functions.Function0 arrayFactory, kotlin.jvm.functions.Function3 transform, kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException();
    }
}
