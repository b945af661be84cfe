// Stand-in for the Fyber Marketplace SDK (com.fyber.inneractive.sdk.external): plain stand-in that
// lets the project's code run; not the real SDK. Keeps the GDPR consent set last.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
    private static boolean sGdprConsent;

    public static void setGdprConsent(boolean gdprConsent) {
        sGdprConsent = gdprConsent;
    }
}
