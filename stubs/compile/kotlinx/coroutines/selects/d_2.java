package kotlinx.coroutines.selects;

/** Compile-only stand-in for SelectInstance (mapping: kotlinx-coroutines.txt). */
public abstract class d_2 {
    /** context. */
    public kotlin.coroutines.CoroutineContext c;
}
