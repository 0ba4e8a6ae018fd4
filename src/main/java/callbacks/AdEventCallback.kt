package callbacks

/** The callback the app hands the ads library for its events (kind 14). */
class AdEventCallback(val kind: Int)
