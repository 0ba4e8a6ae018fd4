package platform

/** The activity that hosts a screen, where a view model is handed one; none is here. */
interface ActivityProvider
