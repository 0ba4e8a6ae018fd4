package kotlinx.coroutines.flow;

/** Compile-only stand-in for the read-only view of a shared flow (asSharedFlow) (mapping: kotlinx-coroutines.txt). */
public class K_2 implements Flow {
    public K_2(Q_2 flow) { }

    public Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion) { throw new UnsupportedOperationException(); }
}
