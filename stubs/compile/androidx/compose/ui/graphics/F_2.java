package androidx.compose.ui.graphics;

/** Compile-only stand-in for GraphicsLayerScope (mapping: compose-ui.txt). */
public interface F_2 {
}
