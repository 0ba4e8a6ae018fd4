/*
 * Carries the loaded segments and a user profile that may be null, as a SegmentsState that never
 * compares equal to anything, itself included.
 */
package com.quanoria.android.apps.activitydetailssegments

import app.segments.SegmentUI
import user.UserProfile

class SegmentsContent(
    val data: List<SegmentUI>,
    val user: UserProfile?,

    ) :
    SegmentsState {

    // Never equal, so every new instance is emitted.
    override fun equals(other: Any?): Boolean {
        return false
    }

    override fun hashCode(): Int {
        // A null user adds 0, so the hash then depends on the list alone.
        return data.hashCode() * 31 + (user?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Content(data=$data, user=$user)"
    }

}
