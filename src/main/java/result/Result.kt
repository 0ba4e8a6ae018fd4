package result

import com.quanoria.android.apps.tracker.coremodel.base.Failure

/**
 * Outcome of a data-source call: the mapped value, or the failure that stopped it.
 */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()

    data class Error(val failure: Failure) : Result<Nothing>()
}

typealias Success<T> = Result.Success<T>

typealias Error = Result.Error
