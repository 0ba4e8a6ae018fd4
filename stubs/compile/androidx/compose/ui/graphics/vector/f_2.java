package androidx.compose.ui.graphics.vector;

/** Compile-only stand-in for androidx.compose.ui.graphics.vector.ImageVector (mapping: compose-ui.txt). */
public final class f_2 {
}
