package navigation;

/**
 * Compile-only stand-in for navigation's NavHostController under the app's invented name, with the
 * members that navigation 2.9 moved to the controller's implementation part, as the decompiled
 * shell reads them (mapping: androidx-navigation.txt).
 */
public abstract class AppNavController extends androidx.navigation.NavHostController {
    protected AppNavController() {
        super(null);
    }

    /** The implementation part (2.9): the controller itself on 2.8.5. */
    public AppNavController b;

    /** The implementation part, as TrackerNavigationAction names it. */
    public navigationcore.NavControllerCore core;

    /** The current back stack entry's flow. */
    public kotlinx.coroutines.flow.Q_2 z;

    /** graph. */
    public abstract androidx.navigation.NavGraph g();
}
