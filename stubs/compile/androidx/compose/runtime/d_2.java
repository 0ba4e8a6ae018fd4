package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

/** Compile-only stand-in for the runtime's merged top-level functions (mapping: compose-runtime.txt). */
public final class d_2 {
    public static int e0(int flags) { throw new UnsupportedOperationException(); }

    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) { throw new UnsupportedOperationException(); }

    public static void Y(Composer composer, Object value, Function2 block) { throw new UnsupportedOperationException(); }
}
