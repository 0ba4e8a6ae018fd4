package kotlinx.coroutines.flow;

/** Compile-only stand-in for the flow that combine(first, second, transform) builds (mapping: kotlinx-coroutines.txt). */
public final class G_2 implements Flow<Object> {
    public G_2(Flow first, Flow second, Object transform) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        throw new UnsupportedOperationException();
    }
}
