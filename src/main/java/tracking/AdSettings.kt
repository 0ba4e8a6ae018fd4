package tracking

import logging.Logger

/** What the base UI library reads of the ads library's settings: its logger. */
object AdSettings {
    val adLogger: Logger get() = Logger.instance

    /** Reports that [owner] shows the screen [screen]. */
    fun logScreen(screen: String, owner: Any) = adLogger.logScreenView(screen, owner)
}
