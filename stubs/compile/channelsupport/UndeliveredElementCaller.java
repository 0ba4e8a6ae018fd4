package channelsupport;

/** Compile-only stand-in for kotlinx.coroutines' internal callUndeliveredElement (mapping: kotlinx-coroutines.txt). */
public final class UndeliveredElementCaller {
    public static void call(kotlin.jvm.functions.Function1 onUndeliveredElement, Object element, kotlin.coroutines.CoroutineContext context) { throw new UnsupportedOperationException(); }
}
