package settingsnav

import app.di.NavTabs
import app.navigation3.TopLevelDestination

/** The settings tab's destination, as the drawer names it. */
object SettingsRoutes {
    val settings: TopLevelDestination get() = NavTabs.navTabs[2] as TopLevelDestination
}
