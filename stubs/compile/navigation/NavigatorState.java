package navigation;

/** Compile-only stand-in for androidx.navigation.NavigatorState as navigation 2.9 shapes it: f its implementation part (on 2.8.5 the state itself), c that part's transitions in progress (mapping: androidx-navigation.txt). */
public abstract class NavigatorState {
    public NavigatorState f;
    public Object c;
    /** The private lock of the back stack, and its private MutableStateFlow. */
    public Object backStackLock;
    public kotlinx.coroutines.flow.Z backStackFlow;

    /** markTransitionComplete(entry). */
    public void c(NavBackStackEntry entry) { throw new UnsupportedOperationException(); }
}
