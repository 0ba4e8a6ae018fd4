package kotlinx.coroutines.flow;

/** Compile-only stand-in for kotlinx.coroutines.flow.FlowCollector (mapping: kotlinx-coroutines.txt). */
public interface i<T> extends FlowCollector<T> {
}
