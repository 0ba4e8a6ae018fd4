package androidx.compose.ui.text.style;

/** Compile-only stand-in for the boxed androidx.compose.ui.text.style.TextAlign (mapping: compose-ui.txt). */
public final class h_2 {
}
