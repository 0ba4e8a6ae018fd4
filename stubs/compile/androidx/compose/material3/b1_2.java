package androidx.compose.material3;

/**
 * Compile-only stand-in for material3's TopAppBarDefaults: the expanded height in dp (a) and the
 * default top bar colours of a colour scheme (a(ColorScheme)) (mapping: compose-material3.txt).
 */
public final class b1_2 {
    public static float a;

    public static a1_2 a(q_2 colorScheme) {
        return null;
    }
}
