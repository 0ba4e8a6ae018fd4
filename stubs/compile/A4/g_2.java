package A4;

/** Compile-only stand-in for navigation-compose's NavController saver: save (mapping: androidx-navigation.txt). */
public final class g_2 {
    public g_2(int kind) { }
}
