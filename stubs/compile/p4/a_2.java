package p4;

/** Compile-only stand-in for the logging library's Logger and its lazy instance (mapping: app-statics.txt). */
public final class a_2 {
    public static kotlin.Lazy<a_2> d;

    /** info(tag, message). */
    public void c(String tag, String message) { throw new UnsupportedOperationException(); }
}
