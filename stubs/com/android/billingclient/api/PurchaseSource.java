// Stand-in for Play Billing (com.android.billingclient.api): plain stand-in that lets the project's code run; not the real SDK.
// The purchases the stand-in's user owns; BillingClient.sPurchaseSource, which only tests fill.
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseSource {
    List<Purchase> getPurchases();
}
