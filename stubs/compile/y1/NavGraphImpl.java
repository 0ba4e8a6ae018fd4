package y1;

/** Compile-only: navigation 2.9's NavGraphImpl, which the code reaches as NavGraph.X and never names; mapped to NavGraph (2.8.5) in androidx-navigation.txt. */
public abstract class NavGraphImpl {
    /** startDestinationId. */
    public int H;
}
