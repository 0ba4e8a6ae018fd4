/*
 * Adapts stored arguments to a two-argument call that receives a composer and an Integer. Kinds 0
 * and 1 compose OngoingTripItemsKt.StateToggle with the stored flow, and kind 2 composes
 * MainItemsKt.SelectableItem with the stored modifier. The first constructor takes the kind from
 * its caller. The second always sets kind 2, so target's runtime type depends on which constructor
 * built the object.
 */
package com.quanoria.android.apps.ongoingtrip;

import com.quanoria.android.apps.main.MainItemsKt;

public final class FlowComposableLambda implements s9.n_2 {
    public final int kind;
    public final boolean selected;
    public final s9.a_2 onClick;
    /**
     * Holds the Y_2 from the first constructor or the modifier from the second. invoke casts it by
     * kind, so the first constructor needs kind 0 or 1, because any other kind casts target to
     * androidx.compose.ui.p.
     */
    public final Object target;
    public final int changed;

    public FlowComposableLambda(boolean selected, kotlinx.coroutines.flow.Y_2 items, s9.a_2 onClick, int changed, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.target = items;
        this.onClick = onClick;
        this.changed = changed;
    }

    public FlowComposableLambda(androidx.compose.ui.p modifier, s9.a_2 onClick, boolean selected, int changed) {
        this.kind = 2;
        this.selected = selected;
        this.onClick = onClick;
        this.target = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                // Bit 0 is set on the stored flags before they go through d_2.e0. Kinds 0 and 1
                // run identical code.
                int updatedChanged = androidx.compose.runtime.d_2.e0(changed | 1);
                kotlinx.coroutines.flow.Y_2 items = (kotlinx.coroutines.flow.Y_2) target;
                s9.a_2 onClick = this.onClick;
                OngoingTripItemsKt.StateToggle(selected, items, onClick, composer, updatedChanged);
                return f9.u_2.a;
            }
            case 1: {
                int updatedChanged = androidx.compose.runtime.d_2.e0(changed | 1);
                kotlinx.coroutines.flow.Y_2 items = (kotlinx.coroutines.flow.Y_2) target;
                s9.a_2 onClick = this.onClick;
                OngoingTripItemsKt.StateToggle(selected, items, onClick, composer, updatedChanged);
                return f9.u_2.a;
            }
            default: {
                int updatedChanged = androidx.compose.runtime.d_2.e0(changed | 1);
                s9.a_2 onClick = this.onClick;
                // SelectableItem takes the flags and composer first, then modifier, onClick and
                // selected, an order different from StateToggle's.
                MainItemsKt.SelectableItem(updatedChanged, composer, (androidx.compose.ui.p) target, onClick, selected);
                return f9.u_2.a;
            }
        }
    }
}
