// Stand-in for Play Billing (com.android.billingclient.api): plain stand-in that lets the project's code run; not the real SDK.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
