package androidx.compose.ui.focus;

/** Compile-only stand-in for FocusRequesterModifierNode (mapping: compose-ui.txt). */
public interface q_2 {
}
