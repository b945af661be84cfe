// Stand-in for the ad SDK's max adapter module (AppLovin MAX mediation), which this build
// does not ship: init always fails; the factories only reach it when MAX is present.
package com.ms.sdk.adapter.networkInit;

import android.app.Activity;
import android.content.Context;

public class MaxInitManager extends MsAdInitManager {
    private static final MaxInitManager sInstance = new MaxInitManager();

    public static MaxInitManager getInstance() {
        return sInstance;
    }

    @Override
    protected void innerInit(Activity activity, String serverKey, AdsInitCallback callback) {
        onInitFail(getAffName(), "max adapter module is not in this build");
    }

    @Override
    public String getNetWorkVersion() {
        return "";
    }

    @Override
    public String getAffName() {
        return "max";
    }

    @Override
    public String getMediationVersion() {
        return "";
    }

    @Override
    public String getAdapterVersion() {
        return "";
    }

    @Override
    public void setGDPR(Context context) {
    }

    @Override
    public void setCCPA(Context context) {
    }

    @Override
    public void setCOPPA(Context context) {
    }
}
