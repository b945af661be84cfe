// Stand-in for the Chartboost SDK (com.chartboost.sdk.privacy.model): plain stand-in that lets the
// project's code run; not the real SDK. A consent value under one privacy standard.
package com.chartboost.sdk.privacy.model;

public abstract class DataUseConsent {
    private final Enum<?> mConsent;

    protected DataUseConsent(Enum<?> consent) {
        mConsent = consent;
    }
}

