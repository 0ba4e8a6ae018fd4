// Stand-in for the Play store's billing service, which isn't here (the Play Billing library is
// served, the store behind it is not). It answers unpaid: it connects, holds no purchases and
// knows no products, and a billing flow answers BILLING_UNAVAILABLE. Only a test may add the
// account's purchases (and the store's product details) to its lists.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayStoreStandIn extends BillingClient {
    /** The account's purchases. */
    public static final List<Purchase> purchases = new CopyOnWriteArrayList<>();
    /** The store's product details, as the store's JSON. */
    public static final List<String> products = new CopyOnWriteArrayList<>();

    private boolean connected;

    /**
     * Stands for BillingClient.newBuilder(context).setListener(listener)...build(). No flow
     * completes here, so the listener is never told of a purchase.
     */
    public static BillingClient newClient(Context context, PurchasesUpdatedListener listener) {
        return new PlayStoreStandIn();
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static BillingResult ok() {
        return result(BillingResponseCode.OK, "");
    }

    private static BillingResult unsupported() {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Not offered by the stand-in store");
    }

    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        stateListener.onBillingSetupFinished(ok());
    }

    public void endConnection() {
        connected = false;
    }

    public boolean isReady() {
        return connected;
    }

    public int getConnectionState() {
        return connected ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        // Returns a copy of every listed purchase whatever product type is asked for, where the
        // real client answers only purchases of that type.
        responseListener.onQueryPurchasesResponse(ok(), new ArrayList<>(purchases));
    }

    public void queryPurchasesAsync(String type, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(ok(), new ArrayList<>(purchases));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        // Every listed product answers, whatever products the params name; a malformed entry ends
        // the loop and answers DEVELOPER_ERROR with the entries parsed before it.
        List<ProductDetails> details = new ArrayList<>();
        try {
            for (String json : products) details.add(new ProductDetails(json));
        } catch (org.json.JSONException e) {
            responseListener.onProductDetailsResponse(result(BillingResponseCode.DEVELOPER_ERROR, e.getMessage()), details);
            return;
        }
        responseListener.onProductDetailsResponse(ok(), details);
    }

    /** Nobody can pay here: the flow doesn't start and no purchase follows. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return result(BillingResponseCode.BILLING_UNAVAILABLE, "The Play store isn't here");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        // Answers OK without looking at the purchase token the params carry.
        responseListener.onAcknowledgePurchaseResponse(ok());
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        // Consuming always fails, unlike the real client, so a listed purchase stays listed.
        responseListener.onConsumeResponse(unsupported(), null);
    }

    public BillingResult isFeatureSupported(String feature) {
        // Every feature answers unsupported, even ones the real client supports.
        return unsupported();
    }

    public BillingResult showAlternativeBillingOnlyInformationDialog(Activity activity, AlternativeBillingOnlyInformationDialogListener l) {
        return unsupported();
    }

    public BillingResult showExternalOfferInformationDialog(Activity activity, ExternalOfferInformationDialogListener l) {
        return unsupported();
    }

    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener l) {
        return unsupported();
    }

    public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) {
        l.onAlternativeBillingOnlyTokenResponse(unsupported(), null);
    }

    public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) {
        l.onExternalOfferReportingDetailsResponse(unsupported(), null);
    }

    public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener l) {
        l.onBillingConfigResponse(unsupported(), null);
    }

    public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) {
        l.onAlternativeBillingOnlyAvailabilityResponse(unsupported());
    }

    public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) {
        l.onExternalOfferAvailabilityResponse(unsupported());
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener l) {
        l.onPurchaseHistoryResponse(unsupported(), null);
    }

    public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener l) {
        l.onPurchaseHistoryResponse(unsupported(), null);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
        l.onSkuDetailsResponse(unsupported(), null);
    }
}
