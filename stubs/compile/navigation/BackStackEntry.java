package navigation;

/** Compile-only stand-in for navigation's NavBackStackEntry under an invented name (mapping: androidx-navigation.txt). */
public class BackStackEntry {
}
