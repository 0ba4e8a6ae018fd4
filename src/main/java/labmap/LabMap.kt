package labmap

/** The map library's process-wide state: set once the app has configured osmdroid. */
object LabMap {
    @JvmField
    var initialized = false
}
