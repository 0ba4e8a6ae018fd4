package navigationoptions;

/** Compile-only stand-in for navigation's NavOptionsBuilderKt under the app's invented name (mapping: androidx-navigation.txt). */
public final class NavigationOptionsFactory {
    /** navOptions(builder). */
    public static androidx.navigation.NavOptions create(kotlin.jvm.functions.Function1 builder) { throw new UnsupportedOperationException(); }
}
