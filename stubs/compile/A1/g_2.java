package A1;

/** Compile-only stand-in for navigation-compose's NavController saver: restore (mapping: androidx-navigation.txt). */
public final class g_2 {
    public g_2(android.content.Context context, int kind) { }
}
