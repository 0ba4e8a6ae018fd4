/*
 * Replays one of two composable calls using arguments captured at construction: EquipmentItem for
 * kind 0 and ActionButtonGroup otherwise. The two constructors reuse the same fields for different
 * purposes, so the case that reads them must match the constructor that wrote them.
 */
package com.quanoria.android.apps.ongoingtrip;

import java.util.List;

public final class TripActionLambda implements functions.Func2 {
    public final int kind;
    public final int changedFlags;
    /**
     * Holds an EquipmentUiState for kind 0 and a List for kind 1.
     */
    public final Object items;
    /**
     * Typed broadly so it can hold either the Func0 of kind 0 or the Func1 of kind 1.
     */
    public final base.FunctionType onClick;
    public final androidx.compose.ui.p modifier;
    public final boolean enabled;
    public final int changedFlags2;

    public TripActionLambda(int index, List items, functions.Func1 onClick, androidx.compose.ui.p modifier, boolean enabled, int changedFlags2) {
        this.kind = 1;
        // In kind 1, the changedFlags field carries the index, which invoke passes as the first
        // argument of ActionButtonGroup; the flags for that call live in changedFlags2.
        this.changedFlags = index;
        this.items = items;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                ((Number) obj2).intValue();
                int changed = androidx.compose.runtime.d_2.e0(this.changedFlags | 1);
                // Kind 0 sets bit 0 on changedFlags and passes changedFlags2 unchanged as a second
                // flag word.
                EquipmentComponentsKt.EquipmentItem((uimodel.EquipmentUiState) this.items, (functions.Func0) this.onClick, (androidx.compose.ui.Modifier) (Object) this.modifier, this.enabled, composer, changed, this.changedFlags2);
                return coroutine.UnitValue.INSTANCE;
            }
            default: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                ((Number) obj2).intValue();
                int changed = androidx.compose.runtime.d_2.e0(this.changedFlags2 | 1);
                androidx.compose.ui.p modifier = this.modifier;
                com.quanoria.android.apps.webcam.coredesignsystem.component.ActionButtonKt.ActionButtonGroup(this.changedFlags, (List) this.items, (functions.Func1) this.onClick, modifier, this.enabled, composer, changed);
                return coroutine.UnitValue.INSTANCE;
            }
        }
    }

    public TripActionLambda(uimodel.EquipmentUiState items, functions.Func0 onClick, androidx.compose.ui.p modifier, boolean enabled, int changedFlags, int changedFlags2) {
        this.kind = 0;
        this.items = items;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
}
