package i9;

/** Compile-only stand-in for kotlin.coroutines.CoroutineContext.Element (mapping: kotlin.txt). */
public interface e_2 {
}
