package N1;

/** Compile-only stand-in for androidx.sqlite.SQLiteStatement under R8's member names (mapping: androidx-room.txt). */
public interface c_2 extends androidx.sqlite.SQLiteStatement {
    /** bindText(index, value). */
    void C(int index, String value);

    /** step(). */
    boolean k0();

    /** isNull(index). */
    boolean J(int index);

    /** getText(index). */
    String T(int index);

    /** getBlob(index). */
    byte[] x(int index);
}
