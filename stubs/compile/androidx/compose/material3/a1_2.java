package androidx.compose.material3;

/**
 * Compile-only stand-in for material3's TopAppBarColors: container, scrolled container, navigation
 * icon, title and action icon colours (a to e), and its five-colour constructor (mapping:
 * compose-material3.txt).
 */
public final class a1_2 {
    public long a;
    public long b;
    public long c;
    public long d;
    public long e;

    public a1_2(long a, long b, long c, long d, long e) {
    }
}
