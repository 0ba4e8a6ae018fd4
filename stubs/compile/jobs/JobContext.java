package jobs;

/** Compile-only stand-in for kotlin.coroutines.CoroutineContext under an invented name (mapping: kotlin.txt). */
@SuppressWarnings("rawtypes")
public interface JobContext extends kotlin.coroutines.CoroutineContext {
}
