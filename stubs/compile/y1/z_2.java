package y1;

/** Compile-only stand-in for NavOptionsBuilder (mapping: androidx-navigation.txt); its fields are written through setters. */
public abstract class z_2 {
    /** launchSingleTop. */
    public boolean b;
    /** restoreState. */
    public boolean c;
    /** popUpToId. */
    public int d;
    /** inclusive (of popUpTo). */
    public boolean e;
}
