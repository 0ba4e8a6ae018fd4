package androidx.fragment.app;

import java.util.ArrayList;

/**
 * Runtime helper: FragmentManager's package-private back-stack fields, which R8 inlined into the
 * app's PreferenceHeaderFragmentCompat listener as getBackStackEntryCount() (mapping: androidx-fragment.txt).
 */
public final class FragmentManagerFields {
    private FragmentManagerFields() {
    }

    public static Object transitioningOp(FragmentManager manager) {
        return manager.mTransitioningOp;
    }

    public static ArrayList<BackStackRecord> backStack(FragmentManager manager) {
        return manager.mBackStack;
    }
}
