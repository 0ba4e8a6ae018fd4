package debug

/**
 * The providers of debug information and the objects that follow the debug settings, held while
 * they live. Nothing in the app reads them.
 */
class DebugRegistry {
    private val providers = collections.SetFactory.create<DebugInfoProvider>()
    private val listeners = collections.SetFactory.create<Any>()

    fun addProvider(provider: DebugInfoProvider) {
        providers += provider
    }

    fun addListener(listener: Any) {
        listeners += listener
    }

    companion object
}

/** The app's one debug registry. */
object DebugRegistryHolder {
    @JvmField
    val instance = DebugRegistry()
}
