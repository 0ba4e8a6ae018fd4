package kotlinx.coroutines.flow;

/** Compile-only stand-in for kotlinx.coroutines.flow.Flow (mapping: kotlinx-coroutines.txt). */
public interface h_2<T> extends Flow<T> {
}
