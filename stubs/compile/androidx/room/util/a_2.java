package androidx.room.util;

/** Compile-only stand-in for Room's SQLiteStatementUtil (mapping: androidx-room.txt). */
public final class a_2 {
    /** getColumnIndexOrThrow. */
    public static int h(androidx.sqlite.SQLiteStatement statement, String name) { return 0; }
}
