package Oa;

/** Compile-only stand-in for kotlinx.coroutines' OnUndeliveredElementKt (mapping: kotlinx-coroutines.txt). */
public final class b_2 {
    /** callUndeliveredElement. */
    @SuppressWarnings("rawtypes")
    public static void a(kotlin.jvm.functions.Function1 onUndeliveredElement, Object element, kotlin.coroutines.CoroutineContext context) { throw new UnsupportedOperationException(); }
}
