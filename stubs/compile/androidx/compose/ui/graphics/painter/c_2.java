package androidx.compose.ui.graphics.painter;

/** Compile-only stand-in for androidx.compose.ui.graphics.painter.Painter (mapping: compose-ui.txt). */
public abstract class c_2 {
}
