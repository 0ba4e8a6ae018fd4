package callbacks

import app.segments.SegmentUI

/** Kind 10: a tap on a segment card hands its trip and first point to [handler], which opens the segment's details. */
class ItemCallback(val handler: (Any?, Any?) -> Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val segment = item as SegmentUI
        handler(segment.tripId, segment.startPointId)
    }
}
