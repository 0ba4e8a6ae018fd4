/*
 * A SegmentsState carrying a failure's description, printed under the name Error.
 */
package com.quanoria.android.apps.activitydetailssegments

data class SegmentsError(
    val description: String,
) : SegmentsState {

    override fun toString(): String {
        return "Error(description=$description)"
    }

}
