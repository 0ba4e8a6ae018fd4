/*
 * Single ComponentVariant subtype instance, built in the static initializer and shared as
 * INSTANCE.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

public final class DefaultVariant extends ComponentVariant
{
    public static final DefaultVariant INSTANCE;
    
    static {
        INSTANCE = new DefaultVariant();
    }
}
