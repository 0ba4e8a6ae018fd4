package androidx.compose.ui;

/** Compile-only stand-in for androidx.compose.ui.Modifier (mapping: compose-ui.txt). */
public interface p {
}
