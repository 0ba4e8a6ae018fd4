/*
 * Creates one static composable lambda when the class loads: an IndexedLambda built with 8,
 * wrapped in androidx.compose.runtime.internal.a_2 with false and a fixed key.
 */
package com.quanoria.android.barometer.boatlog;

import com.quanoria.android.apps.webcam.coredesignsystem.component.IndexedLambda;

public abstract class BoatLogLambdas {
    public static final androidx.compose.runtime.internal.a_2 closeButtonContent;

    static {
        IndexedLambda indexedLambda = new IndexedLambda(8);
        closeButtonContent = new androidx.compose.runtime.internal.a_2(indexedLambda, false, 1507387299);
    }
}
