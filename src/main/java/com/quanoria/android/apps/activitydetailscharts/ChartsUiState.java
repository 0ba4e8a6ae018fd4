/*
 * Member-less marker type; ChartsContentState is an implementation of it.
 */
package com.quanoria.android.apps.activitydetailscharts;

public interface ChartsUiState {
}
