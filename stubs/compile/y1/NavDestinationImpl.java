package y1;

/** Compile-only: navigation 2.9's NavDestinationImpl, which the code reaches as NavDestination.H and never names; mapped to NavDestination (2.8.5) in androidx-navigation.txt. */
public abstract class NavDestinationImpl {
    /** id. */
    public int c;
    /** route. */
    public String e;
}
