/*
 * Creates two static composable lambdas when the class loads, exposed as confirmButtonContent and
 * cancelButtonContent. Each wraps an IndexedLambda, built with 9 and 10 respectively, in
 * androidx.compose.runtime.internal.a_2 with false and its own fixed key.
 */
package com.quanoria.android.barometer.boatlog;

import com.quanoria.android.apps.webcam.coredesignsystem.component.IndexedLambda;

public abstract class BoatLogTitleLambdas {
    public static final androidx.compose.runtime.internal.a_2 confirmButtonContent;
    public static final androidx.compose.runtime.internal.a_2 cancelButtonContent;

    static {
        IndexedLambda titleContent = new IndexedLambda(9);
        confirmButtonContent = new androidx.compose.runtime.internal.a_2(titleContent, false, -1888109361);
        IndexedLambda subtitleContent = new IndexedLambda(10);
        cancelButtonContent = new androidx.compose.runtime.internal.a_2(subtitleContent, false, -357483144);
    }
}
