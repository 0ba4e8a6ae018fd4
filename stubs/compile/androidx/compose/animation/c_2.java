package androidx.compose.animation;

import androidx.compose.runtime.n_2;
import kotlin.jvm.functions.Function2;

/** Compile-only stand-in for an R8 outline class with no real counterpart (mapping: compose-animation.txt, to remap/ComposeOutlineHelpers). */
public final class c_2 {
    public static int b(int hash, int multiplier, double value) { throw new UnsupportedOperationException(); }

    public static int c(int value, int hash, int multiplier) { throw new UnsupportedOperationException(); }

    public static void u(int rememberedHash, n_2 composer, int appliedHash, Function2 block) { throw new UnsupportedOperationException(); }
    public static int g(int hash, int multiplier, boolean value) {
        throw new UnsupportedOperationException();
    }

    public static int i(String value, int hash, int multiplier) {
        throw new UnsupportedOperationException();
    }

    /** text + value, an outlined string concatenation. */
    public static String n(Object value, String text) { throw new UnsupportedOperationException(); }
}
