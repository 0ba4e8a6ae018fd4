package J;

/** Compile-only stand-in for NavDestination.Companion's hierarchy (mapping: androidx-navigation.txt). */
public final class e_2 {
    /** hierarchy. */
    public static kotlin.sequences.Sequence<y1.s_2> u(y1.s_2 destination) { throw new UnsupportedOperationException(); }
}
