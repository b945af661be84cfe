// Stand-in for the Chartboost SDK (com.chartboost.sdk.privacy.model): plain stand-in that lets the
// project's code run; not the real SDK.
package com.chartboost.sdk.privacy.model;

public class CCPA extends DataUseConsent {
    public enum CCPA_CONSENT { OPT_IN_SALE, OPT_OUT_SALE }

    public CCPA(CCPA_CONSENT consent) {
        super(consent);
    }
}
