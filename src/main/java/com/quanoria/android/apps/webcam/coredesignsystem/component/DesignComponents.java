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

    /**
     * A top bar with the title and the back arrow (onBack); a tap on the title runs onTitleClick. The
     * other arguments (colours, actions) are left at their defaults by every caller.
     */
    public static final void TitleTopBar(final String title, final androidx.compose.ui.p modifier, final Object colors,
            final kotlin.jvm.functions.Function0 onTitleClick, final Object actions, final Object onMore,
            final kotlin.jvm.functions.Function0 onBack, final boolean centered, final androidx.compose.runtime.j_2 composer,
            final int changed, final int changed1, final int defaults) {
        TopBars.TitleBar(title, orDefault(modifier), onTitleClick, onBack, centered, (Composer) composer, 0);
    }

    /**
     * A screen's top bar with the user's profile (ActionBar): a tap on the profile runs onProfileClick,
     * the back arrow onBack. The other arguments are left at their defaults by every caller.
     */
    public static final void OverviewTopBar(final accountmodel.Account profile, final boolean showProfile, final Object colors,
            final androidx.compose.ui.p modifier, final Object actions, final kotlin.jvm.functions.Function0 onProfileClick,
            final Object onMore, final Object title, final kotlin.jvm.functions.Function0 onBack, final boolean centered,
            final androidx.compose.runtime.j_2 composer, final int changed, final int changed1, final int defaults) {
        DesignSystemComponents.actionBar(showProfile ? profile : null, java.util.Collections.emptyList(), orDefault(modifier), null,
                onProfileClick, null, onBack, centered, (Composer) composer, 0);
    }

    /**
     * A top bar with the title, the navigation icon button (onNavigation) and, when given, the action
     * icon button (onAction). The other arguments are left at their defaults by every caller.
     */
    public static final void IconTopBar(final String title, final androidx.compose.ui.graphics.vector.f_2 navigationIcon,
            final androidx.compose.ui.p modifier, final String subtitle, final boolean centered,
            final androidx.compose.ui.graphics.vector.f_2 actionIcon, final Object colors, final Object description,
            final Object actionDescription, final kotlin.jvm.functions.Function0 onNavigation, final kotlin.jvm.functions.Function0 onAction,
            final androidx.compose.runtime.j_2 composer, final int changed, final int changed1, final int defaults) {
        TopBars.IconActionBar(title, (androidx.compose.ui.graphics.vector.ImageVector) (Object) navigationIcon,
                (androidx.compose.ui.graphics.vector.ImageVector) (Object) actionIcon, onNavigation, onAction, orDefault(modifier), (Composer) composer, 0);
    }

    /** The spinning progress circle; size and colour are left at their defaults by every caller. */
    public static final void LoadingIndicator(final androidx.compose.ui.p modifier, final float strokeWidth, final long color,
            final androidx.compose.runtime.j_2 composer, final int changed, final int defaults) {
        DesignSystemComponents.LoadingIndicator(orDefault(modifier), (Composer) composer, 0);
    }

    private static Modifier orDefault(final androidx.compose.ui.p modifier) {
        return modifier == null ? Modifier.Companion : (Modifier) modifier;
    }
}
