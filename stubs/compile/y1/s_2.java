package y1;

/** Compile-only stand-in for NavDestination, with the members 2.9 keeps in its implementation part (mapping: androidx-navigation.txt). */
public abstract class s_2 {
    /** The implementation part: the destination itself on 2.8.5. */
    public s_2 H;
    /** id. */
    public int c;
    /** route. */
    public String e;
}
