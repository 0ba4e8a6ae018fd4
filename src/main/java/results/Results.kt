package results

/**
 * The sign-in callbacks' names for the outcome of a data call: the same types as result.Result's.
 */
typealias Success<T> = result.Result.Success<T>

typealias Failure = result.Result.Error

/** The failed outcome of a data call with [failure]. */
fun failureOf(failure: com.quanoria.android.apps.tracker.coremodel.base.Failure): Failure = result.Result.Error(failure)
