package settings

/** Where the app reads its settings; its members come with the screens that read them. */
interface SettingsSource
