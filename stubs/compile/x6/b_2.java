package x6;

/** Compile-only stand-in for okio.Okio, the file of okio's top-level functions (mapping: okio.txt). */
public final class b_2 {
    /** R8 merged compose-ui's TextUnitKt here too: Int.sp. */
    public static long u(int value) {
        return 0L;
    }

    public static xb.D_2 h(xb.I_2 source) {
        return null;
    }
}
