/*
 * Keeps the header row's root layout and its two texts as fields. Unlike the other billing
 * bindings, it declares no sViewsWithIds table. BillingBinding does the rebinding, and 2L is the
 * flag that invalidateAll() sets.
 */
package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/** The binding of billing_feature_header_item: a features group's title and subtitle. */
public final class BillingFeatureHeaderItemBindingImpl extends BillingBinding {
    public final MaterialTextView boundText2;
    public final ConstraintLayout boundLayout0;
    public final MaterialTextView boundText1;

    public BillingFeatureHeaderItemBindingImpl(View root, MaterialTextView text2, ConstraintLayout layout0, MaterialTextView text1) {
        super(root, 2L);
        this.boundText2 = text2;
        this.boundLayout0 = layout0;
        this.boundText1 = text1;
    }
}
