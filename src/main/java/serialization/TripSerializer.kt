package serialization

/**
 * The trip settings store's serializer binding; the settings themselves are plain preference
 * values, so it holds no state.
 */
class TripSerializer
