package androidx.compose.ui.focus;

/** Compile-only stand-in for FocusOwner (mapping: compose-ui.txt). */
public interface j_2 extends g_2 {
    /** clearFocus as R8 left it: the focus direction, force, then refreshing the focus events and the owner's focus. */
    boolean b(int focusDirection, boolean force, boolean refresh);
}
