package androidx.compose.material3;

/** Compile-only stand-in for material3's TypographyKt (mapping: compose-material3.txt). */
public final class f1_2 {
    /** LocalTypography. */
    public static androidx.compose.runtime.D0_2 a;
}
