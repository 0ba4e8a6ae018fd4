/*
 * Holds the views of one feature row as fields, and lists three more views in sViewsWithIds so
 * they can be looked up by id. The rebinding comes from BillingBinding, where 2L as the all-dirty
 * value means invalidateAll() sets a single flag bit and the next executeBindings() clears it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.quanoria.android.apps.billing.lib.android.R;

/** The binding of billing_feature_data_item: a feature's icon, name and description. */
public final class BillingFeatureDataItemBindingImpl extends BillingBinding {
    /** The unbound views that the mapper finds by id, at their indices. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 4 to 6 follow the four bound views, whose field names carry 0 to 3.
        sViewsWithIds.put(R.id.billing_feature_data_texts, 4);
        sViewsWithIds.put(R.id.billing_feature_data_barrier, 5);
        sViewsWithIds.put(R.id.billing_feature_data_space, 6);
    }

    public final MaterialTextView boundText3;
    public final ImageView boundImage1;
    public final ConstraintLayout boundLayout0;
    public final MaterialTextView boundText2;

    public BillingFeatureDataItemBindingImpl(View root, MaterialTextView text3, ImageView image1, ConstraintLayout layout0, MaterialTextView text2) {
        super(root, 2L);
        this.boundText3 = text3;
        this.boundImage1 = image1;
        this.boundLayout0 = layout0;
        this.boundText2 = text2;
    }
}
