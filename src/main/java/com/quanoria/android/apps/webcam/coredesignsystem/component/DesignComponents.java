package com.quanoria.android.apps.webcam.coredesignsystem.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The design system's labels and pictures, called with an explicit composer as the compiled lambdas call them. */
public final class DesignComponents {
    private DesignComponents() {
    }

    /** The profile row's primary button content (DataSourceCardLambda mode 0), an icon. */
    public static final androidx.compose.runtime.internal.a_2 primaryButtonContent =
            (androidx.compose.runtime.internal.a_2) (Object) PlaceholderIcon.getPlaceholderIcon();

    /** A short label in the theme's label style. */
    public static final void labelText(final String text, final androidx.compose.ui.p modifier, final androidx.compose.runtime.j_2 composer, final int changed) {
        DesignSystemComponents.labelText(text, modifier == null ? Modifier.Companion : (Modifier) modifier, (Composer) (Object) composer, 0);
    }

    /** A round picture loaded from its address. */
    public static final void itemImage(final String url, final androidx.compose.ui.p modifier, final androidx.compose.runtime.j_2 composer, final int changed) {
        DesignSystemComponents.itemImage(url, modifier == null ? Modifier.Companion : (Modifier) modifier, (Composer) (Object) composer, 0);
    }
}
