package appinfo

/** The app's own data, one per injection. */
class AppData
