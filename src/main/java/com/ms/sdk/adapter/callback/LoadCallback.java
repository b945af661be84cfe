package com.ms.sdk.adapter.callback;

/**
 * Load results of one adapter; T is the token the adapter reports them under.
 */
public interface LoadCallback<T> {
    void onLoaded(T adToken);

    void onError(T adToken, String message);

    void onBidded(T adToken, double price, String network, String unit);
}
