/*
 * Maps the four billing layouts to their binding classes. A layout resource id is first turned
 * into a code from 1 to 4 through LAYOUT_ID_LOOKUP. The root view's tag must then equal the
 * expected "layout/<name>_0" string. The matching branch passes an array sized for that layout to
 * g_2.g, casts the slots, constructs the binding, clears the tags of the bound views, stores the
 * binding under the dataBinding id on the root view, sets its dirty flags and calls j(). An
 * unknown layout id gives null, and a missing or wrong tag throws.
 */
package com.quanoria.android.apps.billing.lib.android;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.b_2;
import androidx.databinding.g_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import bindings.BillingFeatureDataItemBindingImpl;
import bindings.BillingFeatureHeaderItemBindingImpl;
import bindings.BillingFeatureLayoutBindingImpl;
import bindings.BillingLayoutBindingImpl;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b_2 {

    /**
     * Keys are R.layout ids and values are the codes 1 to 4 used by the switch in b; 0 is never
     * stored, so it means an unknown layout.
     */
    public static final SparseIntArray LAYOUT_ID_LOOKUP;

    static {
        // The capacity of 4 matches the four entries put below.
        LAYOUT_ID_LOOKUP = new SparseIntArray(4);
        LAYOUT_ID_LOOKUP.put(R.layout.billing_feature_data_item, 1);
        LAYOUT_ID_LOOKUP.put(R.layout.billing_feature_header_item, 2);
        LAYOUT_ID_LOOKUP.put(R.layout.billing_feature_layout, 3);
        LAYOUT_ID_LOOKUP.put(R.layout.billing_layout, 4);
    }

    @Override
    public final List a() {
        // A one-element list holding the androidx.databinding base adapters mapper.
        final ArrayList list = new ArrayList(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final g_2 b(final View view, final int n) {
        // SparseIntArray.get returns 0 for absent keys, so a layout id not in the table skips
        // every branch and b returns null.
        final int value = DataBinderMapperImpl.LAYOUT_ID_LOOKUP.get(n);
        if (value > 0) {
            final Object tag = view.getTag();
            // A recognised layout whose root has no tag fails with a RuntimeException below rather
            // than returning null.
            if (tag != null) {
                switch (value) {
                    case 1: {
                        // The tag has to be exactly this string; any other tag, such as one for a
                        // different layout, throws with the received value in the message.
                        if ("layout/billing_feature_data_item_0".equals(tag)) {
                            final SparseIntArray viewsWithIds = BillingFeatureDataItemBindingImpl.sViewsWithIds;
                            // Seven slots, indexes 0 to 6, are passed to g_2.g with this class's
                            // sViewsWithIds table; each cast below relies on its index holding
                            // that view type.
                            final Object[] views = new Object[7];
                            g_2.g(view, views, viewsWithIds, true);
                            final Barrier barrier = (Barrier) views[5];
                            final Space space = (Space) views[6];
                            final MaterialTextView text3 = (MaterialTextView) views[3];
                            final ImageView image1 = (ImageView) views[1];
                            final ConstraintLayout layout4 = (ConstraintLayout) views[4];
                            final ConstraintLayout layout0 = (ConstraintLayout) views[0];
                            final MaterialTextView text2 = (MaterialTextView) views[2];
                            // The constructor takes the root view plus slots 3, 1, 0 and 2, in
                            // that order.
                            final BillingFeatureDataItemBindingImpl binding =
                                    new BillingFeatureDataItemBindingImpl(view, text3, image1, layout0, text2);
                            // -1L sets every bit of the flag word; it is replaced by 2L further
                            // down.
                            binding.mDirtyFlags = -1L;
                            // The tags of the bound views are set to null once the binding holds
                            // them.
                            binding.boundText3.setTag(null);
                            binding.boundImage1.setTag(null);
                            binding.boundLayout0.setTag(null);
                            binding.boundText2.setTag(null);
                            // Stored under the dataBinding id so the binding can be found from its
                            // root view afterwards.
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            // The write happens under the binding's own monitor; 2L sets only bit
                            // 1.
                            synchronized (binding) {
                                binding.mDirtyFlags = 2L;
                            }
                            // j() is called only after the flags and tags are in place.
                            binding.j();
                            return binding;
                        }
                        // Thrown for a tag that is present but is not the expected one.
                        throw new IllegalArgumentException("The tag for billing_feature_data_item is invalid. Received: " + tag);
                    }
                    case 2: {
                        if ("layout/billing_feature_header_item_0".equals(tag)) {
                            final Object[] views = new Object[3];
                            // This layout passes null instead of an id table, and its three slots
                            // go to the constructor in the index order 2, 0, 1.
                            g_2.g(view, views, null, true);
                            final MaterialTextView text2 = (MaterialTextView) views[2];
                            final ConstraintLayout layout0 = (ConstraintLayout) views[0];
                            final MaterialTextView text1 = (MaterialTextView) views[1];
                            final BillingFeatureHeaderItemBindingImpl binding =
                                    new BillingFeatureHeaderItemBindingImpl(view, text2, layout0, text1);
                            binding.mDirtyFlags = -1L;
                            binding.boundText2.setTag(null);
                            binding.boundLayout0.setTag(null);
                            binding.boundText1.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            synchronized (binding) {
                                binding.mDirtyFlags = 2L;
                            }
                            binding.j();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for billing_feature_header_item is invalid. Received: " + tag);
                    }
                    case 4: {
                        if ("layout/billing_layout_0".equals(tag)) {
                            final SparseIntArray viewsWithIds = BillingLayoutBindingImpl.sViewsWithIds;
                            // Twenty-three slots, 0 to 22, sized to the highest index cast below.
                            final Object[] views = new Object[23];
                            g_2.g(view, views, viewsWithIds, true);
                            final ConstraintLayout layout3 = (ConstraintLayout) views[3];
                            final Space space14 = (Space) views[14];
                            final MaterialTextView text4 = (MaterialTextView) views[4];
                            final MaterialTextView text5 = (MaterialTextView) views[5];
                            final MaterialTextView text15 = (MaterialTextView) views[15];
                            final MaterialTextView text12 = (MaterialTextView) views[12];
                            final Guideline guideline10 = (Guideline) views[10];
                            final ConstraintLayout layout8 = (ConstraintLayout) views[8];
                            final Guideline guideline19 = (Guideline) views[19];
                            final MaterialTextView text20 = (MaterialTextView) views[20];
                            final FragmentContainerView container11 = (FragmentContainerView) views[11];
                            final ContentLoadingProgressBar progressBar22 = (ContentLoadingProgressBar) views[22];
                            final ConstraintLayout layout9 = (ConstraintLayout) views[9];
                            final ConstraintLayout layout1 = (ConstraintLayout) views[1];
                            final MaterialTextView text2 = (MaterialTextView) views[2];
                            final MaterialTextView text13 = (MaterialTextView) views[13];
                            final MaterialTextView text7 = (MaterialTextView) views[7];
                            final MaterialCardView card18 = (MaterialCardView) views[18];
                            final MaterialButton button6 = (MaterialButton) views[6];
                            final MaterialButton button21 = (MaterialButton) views[21];
                            final MaterialButton button16 = (MaterialButton) views[16];
                            final ConstraintLayout layout0 = (ConstraintLayout) views[0];
                            final MaterialTextView text17 = (MaterialTextView) views[17];
                            // The constructor takes 14 of the views after the root, and ten of
                            // them have their tags cleared next.
                            final BillingLayoutBindingImpl binding = new BillingLayoutBindingImpl(view, layout3, text4,
                                    text5, text12, layout8, layout9, layout1, text2, text7, button6, button21, button16,
                                    layout0, text17);
                            binding.mDirtyFlags = -1L;
                            binding.boundLayout3.setTag(null);
                            binding.boundText4.setTag(null);
                            binding.boundText5.setTag(null);
                            binding.boundLayout8.setTag(null);
                            binding.boundLayout9.setTag(null);
                            binding.boundLayout1.setTag(null);
                            binding.boundText2.setTag(null);
                            binding.boundText7.setTag(null);
                            binding.boundButton6.setTag(null);
                            binding.boundLayout0.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            synchronized (binding) {
                                // 64L sets only bit 6, unlike the 2L used for the other three
                                // layouts.
                                binding.mDirtyFlags = 64L;
                            }
                            binding.j();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for billing_layout is invalid. Received: " + tag);
                    }
                    // Code 3 comes after code 4 in the switch; the order does not matter, since
                    // each case returns or throws.
                    case 3: {
                        if ("layout/billing_feature_layout_0".equals(tag)) {
                            final SparseIntArray viewsWithIds = BillingFeatureLayoutBindingImpl.sViewsWithIds;
                            // Two slots: the RecyclerView at index 1 and the root ConstraintLayout
                            // at index 0.
                            final Object[] views = new Object[2];
                            g_2.g(view, views, viewsWithIds, true);
                            final RecyclerView recycler1 = (RecyclerView) views[1];
                            final ConstraintLayout layout0 = (ConstraintLayout) views[0];
                            final BillingFeatureLayoutBindingImpl binding =
                                    new BillingFeatureLayoutBindingImpl(view, recycler1, layout0);
                            binding.mDirtyFlags = -1L;
                            binding.boundLayout0.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            synchronized (binding) {
                                binding.mDirtyFlags = 2L;
                            }
                            binding.j();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for billing_feature_layout is invalid. Received: " + tag);
                    }
                }
            } else {
                // Thrown for any of the four known layouts when the root view carries no tag.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached only when the layout id has no entry in LAYOUT_ID_LOOKUP.
        return null;
    }

}
