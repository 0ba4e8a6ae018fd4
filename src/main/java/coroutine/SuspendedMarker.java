/*
 * Holds COROUTINE_SUSPENDED wrapped once by Result.constructor_impl as a shared constant.
 */
package coroutine;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class SuspendedMarker {

	public static final Object SUSPENDED = Result.constructor_impl(CoroutineSingletons.COROUTINE_SUSPENDED);
}
