/*
 * Recomposes the activities selection toggle with the captured checked flag and its three
 * callbacks. Both branches make the same SelectionToggle call, so the variant value does not
 * change what is composed.
 */
package com.quanoria.android.apps.activities;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleContentLambda implements Function2 {
    public final int variant;
    public final boolean checked;
    public final Function1 onSelectionChange;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final int changed;

    /**
     * changed and variant are the two trailing ints; only changed affects the call, through its
     * flags.
     */
    public ToggleContentLambda(boolean checked, Function1 onSelectionChange, Function0 onClick, Function0 onDismiss, int changed, int variant) {
        this.variant = variant;
        this.checked = checked;
        this.onSelectionChange = onSelectionChange;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    // Unboxing the second argument checks that it is a non-null Integer, though
                    // its value is ignored; the captured changed has its low bit forced on
                    // instead, so 0 becomes 1 and 8 becomes 9.
                    int flags = androidx.compose.runtime.d_2.e0(this.changed | 1);
                    ActivitiesComponents.SelectionToggle(this.checked, this.onSelectionChange, this.onClick, this.onDismiss, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int flags = androidx.compose.runtime.d_2.e0(this.changed | 1);
                    ActivitiesComponents.SelectionToggle(this.checked, this.onSelectionChange, this.onClick, this.onDismiss, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
