package y1;

/** Compile-only stand-in for NavBackStackEntry (mapping: androidx-navigation.txt). */
public abstract class i {
    /** destination. */
    public s_2 H;
    /** id. */
    public String Q;
}
