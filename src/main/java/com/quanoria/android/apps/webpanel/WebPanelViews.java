package com.quanoria.android.apps.webpanel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The web panel screen (WebPanelScreenKt.kt) with an explicit composer, as the compiled premium background body calls it. */
public final class WebPanelViews {
    private WebPanelViews() {
    }

    public static final void WebPanelScreen(final kotlin.jvm.functions.Function0 onShare, final kotlin.jvm.functions.Function0 onVisit,
            final androidx.compose.ui.p modifier, final androidx.compose.runtime.j_2 composer, final int changed) {
        WebPanelScreenKtKt.WebPanelScreen(onShare, onVisit, modifier == null ? Modifier.Companion : (Modifier) modifier, (Composer) composer, 0, 0);
    }
}
