package outcome

/**
 * The wear callbacks' names for a loaded value's state: the same types as result.ResultState's.
 */
typealias Outcome = result.ResultState

typealias Success = result.ResultSuccess

typealias Failure = result.ResultError
