package coroutine;

/** Compile-only stand-in for kotlin.Lazy under an invented name (mapping: kotlin.txt). */
public interface LazyValue<T> extends kotlin.Lazy<T> {
}
