package util;

/** Compile-only stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.utils.CollectionsKt under an invented name (mapping: kotlin-reflect.txt). */
public final class CollectionHelpers {
    public static <T> void add(java.util.Collection<T> collection, T element) {
    }
}
