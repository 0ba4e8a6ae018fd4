package androidx.compose.runtime.saveable;

/** Compile-only stand-in for SaverKt (mapping: compose-runtime.txt). */
public final class k_2 {
    /** AutoSaver. */
    public static Object a;
}
