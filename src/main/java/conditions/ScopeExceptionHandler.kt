package conditions

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Logs what fails in a component's scope; [kind] names the scope (0: current conditions, 1: the
 * settings store, 17: the map state).
 */
class ScopeExceptionHandler(key: CoroutineContext.Key<*>, private val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("ScopeExceptionHandler", "Uncaught in scope $kind", exception)
    }
}
