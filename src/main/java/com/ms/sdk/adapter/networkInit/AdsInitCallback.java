package com.ms.sdk.adapter.networkInit;

/**
 * Result of one network's init.
 */
public interface AdsInitCallback {
    void onInitSuccess(String network);

    void onInitFail(String network, String error);
}
