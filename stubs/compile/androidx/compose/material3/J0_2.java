package androidx.compose.material3;

/** Compile-only stand-in for material3's SurfaceKt (mapping: compose-material3.txt). */
public final class J0_2 {
    /** LocalAbsoluteTonalElevation. */
    public static androidx.compose.runtime.D0_2 a;
}
