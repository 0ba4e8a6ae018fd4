package entries

/** A list row whose id, when it has one, app.navigation3.CallbackAction kind 13 hands to its callback. */
class ListEntry(val id: Long?)
