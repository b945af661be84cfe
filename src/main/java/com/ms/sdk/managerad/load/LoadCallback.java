package com.ms.sdk.managerad.load;

/**
 * Load results the load manager hands on to a request strategy.
 */
public interface LoadCallback<T> {
    void onLoaded(T info);

    void onError(T info, String errorMsg);

    void onBidded(T info, double price, String currency, String bidId);
}
