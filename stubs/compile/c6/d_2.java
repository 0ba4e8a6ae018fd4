package c6;

/** Compile-only stand-in for AdMob's client log: i logs an error (mapping: play-services.txt). */
public final class d_2 {
    public static void i(Throwable error) { throw new UnsupportedOperationException(); }
}
