package units;

/** Compile-only stand-in for compose-ui-unit's TextUnitKt under an invented name (mapping: compose-ui.txt). */
public final class TextUnits {
    /** Int.sp: a TextUnit's packed value. */
    public static long sp(int value) { throw new UnsupportedOperationException(); }
}
