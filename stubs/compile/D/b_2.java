package D;

/** Compile-only stand-in for Play Billing's QueryPurchasesParams (mapping: play-billing.txt). */
public final class b_2 {
    public b_2(H2.a_2 builder) {
    }
}
