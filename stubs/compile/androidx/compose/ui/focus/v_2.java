package androidx.compose.ui.focus;

/** Compile-only stand-in for FocusTargetNode (mapping: compose-ui.txt). */
public abstract class v_2 extends androidx.compose.ui.o {
}
