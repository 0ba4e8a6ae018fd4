package y1;

/** Compile-only stand-in for androidx.navigation.NavDestination (mapping: androidx-navigation.txt). */
public abstract class s_2 {
    /** navigatorName. */
    public String c;
    /** route. */
    public String e;
    /** The implementation part navigation 2.9 keeps the id and route in: the destination itself on 2.8.5. */
    public NavDestinationImpl H;
    /** parent, written through setParent(). */
    public app.filters.NodeGroup L;
}
