package H2;

/** Compile-only stand-in for BillingFlowParams.ProductDetailsParams (mapping: play-billing.txt). */
public final class e_2 {
    public e_2(m6.h_2 builder) {
    }
}
