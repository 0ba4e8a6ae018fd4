package com.quanoria.android.apps.webcam.coredesignsystem.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * The design system's screen top bar and media preview, called with an explicit composer as the
 * compiled screens call them (drawing in ScreenBars.kt).
 */
public final class Components {
    private Components() {
    }

    /**
     * A screen's top bar: title (centred when centered), onMenu a menu button, onBack the back arrow
     * (shown when showBack), onAction a refresh button; subtitle, colors and icon are left to the
     * theme (the callers pass none).
     */
    public static void AppTopBar(final text.UiText title, final boolean centered, final Object subtitle, final androidx.compose.ui.p modifier, final Object colors, final s9.a_2 onMenu, final s9.a_2 onBack, final s9.a_2 onAction, final Object icon, final boolean showBack, final androidx.compose.runtime.j_2 composer, final int changed, final int changed1, final int defaults) {
        final Composer c = composer.startRestartGroup(-1704470245);
        ScreenBarsKt.appTopBar(title, centered, modifier == null ? Modifier.Companion : (Modifier) modifier, (Function0) (Object) onMenu, (Function0) (Object) onBack, (Function0) (Object) onAction, showBack, c, 0);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((again, ignored) -> {
                AppTopBar(title, centered, subtitle, modifier, colors, onMenu, onBack, onAction, icon, showBack, (androidx.compose.runtime.j_2) again, changed | 1, changed1, defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** A media item's preview: the image of uri over its label; a tap runs onDismiss. */
    public static void ImagePreview(final int changed, final android.net.Uri uri, final androidx.compose.runtime.j_2 composer, final androidx.compose.ui.p modifier, final String label, final s9.a_2 onDismiss) {
        final Composer c = composer.startRestartGroup(1118212390);
        ScreenBarsKt.imagePreview(uri, modifier == null ? Modifier.Companion : (Modifier) modifier, label, (Function0) (Object) onDismiss, c, 0);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((again, ignored) -> {
                ImagePreview(changed | 1, uri, (androidx.compose.runtime.j_2) again, modifier, label, onDismiss);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
