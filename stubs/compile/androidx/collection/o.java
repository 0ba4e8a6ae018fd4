package androidx.collection;

/** Compile-only stand-in for androidx.collection.SparseArrayCompatKt (mapping: androidx-collection.txt). */
public final class o {
    /** DELETED: the marker of a removed slot. */
    public static Object c;
}
