package sqlite;

/** Compile-only stand-in for androidx.sqlite's FrameworkSQLiteDatabase lazies under an invented name (mapping: androidx-room.txt). */
public final class SqliteMethods {
    /** FrameworkSQLiteDatabase's getThreadSessionMethod lazy. */
    public static kotlin.Lazy<?> threadSessionMethod;
}
