package screens

/** Screen settings; its members come with the screens that read them. */
class ScreenSettings
