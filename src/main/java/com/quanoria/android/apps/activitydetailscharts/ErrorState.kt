/*
 * Error state of the charts screen, carrying the message it shows.
 */
package com.quanoria.android.apps.activitydetailscharts

data class Error(
    val description: String,
) : ChartsViewState
