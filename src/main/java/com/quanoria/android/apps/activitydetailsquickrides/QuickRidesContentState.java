/*
 * Marker interface with no members, implemented by QuickRidesContent.
 */
package com.quanoria.android.apps.activitydetailsquickrides;

public interface QuickRidesContentState {
}
