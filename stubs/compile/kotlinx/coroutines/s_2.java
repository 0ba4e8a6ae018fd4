package kotlinx.coroutines;

/** Compile-only stand-in for kotlinx.coroutines.CoroutineExceptionHandler.Key (mapping: kotlinx-coroutines.txt). */
@SuppressWarnings("rawtypes")
public final class s_2 implements kotlin.coroutines.CoroutineContext.Key {
    public static final s_2 c = new s_2();
}
