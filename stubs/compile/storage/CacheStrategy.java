package storage;

/** Compile-only stand-in for how a storage manager's cache computes a KeyedComputation's value (mapping: kotlin-reflect.txt). */
public final class CacheStrategy {
}
