/*
 * Immutable segment fields tied to a trip UUID, although the data list inside can still change.
 */
package app.segments

import java.util.ArrayList
import java.util.UUID

data class SegmentUI(
    val tripId: UUID,
    val title: String,
    val time: String,
    val drawAccent: Boolean,
    val addBottomPadding: Boolean,
    val data: ArrayList<Any>,
    val startPointId: Long,
    val isUphill: Boolean
)
