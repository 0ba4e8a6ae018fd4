package strings;

/** Compile-only stand-in: a string concatenation R8 outlined (mapping: kotlin.txt). */
public final class StringConcat {
    public static String concat(String first, String second, String third) { throw new UnsupportedOperationException(); }
}
