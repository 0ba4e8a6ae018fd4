package androidx.compose.ui.platform;

/** Compile-only stand-in for CompositionLocalsKt, its locals as static fields (mapping: compose-ui.txt). */
public final class a0 {
    /** LocalDensity. */
    public static androidx.compose.runtime.D0_2 f;
    /** LocalFontFamilyResolver. */
    public static androidx.compose.runtime.D0_2 i;
    /** LocalLayoutDirection. */
    public static androidx.compose.runtime.D0_2 l;
}
