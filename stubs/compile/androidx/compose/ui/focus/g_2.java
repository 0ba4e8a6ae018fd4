package androidx.compose.ui.focus;

/** Compile-only stand-in for FocusManager (mapping: compose-ui.txt). */
public interface g_2 {
}
