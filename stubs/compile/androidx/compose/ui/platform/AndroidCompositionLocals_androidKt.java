package androidx.compose.ui.platform;

/** Compile-only stand-in: the library's own class, R8 renamed its LocalContext getter to a field (mapping: compose-ui.txt). */
public final class AndroidCompositionLocals_androidKt {
    /** LocalContext. */
    public static androidx.compose.runtime.ProvidableCompositionLocal b;
}
