// Stand-in for the AdMob SDK (com.google.android.gms.ads): plain stand-in that lets the project's code run; not the real SDK.
// One mediation adapter's part in a response; toString() is its JSON form.
package com.google.android.gms.ads;

import org.json.JSONException;
import org.json.JSONObject;

public class AdapterResponseInfo {
    private final String mAdapterClassName;

    AdapterResponseInfo(String adapterClassName) {
        mAdapterClassName = adapterClassName;
    }

    public String getAdapterClassName() {
        return mAdapterClassName;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("Adapter", mAdapterClassName).toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
