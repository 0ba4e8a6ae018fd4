package util;

/** Compile-only stand-in for kotlin.reflect.jvm.internal.impl.utils.CollectionsKt (mapping: kotlin-reflect.txt). */
public final class CollectionHelpers {
    /** addIfNotNull */
    public static void add(java.util.Collection<Object> collection, Object element) {}
}
