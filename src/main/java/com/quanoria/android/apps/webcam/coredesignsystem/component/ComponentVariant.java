/*
 * Empty abstract base with no members, extended by AltVariant and DefaultVariant.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

public abstract class ComponentVariant
{
}
