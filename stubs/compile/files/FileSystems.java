package files;

/** Compile-only stand-in for okio's FileSystem statics under an invented name (mapping: okio.txt). */
public final class FileSystems {
    /** FileSystem.SYSTEM. */
    public static okio.FileSystem system;
    /** FileSystem.SYSTEM_TEMPORARY_DIRECTORY. */
    public static okio.Path tempDirectory;
}
