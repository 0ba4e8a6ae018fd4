package A;

/** Compile-only stand-in for Play Billing's QueryProductDetailsParams (mapping: play-billing.txt). */
public final class u_2 {
    public u_2(b_2 builder) {
    }
}
