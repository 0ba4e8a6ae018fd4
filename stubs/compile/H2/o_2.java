package H2;

/** Compile-only stand-in for billing-ktx's PurchasesResult (mapping: play-billing.txt). */
public final class o_2 {
    public i a;
    public java.util.List<com.android.billingclient.api.Purchase> b;
}
