package app.text;

/** Compile-only stand-in for Kotlin's string concatenation, Intrinsics.stringPlus (mapping: kotlin.txt). */
public final class StringOps {
    public static String concat(String first, Object second) { throw new UnsupportedOperationException(); }
}
