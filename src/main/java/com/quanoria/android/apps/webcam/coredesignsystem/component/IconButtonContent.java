/*
 * Holds an icon and its description and, when invoked as composable content, draws them through
 * TopBars.ButtonIcon unless Compose lets the call skip.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/** An icon button's content: the icon with its description (TopBars.ButtonIcon). */
public final class IconButtonContent implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
    public final androidx.compose.ui.graphics.vector.f_2 icon;
    public final String description;
    public final int kind;

    public IconButtonContent(final androidx.compose.ui.graphics.vector.f_2 icon, final String description, final int kind) {
        this.icon = icon;
        this.description = description;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(final Composer composer, final Integer changed) {
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping:
        // changed 6 gives 6 & 3 = 2 and may skip, while changed 1 gives 1 and always draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TopBars.ButtonIcon((ImageVector) (Object) this.icon, this.description, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
