/*
 * Member-less marker type; MapContentState is an implementation of it.
 */
package com.quanoria.android.apps.activitydetailsmap;

public interface MapUiState {
}
