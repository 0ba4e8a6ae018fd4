package kotlin;

/** Compile-only stand-in for kotlin.LazyKt (mapping: kotlin.txt). */
public final class a_2 {
    /** lazy(initializer). */
    @SuppressWarnings("rawtypes")
    public static <T> coroutine.LazyValue<T> b(kotlin.jvm.functions.Function0 initializer) { return null; }
}
