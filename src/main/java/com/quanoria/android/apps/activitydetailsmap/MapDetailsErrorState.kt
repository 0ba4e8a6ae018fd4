/*
 * Failure case of MapDetailsUiState carrying the message the screen displays.
 */
package com.quanoria.android.apps.activitydetailsmap

data class MapDetailsErrorState(
    val description: String,
) : MapDetailsUiState {
    override fun toString(): String = "Error(description=$description)"
}
