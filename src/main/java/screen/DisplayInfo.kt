package screen

/** The ski resorts screen names the app's display units so. */
typealias DisplayInfo = app.ui.screens.DisplayUnits
