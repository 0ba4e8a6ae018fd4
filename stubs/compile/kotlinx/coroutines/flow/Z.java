package kotlinx.coroutines.flow;

/** Compile-only stand-in for kotlinx.coroutines.flow.MutableStateFlow, raw as the sources use it (mapping: kotlinx-coroutines.txt). */
@SuppressWarnings("rawtypes")
public interface Z extends MutableStateFlow {
    /** StateFlowImpl's updateState(expected, value): with a null expected, the value is set. */
    boolean k(Object expected, Object value);
}
