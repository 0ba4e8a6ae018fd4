/*
 * Holds fourteen views of the premium offer's screen as fields, and lists thirteen more, at
 * indices 10 to 22, in sViewsWithIds for lookup by id. Nothing here sets a view's content: the
 * constructor only stores the views, and BillingBinding's rebind clears the dirty flags.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quanoria.android.apps.billing.lib.android.R;

/** The binding of billing_layout, the premium offer's screen. */
public final class BillingLayoutBindingImpl extends BillingBinding {
    /** The unbound views that the mapper finds by id, at their indices. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 10 to 22 are the views looked up by id; 12, 16, 17 and 21 are also kept as
        // fields, as boundText12, boundButton16, boundText17 and boundButton21.
        sViewsWithIds.put(R.id.billing_guideline10, 10);
        sViewsWithIds.put(R.id.billing_features_container, 11);
        sViewsWithIds.put(R.id.billing_text12, 12);
        sViewsWithIds.put(R.id.billing_text13, 13);
        sViewsWithIds.put(R.id.billing_space14, 14);
        sViewsWithIds.put(R.id.billing_text15, 15);
        sViewsWithIds.put(R.id.billing_button16, 16);
        sViewsWithIds.put(R.id.billing_text17, 17);
        sViewsWithIds.put(R.id.billing_card18, 18);
        sViewsWithIds.put(R.id.billing_guideline19, 19);
        sViewsWithIds.put(R.id.billing_text20, 20);
        sViewsWithIds.put(R.id.billing_button21, 21);
        sViewsWithIds.put(R.id.billing_progress, 22);
    }

    /**
     * The field names numbered 0 to 9 cover every index below 10.
     */
    public final ConstraintLayout boundLayout3;
    public final MaterialTextView boundText4;
    public final MaterialTextView boundText5;
    public final MaterialTextView boundText12;
    public final ConstraintLayout boundLayout8;
    public final ConstraintLayout boundLayout9;
    public final ConstraintLayout boundLayout1;
    public final MaterialTextView boundText2;
    public final MaterialTextView boundText7;
    public final MaterialButton boundButton6;
    public final MaterialButton boundButton21;
    public final MaterialButton boundButton16;
    public final ConstraintLayout boundLayout0;
    public final MaterialTextView boundText17;

    /**
     * The parameters are in neither index nor layout order. Each goes to the field with the same
     * number, so swapping two of the same type would still compile without notice.
     */
    public BillingLayoutBindingImpl(View root, ConstraintLayout layout3, MaterialTextView text4, MaterialTextView text5,
            MaterialTextView text12, ConstraintLayout layout8, ConstraintLayout layout9, ConstraintLayout layout1,
            MaterialTextView text2, MaterialTextView text7, MaterialButton button6, MaterialButton button21,
            MaterialButton button16, ConstraintLayout layout0, MaterialTextView text17) {
        // 64L is 1 << 6, so invalidateAll() sets only that bit, and hasPendingBindings() reports
        // true until executeBindings() sets mDirtyFlags back to 0.
        super(root, 64L);
        this.boundLayout3 = layout3;
        this.boundText4 = text4;
        this.boundText5 = text5;
        this.boundText12 = text12;
        this.boundLayout8 = layout8;
        this.boundLayout9 = layout9;
        this.boundLayout1 = layout1;
        this.boundText2 = text2;
        this.boundText7 = text7;
        this.boundButton6 = button6;
        this.boundButton21 = button21;
        this.boundButton16 = button16;
        this.boundLayout0 = layout0;
        this.boundText17 = text17;
    }
}
