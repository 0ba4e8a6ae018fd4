package theme

/** The app's theme settings; its members come with the screens that read them. */
class ThemeSettings
