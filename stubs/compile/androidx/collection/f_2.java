package androidx.collection;

/** Compile-only stand-in for androidx.collection.ArrayMap (mapping: androidx-versionedparcelable.txt). */
public class f_2 {
    public f_2(int capacity) {}
}
