package androidx.compose.ui.text;

/** Compile-only stand-in for TextMeasurer (mapping: compose-ui.txt). */
public final class I_2 {
    public I_2(androidx.compose.ui.text.font.d_2 fontFamilyResolver, C0.b_2 density, androidx.compose.ui.unit.LayoutDirection layoutDirection, int cacheSize) {
    }
}
