package androidx.compose.foundation.layout;

/** Compile-only stand-in for the insets WindowInsets.only gives (LimitInsets) (mapping: compose-foundation.txt). */
public final class F_2 implements X_2 {
    public F_2(X_2 insets, int sides) { }
}
