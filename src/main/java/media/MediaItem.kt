package media

/** A photo or video of a trip: its file ([path], null while it has none) and its caption. */
class MediaItem(@JvmField val path: String?, @JvmField val label: String)
