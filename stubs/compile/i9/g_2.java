package i9;

/** Compile-only stand-in for kotlin.coroutines.CoroutineContext (mapping: kotlin.txt). */
public interface g_2 extends kotlin.coroutines.CoroutineContext {
}
