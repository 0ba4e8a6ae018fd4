package values

/**
 * The value that app.navigation3.CallbackAction kind 2 pairs with its IntBox key. No file builds
 * one or reads a member of it.
 */
class MappedValue
