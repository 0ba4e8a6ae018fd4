package H2;

/** Compile-only stand-in for BillingFlowParams.SubscriptionUpdateParams.Builder, R8-inlined (mapping: play-billing.txt). */
public final class f_2 {
    public String b;
    public boolean c;
}
