package storage;

/** Compile-only stand-in for androidx.datastore's DataStoreFile under an invented name (mapping: androidx-datastore.txt). */
public final class StorageFiles {
    public static java.io.File resolve(android.content.Context context, String name) { return null; }
}
