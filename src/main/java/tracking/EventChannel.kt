package tracking

/** Where an analytics event goes. */
enum class EventChannel {
    DEFAULT
}
