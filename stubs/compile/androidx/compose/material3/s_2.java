package androidx.compose.material3;

/** Compile-only stand-in for material3's ColorSchemeKt (mapping: compose-material3.txt). */
public final class s_2 {
    /** LocalColorScheme. */
    public static androidx.compose.runtime.D0_2 a;
}
