package k4;

/** Compile-only stand-in for the analytics library's manager and its process-wide instance (FirebaseLib.manager; mapping: app-statics.txt). */
public final class a_2 {
    public static a_2 c;

    /** Logs the event [name]. */
    public void n(String name) { throw new UnsupportedOperationException(); }
}
