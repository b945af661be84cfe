// Stand-in for the AdMob SDK (com.google.android.gms.ads): plain stand-in that lets the project's code run; not the real SDK.
// The response behind a loaded ad: a fresh response id and the one adapter that served it.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class ResponseInfo {
    private final String mResponseId = UUID.randomUUID().toString();
    private final String mMediationAdapterClassName;
    private final List<AdapterResponseInfo> mAdapterResponses;

    public ResponseInfo(String mediationAdapterClassName) {
        mMediationAdapterClassName = mediationAdapterClassName;
        mAdapterResponses = Collections.singletonList(new AdapterResponseInfo(mediationAdapterClassName));
    }

    public String getResponseId() {
        return mResponseId;
    }

    public String getMediationAdapterClassName() {
        return mMediationAdapterClassName;
    }

    public List<AdapterResponseInfo> getAdapterResponses() {
        return mAdapterResponses;
    }
}
