package share

/** How the app shares; its members come with the screens that share. */
class ShareSettings
