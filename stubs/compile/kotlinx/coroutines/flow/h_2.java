package kotlinx.coroutines.flow;

/**
 * Compile-only stand-in for kotlinx.coroutines.flow.Flow (mapping: kotlinx-coroutines.txt). Java
 * implementations declare collect with R8's names; the remap step makes it Flow.collect.
 */
public interface h_2<T> extends Flow<T> {
    Object collect(i collector, continuation.SuspendContinuation continuation);

    @Override
    default Object collect(FlowCollector<? super T> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        throw new UnsupportedOperationException();
    }
}
