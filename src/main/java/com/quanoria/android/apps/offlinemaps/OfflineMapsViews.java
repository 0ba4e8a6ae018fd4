package com.quanoria.android.apps.offlinemaps;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The offline maps screen's list (OfflineMapsScreenKt.OfflineMapList) with an explicit composer, as ScreenRenderer kind 12 calls it. */
public final class OfflineMapsViews {
    private OfflineMapsViews() {
    }

    /** The tile cache size over the downloaded areas; a tap hands the area to onMapClick. */
    @SuppressWarnings("unchecked")
    public static final void MapList(final java.util.List maps, final String cacheSize, final kotlin.jvm.functions.Function1 onMapClick,
            final androidx.compose.ui.p modifier, final androidx.compose.runtime.j_2 composer, final int changed) {
        OfflineMapsScreenKt.OfflineMapList(cacheSize, maps, onMapClick, (Modifier) modifier, (Composer) composer, 0);
    }
}
