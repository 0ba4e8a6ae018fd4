package kotlinx.coroutines.flow;

/** Compile-only stand-in for R8's merge of kotlinx.coroutines.flow's top-level functions (StateFlowKt, FlowKt...) (mapping: kotlinx-coroutines.txt). */
public final class j_2 {
    public static Z c(Object value) {
        throw new UnsupportedOperationException();
    }

    public static StateFlow A(Flow flow, kotlinx.coroutines.CoroutineScope scope, SharingStarted started, Object initialValue) {
        throw new UnsupportedOperationException();
    }
}
