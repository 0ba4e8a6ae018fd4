/*
 * Builds one composable lambda wrapper at class load around ContentLambda variant 7 with a fixed
 * key, and shares it through a static field; both int fields stay zero.
 */
package com.quanoria.android.apps.activities;

import content.ContentLambda;

public abstract class ActivityComposables {
    public static final int stateFlagsA = 0;
    public static final int stateFlagsB = 0;
    public static final androidx.compose.runtime.internal.a_2 composableLambda;

    static {
        ContentLambda contentLambda = new ContentLambda(7);
        composableLambda = new androidx.compose.runtime.internal.a_2(contentLambda, false, 1127597939);
    }
}
