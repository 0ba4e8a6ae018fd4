package navigation;

/** Compile-only stand-in for navigation's NavDestination under an invented name (mapping: androidx-navigation.txt). */
public class Destination {
}
