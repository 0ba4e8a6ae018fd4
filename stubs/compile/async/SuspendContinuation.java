package async;

/** Compile-only stand-in for kotlin.coroutines.Continuation under an invented name (mapping: kotlin.txt). */
@SuppressWarnings("rawtypes")
public interface SuspendContinuation extends kotlin.coroutines.Continuation {
}
