package math;

/** Compile-only stand-in for net.time4j.base.MathUtils (mapping: time4j.txt). */
public final class MathUtils {
    public static long multiply(long a, long b) { throw new UnsupportedOperationException(); }
}
