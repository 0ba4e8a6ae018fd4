package h4;

/** Compile-only stand-in for the preferences library's store, storage.Storage (mapping: androidx-datastore.txt). */
public final class a_2 {
}
