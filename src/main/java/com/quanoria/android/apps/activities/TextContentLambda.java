/*
 * Recomposes a text-and-click composable chosen by variant: 0 a text action from the activities
 * components, 1 an export sheet title, any other value an action button. All three receive the
 * same captured text, click handler and modifier, with flags derived from the captured changed
 * value.
 */
package com.quanoria.android.apps.activities;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
    public final int variant;
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    /**
     * The variant is the last argument, after changed; both are ints, so swapping them compiles
     * and quietly picks another branch.
     */
    public TextContentLambda(String text, Function0 onClick, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The preceding cast only checks that the argument is an Integer; the flags use the
        // captured changed with its low bit set, so 2 becomes 3.
        switch (variant) {
            case 0:
                {
                    int flags = androidx.compose.runtime.d_2.e0(this.changed | 1);
                    ActivitiesComponents.TextAction(this.text, this.onClick, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = androidx.compose.runtime.d_2.e0(this.changed | 1);
                    com.quanoria.android.apps.activitydetails.ExportPickerSheetKt.SheetTitle(this.text, this.onClick, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.d_2.e0(this.changed | 1);
                    com.quanoria.android.apps.webcam.coredesignsystem.component.ActionButtonKt.ActionButton(this.text, this.onClick, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
