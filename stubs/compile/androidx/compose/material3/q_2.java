package androidx.compose.material3;

/** Compile-only stand-in for material3's ColorScheme, its colours as R8 named the fields (mapping: compose-material3.txt). */
public final class q_2 {
    /** primary. */
    public long a;
    /** onSurface. */
    public long q;
    /** error. */
    public long w;

    /** onBackground. */
    /** background. */
    public long n;

    public long o;

    /** surface. */
    public long p;
}
