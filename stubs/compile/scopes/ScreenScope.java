package scopes;

/** Compile-only stand-in for kotlinx.coroutines.CoroutineScope under an invented name (mapping: kotlinx-coroutines.txt). */
@SuppressWarnings("rawtypes")
public interface ScreenScope extends kotlinx.coroutines.CoroutineScope {
}
