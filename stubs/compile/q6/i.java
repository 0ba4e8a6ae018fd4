package q6;

/** Compile-only stand-in for Play services' Preconditions: d = checkMainThread (mapping: play-services.txt). */
public final class i {
    public static void d(String message) { throw new UnsupportedOperationException(); }
}
