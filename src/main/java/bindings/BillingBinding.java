package bindings;

import android.view.View;

import androidx.databinding.g_2;

/**
 * What the billing layouts' bindings share: their layouts bind no variables, so a rebind only clears
 * the dirty flags. The billing module's DataBinderMapperImpl builds them and requests their first
 * rebind, which the library keeps for itself (protected): it is opened here.
 */
public abstract class BillingBinding extends g_2 {
    /** The flags that the mapper sets: a bit for each part still to bind. */
    public long mDirtyFlags;
    /** The value of mDirtyFlags when everything is to bind. */
    private final long allDirty;

    protected BillingBinding(View root, long allDirty) {
        super(null, root, 0);
        this.allDirty = allDirty;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = allDirty;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
