package com.ms.sdk.wrapper.interstitial;

/**
 * onDisplayed, onClicked and onShowFailed are posted to the main thread; onClosed is not.
 */
public interface MsInterstitialAdListener {
    /**
     * ad display
     */
    void onDisplayed();
    /**
     * ad closed
     */
    void onClosed();
    /**
     * ad click
     */
    @Deprecated
    void onClicked();
    /**
     * ad show failed when it is loaded  and invoking "show" API
     * @param errorMsg
     */
    void onShowFailed(String errorMsg);
}
