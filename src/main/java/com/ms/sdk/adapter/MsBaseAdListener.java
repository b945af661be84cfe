package com.ms.sdk.adapter;

/**
 * Show-time events of one full-screen ad, from the adapter to its wrapper.
 */
public interface MsBaseAdListener {
    void onAdOpened();

    void onAdClicked();

    void onAdClosed();

    void onAdRewarded();

    void onAdOpenFail(String message);

    void onImpression(String impressionData);
}
