package payload

/** The libraries that add their state to the support requests' payload, in the order they registered. */
object PayloadRegistry {
    private val registered = mutableListOf<PayloadProvider>()

    val providers: List<PayloadProvider> get() = synchronized(registered) { registered.toList() }

    fun register(provider: PayloadProvider) {
        synchronized(registered) { registered += provider }
    }
}
