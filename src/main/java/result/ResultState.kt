package result

/**
 * State of a value that is loaded over time: still loading, failed, or loaded. Streams emit
 * ResultLoading first, then one of the other two.
 */
sealed interface ResultState

data object ResultLoading : ResultState

/**
 * The load failed; exception is null when no cause is known.
 */
data class ResultError(val exception: Throwable?) : ResultState

/**
 * The load finished with data, which may be null.
 */
data class ResultSuccess(val data: Any?) : ResultState {
    // Collectors that unwrap the result read it under this name.
    val value: Any? get() = data
}

typealias Result2 = ResultState
