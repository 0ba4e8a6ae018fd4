package durations;

/** Compile-only stand-in for kotlin.time.DurationKt (mapping: kotlin.txt). */
public final class DurationConversions {
    public static long toDuration(long value, kotlin.time.DurationUnit unit) {
        throw new UnsupportedOperationException();
    }
}
