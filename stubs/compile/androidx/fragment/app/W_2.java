package androidx.fragment.app;

/** Compile-only stand-in for FragmentManager.OnBackStackChangedListener (mapping: androidx-fragment.txt). */
public interface W_2 {
    /** onBackStackChanged */
    void c();
}
