package androidx.compose.foundation.layout;

/** Compile-only stand-in for WindowInsetsHolder (mapping: compose-foundation.txt). */
public abstract class c0_2 {
    /** viewMap. */
    public static java.util.WeakHashMap v;
    /** safeDrawing. */
    public X_2 k;
}
