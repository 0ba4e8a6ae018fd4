package H2;

/** Compile-only stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails (mapping: play-billing.txt). */
public final class l_2 {
    public String c;
}
