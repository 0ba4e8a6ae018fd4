package A;

/** Compile-only stand-in for R8's merged product-details query builder and listener (mapping: play-billing.txt). */
public final class b_2 {
    public Object H;

    public b_2(int kind, boolean unused) {
    }

    public void c0(java.util.List products) {
    }
}
