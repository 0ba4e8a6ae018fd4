package app.callbacks;

/** Compile-only stand-in for androidx.navigation.fragment.FragmentNavigator (mapping: androidx-navigation.txt). */
public abstract class FragmentNavigator {
    /** Whether the navigator logs at VERBOSE (its companion's isLoggingEnabled as R8 inlined it). */
    public static boolean n() { throw new UnsupportedOperationException(); }
}
