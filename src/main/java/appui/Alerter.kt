package appui

/** The boat log's name for the app's alerts. */
typealias Alerter = screen.Alerter
