package events

/** An event waiting to be handled, with the value it carries ([data]). */
class PendingEvent(@JvmField val data: Any?)
