package N1;

/** Compile-only stand-in for androidx.sqlite.SQLiteConnection (mapping: androidx-room.txt). */
public interface a_2 {
    /** prepare(sql). */
    c_2 p0(String sql);
}
