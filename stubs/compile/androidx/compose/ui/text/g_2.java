package androidx.compose.ui.text;

/** Compile-only stand-in for AnnotatedString (mapping: compose-ui.txt). */
public final class g_2 {
}
