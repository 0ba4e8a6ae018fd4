package tablist

import app.di.NavTabs
import tabs.TrackerTab

/** The bottom bar's tabs: the top-level destinations of [NavTabs]. */
object TrackerTabs {
    @Suppress("UNCHECKED_CAST")
    val items: List<TrackerTab> get() = NavTabs.navTabs as List<TrackerTab>
}
