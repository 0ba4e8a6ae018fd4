package events

/** The argument an event callback receives; the callbacks that take it only check its type. */
class EventArgument
