package H2;

/** Compile-only stand-in for Play Billing's BillingResult (mapping: play-billing.txt). */
public final class i {
    public int a;
}
