/*
 * Creates two composable lambda wrappers once at class load, around ButtonLabelContent variants 0
 * and 1, each with its own fixed key, and shares them through static fields.
 */
package com.quanoria.android.apps.activities;

public abstract class PreviewComposables {
    public static final androidx.compose.runtime.internal.a_2 previewLambda;
    public static final androidx.compose.runtime.internal.a_2 previewDarkLambda;

    static {
        ButtonLabelContent buttonLabelContent = new ButtonLabelContent(0);
        previewLambda = new androidx.compose.runtime.internal.a_2(buttonLabelContent, false, -1193852462);
        previewDarkLambda = new androidx.compose.runtime.internal.a_2(new ButtonLabelContent(1), false, -1048935109);
    }
}
