package androidx.lifecycle.compose;

/** Compile-only stand-in for LocalLifecycleOwnerKt, its local as a static field (mapping: androidx-lifecycle.txt). */
public final class b_2 {
    /** LocalLifecycleOwner. */
    public static androidx.compose.runtime.D0_2 a;
}
