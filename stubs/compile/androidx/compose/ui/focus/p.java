package androidx.compose.ui.focus;

/** Compile-only stand-in for FocusRequester (mapping: compose-ui.txt). */
public final class p {
    /** focusRequesterNodes. */
    public androidx.compose.runtime.collection.d_2 a;
}
