package navigation;

/** Compile-only stand-in for androidx.navigation.NavBackStackEntry (mapping: androidx-navigation.txt). */
public abstract class NavBackStackEntry {
}
