package kotlinx.coroutines;

/** Compile-only stand-in for kotlinx.coroutines.CancellableContinuation (mapping: kotlinx-coroutines.txt). */
@SuppressWarnings("rawtypes")
public interface g_2 extends CancellableContinuation {
}
