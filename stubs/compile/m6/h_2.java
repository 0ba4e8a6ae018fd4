package m6;

/** Compile-only stand-in for R8's merged billing flow and product params builders (mapping: play-billing.txt). */
public final class h_2 {
    public Object H;
    public Object L_3;

    public h_2(int kind, boolean unused) {
    }

    public Object A() {
        return null;
    }
}
