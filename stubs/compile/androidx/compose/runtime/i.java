package androidx.compose.runtime;

/** Compile-only stand-in for Composer.Companion, its Empty marker as a static field (mapping: compose-runtime.txt). */
public final class i {
    /** Composer.Empty. */
    public static Object a;
}
