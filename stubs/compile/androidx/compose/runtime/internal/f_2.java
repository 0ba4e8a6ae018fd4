package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

/** Compile-only stand-in for ComposableLambdaKt (mapping: compose-runtime.txt). */
public final class f_2 {
    public static ComposableLambda b(int key, Object block, Composer composer) { throw new UnsupportedOperationException(); }
}
