package util

/**
 * The text to show for a failure: its message, or null when it has none.
 */
fun errorMessage(error: Throwable): String? = error.localizedMessage
