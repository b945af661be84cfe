// Stand-in for Play Billing (com.android.billingclient.api): plain stand-in that lets the project's code run; not the real SDK.
// Answers unpaid: it connects, prices the asked SKUs from their ids in USD, reports every purchase
// flow as cancelled by the user and owns only the purchases its PurchaseSource gives (none unless a
// test fills it). Every answer comes on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
    }

    public static final class ConnectionState {
        public static final int CONNECTING = 1;
        public static final int CONNECTED = 2;
        public static final int CLOSED = 3;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    public static final class Builder {
        private final Context mContext;
        private PurchasesUpdatedListener mListener;

        private Builder(Context context) {
            mContext = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            mListener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(mListener);
        }
    }

    /** Where the purchases the user owns come from. Only tests fill it; the app never does. */
    public static PurchaseSource sPurchaseSource = Collections::emptyList;

    private static final BillingResult RESULT_OK = new BillingResult(BillingResponseCode.OK, "");
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener mListener;
    private int mConnectionState = 0;

    private BillingClient(PurchasesUpdatedListener listener) {
        mListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return mConnectionState == ConnectionState.CONNECTED;
    }

    public int getConnectionState() {
        return mConnectionState;
    }

    public void startConnection(BillingClientStateListener listener) {
        mConnectionState = ConnectionState.CONNECTING;
        mHandler.post(() -> {
            mConnectionState = ConnectionState.CONNECTED;
            listener.onBillingSetupFinished(RESULT_OK);
        });
    }

    /** Details for each asked SKU whose id ends in its price in cents, e.g. ".coins.1999" is $19.99. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            try {
                int cents = Integer.parseInt(sku.substring(sku.lastIndexOf('.') + 1));
                details.add(new SkuDetails(sku, String.format(Locale.US, "$%d.%02d", cents / 100, cents % 100), "USD"));
            } catch (NumberFormatException e) {
                // Not a SKU this store sells.
            }
        }
        mHandler.post(() -> listener.onSkuDetailsResponse(RESULT_OK, details));
    }

    /** Shows the flow, which the user leaves without paying. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        mHandler.post(() -> mListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "user canceled"), null));
        return RESULT_OK;
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>(sPurchaseSource.getPurchases());
        mHandler.post(() -> listener.onQueryPurchasesResponse(RESULT_OK, purchases));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        mHandler.post(() -> listener.onConsumeResponse(RESULT_OK, params.getPurchaseToken()));
    }
}
