package storage;

/** Compile-only stand-in for a cache key with the computation of its value, read as kotlin.Pair (mapping: kotlin-reflect.txt). */
public final class KeyedComputation {
    public KeyedComputation(Object key, kotlin.jvm.functions.Function0<?> computation) {}
}
