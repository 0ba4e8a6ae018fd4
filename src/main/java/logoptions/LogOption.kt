package logoptions

/**
 * An option of the boat log that app.navigation3.CallbackAction kind 18 hands to its callback. No
 * file builds one or reads a member of it.
 */
class LogOption
