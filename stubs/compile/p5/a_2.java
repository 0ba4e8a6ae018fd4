package p5;

/** Compile-only stand-in for foundation's DarkThemeKt as R8 left it (mapping: compose-foundation.txt). */
public final class a_2 {
    /** isSystemInDarkTheme with its changed flags dropped. */
    public static boolean a(androidx.compose.runtime.Composer composer) { throw new UnsupportedOperationException(); }
}
