package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanoria.android.apps.billing.lib.android.R;

/** The binding of billing_feature_layout: the features list. */
public final class BillingFeatureLayoutBindingImpl extends BillingBinding {
    /** The unbound views that the mapper finds by id, at their indices. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.billing_feature_list, 1);
    }

    public final RecyclerView boundRecycler1;
    public final ConstraintLayout boundLayout0;

    public BillingFeatureLayoutBindingImpl(View root, RecyclerView recycler1, ConstraintLayout layout0) {
        super(root, 2L);
        this.boundRecycler1 = recycler1;
        this.boundLayout0 = layout0;
    }
}
