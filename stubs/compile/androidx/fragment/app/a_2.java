package androidx.fragment.app;

/** Compile-only stand-in for FragmentTransaction (mapping: androidx-fragment.txt). */
public abstract class a_2 {
    /** The package-private doAddOp(containerViewId, fragment, tag, opcmd). */
    public void h(int containerViewId, Fragment fragment, String tag, int opcmd) { throw new UnsupportedOperationException(); }
}
