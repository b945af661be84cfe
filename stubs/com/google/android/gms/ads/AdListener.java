// Stand-in for the AdMob SDK (com.google.android.gms.ads): plain stand-in that lets the project's code run; not the real SDK.
// Callbacks of an AdView; each does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
