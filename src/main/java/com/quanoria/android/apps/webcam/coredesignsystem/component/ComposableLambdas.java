/*
 * Holds nine a_2 values as static final fields, each built from a content object, false and its
 * own int constant. lambdaOne and lambdaTwo wrap content from other packages, and the rest wrap
 * IndexedLambda with indexes 0 through 6.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

import androidx.compose.runtime.internal.a_2;
import com.quanoria.android.apps.settings.SettingsTextButtonContent;
import app.premium.ScreenContentLambda;

/**
 * Compose lambdas created once in the static initializer and shared by every call.
 */
public abstract class ComposableLambdas {

    public static final a_2 lambdaOne = new a_2(
        new ScreenContentLambda(23), false, 2074222634
    );

    public static final a_2 lambdaTwo = new a_2(
        new SettingsTextButtonContent(29), false, -1811400916
    );

    /**
     * Indexes follow field order, from lambdaThree at 0 through lambdaNine at 6, and no int
     * constant in this class repeats another.
     */
    public static final a_2 lambdaThree = new a_2(
        new IndexedLambda(0), false, 980468074
    );
    public static final a_2 lambdaFour = new a_2(
        new IndexedLambda(1), false, -1872845242
    );

    public static final a_2 lambdaFive = new a_2(
        new IndexedLambda(2), false, -1639313533
    );
    public static final a_2 lambdaSix = new a_2(
        new IndexedLambda(3), false, -749479000
    );
    public static final a_2 lambdaSeven = new a_2(
        new IndexedLambda(4), false, -1535476890
    );

    public static final a_2 lambdaEight = new a_2(
        new IndexedLambda(5), false, 1486232793
    );
    public static final a_2 lambdaNine = new a_2(
        new IndexedLambda(6), false, 78506843
    );
}
