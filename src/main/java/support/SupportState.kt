package support

/** The support request's state that the settings screen is given. */
class SupportState
