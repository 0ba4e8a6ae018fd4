package navigationcore;

/** Compile-only stand-in for navigation's NavController under the app's invented name (mapping: androidx-navigation.txt). */
public abstract class NavControllerCore {
    public abstract void navigate(String route, androidx.navigation.NavOptions navOptions);
}
