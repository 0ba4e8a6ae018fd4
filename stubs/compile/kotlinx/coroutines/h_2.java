package kotlinx.coroutines;

/** Compile-only stand-in for kotlinx.coroutines' CancellableContinuation: w = isActive (mapping: kotlinx-coroutines.txt). */
public interface h_2 extends kotlin.coroutines.Continuation<Object> {
    boolean w();
}
