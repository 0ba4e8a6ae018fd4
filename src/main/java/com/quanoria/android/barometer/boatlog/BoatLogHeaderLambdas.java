package com.quanoria.android.barometer.boatlog;

import com.quanoria.android.apps.webcam.coredesignsystem.component.ComponentLambda;

public abstract class BoatLogHeaderLambdas {
    public static final androidx.compose.runtime.internal.a_2 headerLambda;
    public static final androidx.compose.runtime.internal.a_2 footerLambda;

    static {
        // Header and footer each get their own content object and integer. Both are created once
        // at class load and shared by all readers.
        ComponentLambda headerContent = new ComponentLambda(8);
        headerLambda = new androidx.compose.runtime.internal.a_2(headerContent, false, -1384605018);
        ComponentLambda footerContent = new ComponentLambda(9);
        footerLambda = new androidx.compose.runtime.internal.a_2(footerContent, false, 1370265979);
    }
}
