package kotlinx.coroutines.flow;

/** Compile-only stand-in for kotlinx.coroutines.flow.StateFlow, for javac (kotlinc sees the typealias in stubs/compile); mapping: kotlinx-coroutines.txt. */
@SuppressWarnings("rawtypes")
public interface Y_2 extends StateFlow {
}
