package Ta;

/** Compile-only stand-in for kotlinx.datetime.Instant (mapping: kotlinx-datetime.txt). */
public final class j_2 {
    public j_2(java.time.Instant value) { throw new UnsupportedOperationException(); }

    /** this - other: the Duration between the two instants (boxed here; the mapping unboxes it). */
    public kotlin.time.Duration b(j_2 other) { throw new UnsupportedOperationException(); }
}
