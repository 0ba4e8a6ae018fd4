/*
 * A QuickRidesContentState for an error, holding a description that toString prints as
 * Error(description=...).
 */
package com.quanoria.android.apps.activitydetailsquickrides

data class ErrorState(val description: String) : QuickRidesContentState {
    override fun toString(): String = "Error(description=$description)"
}
