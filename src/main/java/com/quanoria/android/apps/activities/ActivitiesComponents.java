package com.quanoria.android.apps.activities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The activities list's parts, called with an explicit composer as the compiled screens call them;
 * when a part's scope is invalidated, its restart lambda (ToggleContentLambda) calls it again.
 */
public final class ActivitiesComponents {
    private ActivitiesComponents() {
    }

    /**
     * The bar shown while activities are being selected: the check box selects or clears them all
     * (onSelectionChange gets the new value), the check button acts on the selection (onClick),
     * the close button leaves selecting (onDismiss).
     */
    public static final void SelectionToggle(final boolean checked, final Function1 onSelectionChange, final Function0 onClick, final Function0 onDismiss, final Composer composer, final int changed) {
        final Composer c = composer.startRestartGroup(-1340977606);
        ActivitiesSelection.selectionBar(checked, onSelectionChange, onClick, onDismiss, c, 0);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleContentLambda(checked, onSelectionChange, onClick, onDismiss, changed, 0));
        }
    }

    /** A text button: the text, onClick on a tap. */
    public static final void TextAction(final String text, final Function0 onClick, final Modifier modifier, final Composer composer, final int changed) {
        final Composer c = composer.startRestartGroup(-1528414915);
        ActivitiesSelection.textAction(text, onClick, modifier, c, 0);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextContentLambda(text, onClick, modifier, changed, 0));
        }
    }
}
