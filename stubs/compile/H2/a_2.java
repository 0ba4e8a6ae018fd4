package H2;

/** Compile-only stand-in for R8's merged builder of purchase-token and product-type params (mapping: play-billing.txt). */
public final class a_2 {
    public String H;

    public a_2(int kind) {
    }
}
