package androidx.navigation.compose;

/** Compile-only stand-in for navigation-compose's DialogNavigator (mapping: androidx-navigation.txt). */
public abstract class r_2 {
    /** popBackStack(entry, savedState), as the inlined dismiss(entry) calls it. */
    public void i(navigation.NavBackStackEntry entry, boolean savedState) { throw new UnsupportedOperationException(); }
}
