/*
 * Single shared ComponentVariant subtype, created once at class initialization and exposed as
 * INSTANCE.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

public final class AltVariant extends ComponentVariant
{
    public static final AltVariant INSTANCE;
    
    static {
        INSTANCE = new AltVariant();
    }
}
