package Ta;

/** Compile-only stand-in for kotlinx.datetime.Instant's companion, R8-made static (mapping: kotlinx-datetime.txt). */
public final class i {
    /** Instant.fromEpochMilliseconds(millis). */
    public static j_2 a(long millis) { throw new UnsupportedOperationException(); }
}
