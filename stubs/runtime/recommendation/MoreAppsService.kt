package recommendation

/**
 * Plain stand-in for the maker's more-apps service (the JSON list of the maker's other apps that
 * the recommendation library shows), which can't be had here: it has no list unless a test gives
 * one.
 */
object MoreAppsService {
    @JvmField
    var json: String? = null

    /** The list as JSON ({"apps": [...]}), or null when the service has none. */
    fun fetch(): String? = json
}
