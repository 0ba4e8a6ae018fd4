package H2;

/** Compile-only stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails (mapping: play-billing.txt). */
public final class k_2 {
    public String a;
}
