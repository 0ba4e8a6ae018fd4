package kotlinx.coroutines.flow;

/** Compile-only stand-in for kotlinx.coroutines.flow.Flow, for javac (kotlinc sees the typealias in stubs/compile); mapping: kotlinx-coroutines.txt. */
public interface m_2<T> extends Flow<T> {
}
