package com.android.billingclient.api;

/** Compile-only stand-in for Play Billing's Purchase: R8 inlined its JSON field (mapping: play-billing.txt). */
public class Purchase {
    public org.json.JSONObject c;

    public int getPurchaseState() {
        return 0;
    }

    public java.util.List<String> getProducts() {
        return null;
    }

    public String getOriginalJson() {
        return null;
    }
}
