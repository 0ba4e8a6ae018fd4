package androidx.compose.foundation.layout;

/**
 * Compile-only stand-in for R8's b0: Arrangement.Horizontal, whose values the decompiled code
 * declares with it, and the static current() of WindowInsetsHolder's companion that R8 placed in
 * it (mapping: compose-foundation.txt).
 */
public interface b0 extends Arrangement.Horizontal {
    /** WindowInsetsHolder.current. */
    static c0_2 e(androidx.compose.runtime.Composer composer) { throw new UnsupportedOperationException(); }
}
