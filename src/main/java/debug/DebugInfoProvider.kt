package debug

/** Gives its state as named values for the debug registry. */
interface DebugInfoProvider {
    suspend fun getDebugInfo(): Map<String, Any?>
}
