package x6;

/** Compile-only stand-in for okio.Okio, the file of okio's top-level functions (mapping: okio.txt). */
public final class b_2 {
    public static xb.D_2 h(xb.I_2 source) {
        return null;
    }
}
