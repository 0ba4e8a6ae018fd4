package navigation

/** The way up from a screen: its top bar's back arrow runs it. */
interface Navigator : () -> Unit
