package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Compile-only stand-in for androidx.databinding.ViewDataBinding (mapping: androidx-databinding.txt):
 * g = the private mapBindings over a root view, j = requestRebind; the rest as the library names them.
 */
public abstract class g_2 {
    protected g_2(Object bindingComponent, View root, int localFieldCount) {}

    public static void g(View root, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {}

    public void j() {}

    protected void requestRebind() {}

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();
}
