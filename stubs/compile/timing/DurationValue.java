package timing;

/** Compile-only stand-in for a boxed kotlin.time.Duration (mapping: kotlin.txt). */
public final class DurationValue {
    public DurationValue(long rawValue) {
    }
}
