package i9;

/** Compile-only stand-in for kotlin.coroutines.Continuation, raw as the sources use it (mapping: kotlin.txt). */
@SuppressWarnings("rawtypes")
public interface b_2 extends kotlin.coroutines.Continuation {
}
