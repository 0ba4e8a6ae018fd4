package timeouts;

/** Compile-only stand-in for OkHttp's checkDuration with R8's constant arguments (mapping: okhttp.txt). */
public final class Durations {
    public static int checkDuration(java.util.concurrent.TimeUnit unit) { return 0; }
}
