/*
 * Turns the fields that the app's billing helper writes into Play Billing calls: ProductQuery,
 * ProductsQuery, FlowBuilder and Params hold builder inputs, which A, productQuery, productParams
 * and purchasesQuery build into library params, and the two listeners complete whatever
 * CompletableDeferred the app stored in their field.
 */
package remap;

import androidx.fragment.app.FragmentActivity;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.CompletableDeferred;
import org.json.JSONException;
import org.json.JSONObject;
import validation.PurchaseValidator;

/**
 * Play Billing (and billing-ktx) code that R8 inlined or merged into the app's billing helper:
 * builders whose fields it writes, listeners that complete a deferred, and the client calls.
 */
public final class BillingHelpers {
    private BillingHelpers() {}

    /** Paid for, not pending (Purchase.PurchaseState.PURCHASED). */
    public static boolean isPurchased(Purchase purchase) {
        return purchase.getPurchaseState() == 1;
    }

    /** Throws unless the store answered OK. */
    public static void check(BillingResult result) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            throw new IllegalStateException("Billing response " + result.getResponseCode() + ": " + result.getDebugMessage());
        }
    }

    public static boolean isValid(Purchase purchase, PurchaseValidator validator) {
        return validator.accepts(purchase);
    }

    public static JSONObject json(Purchase purchase) {
        try {
            return new JSONObject(purchase.getOriginalJson());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Billing 7.1.1 keeps no offer token on one-time offers. */
    public static String oneTimeOfferToken(ProductDetails.OneTimePurchaseOfferDetails details) {
        return null;
    }

    public static final class ProductQuery {
        public String a;
        public String b;

        public Object a() {
            return QueryProductDetailsParams.Product.newBuilder().setProductId(a).setProductType(b).build();
        }
    }

    /** A purchase token (acknowledge, replaced subscription) or a product type (purchases query). */
    public static final class Params {
        public String H;

        public Params(int kind) {}
    }

    public static final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
        public Object a;

        @Override
        @SuppressWarnings("unchecked")
        public void onAcknowledgePurchaseResponse(BillingResult result) {
            ((CompletableDeferred<Object>) a).complete(result);
        }
    }

    /** The product list of a details query, or (as listener) the deferred its answer completes. */
    public static final class ProductsQuery implements ProductDetailsResponseListener {
        public Object H;

        public ProductsQuery(int kind, boolean unused) {}

        public void c0(List<?> products) {
            H = products;
        }

        /**
         * Completes the deferred with this file's DetailsResult pair, where billing-ktx's
         * queryProductDetails gives a ProductDetailsResult of the same result and list.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void onProductDetailsResponse(BillingResult result, List<ProductDetails> details) {
            ((CompletableDeferred<Object>) H).complete(new DetailsResult(result, details));
        }
    }

    public static final class DetailsResult {
        public final BillingResult a;
        public final List<ProductDetails> b;

        DetailsResult(BillingResult a, List<ProductDetails> b) {
            this.a = a;
            this.b = b;
        }
    }

    public static final class PurchasesResult {
        public final BillingResult a;
        public final List<Purchase> b;

        PurchasesResult(BillingResult a, List<Purchase> b) {
            this.a = a;
            this.b = b;
        }
    }

    /** A billing flow (H: product params list, L_3: update builder) or product params (H: details, L_3: offer token). */
    public static final class FlowBuilder {
        public Object H;
        public Object L_3;

        public FlowBuilder(int kind, boolean unused) {}

        @SuppressWarnings("unchecked")
        public Object A() {
            BillingFlowParams.Builder builder = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList((List<BillingFlowParams.ProductDetailsParams>) H);
            UpdateBuilder update = (UpdateBuilder) L_3;
            // c marks the default update params: no subscription is replaced.
            if (update != null && !update.c) {
                builder.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(update.b).build());
            }
            return builder.build();
        }
    }

    public static final class UpdateBuilder {
        public String b;
        public boolean c;
    }

    public static BillingFlowParams.ProductDetailsParams productParams(FlowBuilder builder) {
        BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails((ProductDetails) builder.H);
        if (builder.L_3 != null) params.setOfferToken((String) builder.L_3);
        return params.build();
    }

    @SuppressWarnings("unchecked")
    public static QueryProductDetailsParams productQuery(ProductsQuery builder) {
        return QueryProductDetailsParams.newBuilder()
                .setProductList((List<QueryProductDetailsParams.Product>) builder.H).build();
    }

    public static QueryPurchasesParams purchasesQuery(Params params) {
        return QueryPurchasesParams.newBuilder().setProductType(params.H).build();
    }

    public static void acknowledge(BillingClient client, Params params, AcknowledgeListener listener) {
        client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(params.H).build(), listener);
    }

    public static void queryProducts(BillingClient client, QueryProductDetailsParams params, ProductsQuery listener) {
        client.queryProductDetailsAsync(params, listener);
    }

    /** billing-ktx's queryPurchasesAsync, waiting here for the store's answer. */
    public static PurchasesResult queryPurchases(BillingClient client, QueryPurchasesParams params) {
        // Unlike billing-ktx's suspending queryPurchasesAsync, this blocks the calling thread
        // until the listener runs. After 30 seconds without an answer, or on interrupt, it throws
        // IllegalStateException instead of returning.
        PurchasesResult[] answer = new PurchasesResult[1];
        CountDownLatch done = new CountDownLatch(1);
        client.queryPurchasesAsync(params, (result, purchases) -> {
            answer[0] = new PurchasesResult(result, purchases);
            done.countDown();
        });
        try {
            if (!done.await(30, TimeUnit.SECONDS)) throw new IllegalStateException("No answer from the store");
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return answer[0];
    }

    public static BillingResult launch(BillingClient client, FragmentActivity activity, Object params) {
        return client.launchBillingFlow(activity, (BillingFlowParams) params);
    }
}
