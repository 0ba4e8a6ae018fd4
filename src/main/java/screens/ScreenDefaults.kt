package screens

/** Default screen values; its members come with the screens that read them. */
class ScreenDefaults
