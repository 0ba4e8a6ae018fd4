package androidx.compose.material3;

/** Compile-only stand-in for MaterialThemeKt (mapping: compose-material3.txt). */
public final class e0_2 {
    /** MaterialTheme(colorScheme, shapes, typography, content, composer, changed, defaults). */
    public static void a(q_2 colorScheme, A0_2 shapes, d1_2 typography, androidx.compose.runtime.internal.a_2 content,
            androidx.compose.runtime.j_2 composer, int changed, int defaults) { throw new UnsupportedOperationException(); }
}
