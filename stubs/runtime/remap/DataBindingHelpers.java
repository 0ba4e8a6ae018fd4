package remap;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * ViewDataBinding's private mapBindings as R8 left it in the app's mappers (androidx-databinding.txt):
 * it fills the caller's array through the library's protected mapBindings, which only a subclass may
 * call. Never instantiated.
 */
public abstract class DataBindingHelpers extends ViewDataBinding {
    private DataBindingHelpers() {
        super(null, null, 0);
    }

    /** The views of [root] that bear a binding tag, or an id of [viewsWithIds], at their indices. */
    public static void mapBindings(View root, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object[] found = ViewDataBinding.mapBindings(null, root, bindings.length, null, viewsWithIds);
        System.arraycopy(found, 0, bindings, 0, bindings.length);
    }
}
