package tabs

import app.navigation3.TopLevelDestination

/** The shell's name for a tab of the bottom bar: one of the top-level destinations (app.di.NavTabs). */
typealias TrackerTab = TopLevelDestination
