package androidx.compose.ui.graphics;

/** Compile-only stand-in for SolidColor, its constructor taking the packed colour (mapping: compose-ui.txt). */
public final class Z {
    public Z(long color) { }
}
