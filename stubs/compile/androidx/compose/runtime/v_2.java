package androidx.compose.runtime;

/** Compile-only stand-in for CompositionScopedCoroutineScopeCanceller (mapping: compose-runtime.txt). */
public abstract class v_2 {
    /** coroutineScope. */
    public Oa.d_2 c;
}
