package androidx.compose.ui.text;

/** Compile-only stand-in for androidx.compose.ui.text.TextStyle (mapping: compose-ui.txt). */
public final class K_2 {
}
