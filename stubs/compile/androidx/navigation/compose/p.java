package androidx.navigation.compose;

/** Compile-only stand-in for navigation-compose functions R8 merged into one class (mapping: androidx-navigation.txt). */
public final class p {
    public static androidx.navigation.NavHostController i(android.content.Context context) { return null; }
}
