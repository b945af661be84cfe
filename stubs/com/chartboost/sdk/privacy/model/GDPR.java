// Stand-in for the Chartboost SDK (com.chartboost.sdk.privacy.model): plain stand-in that lets the
// project's code run; not the real SDK.
package com.chartboost.sdk.privacy.model;

public class GDPR extends DataUseConsent {
    public enum GDPR_CONSENT { BEHAVIORAL, NON_BEHAVIORAL }

    public GDPR(GDPR_CONSENT consent) {
        super(consent);
    }
}
