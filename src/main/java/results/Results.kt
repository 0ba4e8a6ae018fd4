package results

/**
 * The sign-in callbacks' names for the outcome of a data call: the same types as result.Result's.
 */
typealias Success<T> = result.Result.Success<T>

typealias Failure = result.Result.Error
