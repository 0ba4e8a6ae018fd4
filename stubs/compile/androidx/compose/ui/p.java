package androidx.compose.ui;

/** Compile-only stand-in for androidx.compose.ui.Modifier (mapping: compose-ui.txt). */
public interface p {
    /** Modifier.then(other). */
    default p j(p other) { throw new UnsupportedOperationException(); }
}
