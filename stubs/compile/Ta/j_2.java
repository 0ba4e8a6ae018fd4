package Ta;

/** Compile-only stand-in for kotlinx.datetime.Instant (mapping: kotlinx-datetime.txt). */
public final class j_2 implements Comparable<j_2> {
    public j_2(java.time.Instant value) { throw new UnsupportedOperationException(); }

    /** this - other: the Duration between the two instants (boxed here; the mapping unboxes it). */
    public kotlin.time.Duration b(j_2 other) { throw new UnsupportedOperationException(); }

    /** this + the given milliseconds. */
    public j_2 c(long millis) { throw new UnsupportedOperationException(); }

    /** toEpochMilliseconds(). */
    public long d() { throw new UnsupportedOperationException(); }

    public int compareTo(j_2 other) { throw new UnsupportedOperationException(); }
}
