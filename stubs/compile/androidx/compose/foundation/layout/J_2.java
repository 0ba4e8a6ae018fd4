package androidx.compose.foundation.layout;

/** Compile-only stand-in for PaddingValues (mapping: compose-foundation.txt). */
public interface J_2 {
    /** calculateBottomPadding. */
    float a();

    /** calculateTopPadding. */
    float d();
}
