package app.filters;

/**
 * Compile-only stand-in for navigation's NavController under an invented name; its private
 * addEntryToBackStack is reached through the class's own public static accessor (mapping:
 * androidx-navigation.txt).
 */
public class NavigationController {
    public final void addEntryToBackStack(navigation.Destination destination, android.os.Bundle args,
            navigation.BackStackEntry entry, java.util.List<navigation.BackStackEntry> restored) {
        throw new UnsupportedOperationException();
    }
}
