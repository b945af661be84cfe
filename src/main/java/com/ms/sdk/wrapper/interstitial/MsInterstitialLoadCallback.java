/*
 * Load outcome for an interstitial, with the placement string the wrapper reports.
 */
package com.ms.sdk.wrapper.interstitial;

public interface MsInterstitialLoadCallback {
    void onLoadSuccessed(String placement);

    void onLoadFailed(String placement);
}
