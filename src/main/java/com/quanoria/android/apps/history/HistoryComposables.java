/*
 * Holds the import format sheet's two button label contents as static fields. Each is built once,
 * when the class loads, from a ButtonLabelContent variant and a fixed key.
 */
package com.quanoria.android.apps.history;

import com.quanoria.android.apps.activities.ButtonLabelContent;

/** The import format sheet's button labels: "GPX" and "KML". */
public final class HistoryComposables {
    public static final kotlin.jvm.functions.Function3 firstButtonContent = (kotlin.jvm.functions.Function3) (Object) new androidx.compose.runtime.internal.a_2(new ButtonLabelContent(4), false, -1419066170);
    public static final kotlin.jvm.functions.Function3 secondButtonContent = (kotlin.jvm.functions.Function3) (Object) new androidx.compose.runtime.internal.a_2(new ButtonLabelContent(5), false, -1419066169);

    private HistoryComposables() {
    }
}
