package com.quanoria.android.apps.webcam.coredesignsystem.component;

import androidx.compose.runtime.internal.a_2;
import app.premium.ScreenContentLambda;

/**
 * Compose lambdas created once in the static initializer and shared by every call.
 */
public abstract class ComposableLambdasSecondary {

    /**
     * ScreenContentLambda indexes 24 to 28 follow field order. ComposableLambdas uses 23, so the
     * two classes never share an index.
     */
    public static final a_2 lambdaOne = new a_2(
        new ScreenContentLambda(24), false, -1213546960
    );

    public static final a_2 lambdaTwo = new a_2(
        new ScreenContentLambda(25), false, 385602098
    );

    public static final a_2 lambdaThree = new a_2(
        new ScreenContentLambda(26), false, 1142200608
    );

    public static final a_2 lambdaFour = new a_2(
        new ScreenContentLambda(27), false, -1409484039
    );

    public static final a_2 lambdaFive = new a_2(
        new ScreenContentLambda(28), false, -1738880464
    );

    /** An icon button's content: the back arrow (PaddedScreenContent kind 4). */
    public static final a_2 iconContent = new a_2(
        new IconButtonContent((androidx.compose.ui.graphics.vector.f_2) (Object) icons.AppIcons.getBack(), null, 2), false, 1405541232
    );
}
