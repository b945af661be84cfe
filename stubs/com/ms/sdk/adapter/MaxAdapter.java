// Stand-in for the ad SDK's max adapter module (AppLovin MAX mediation), which this build
// does not ship: the full-screen adapters' shared part. Every load reports an error and the
// adapter is never ready.
package com.ms.sdk.adapter;

import com.ms.sdk.adapter.callback.LoadCallback;

public abstract class MaxAdapter extends MsBaseAdapter<Object> {
    @Override
    public void load(LoadCallback<String> callback) {
        callback.onError(mAffInfo.getPrimaryKey(), "max adapter module is not in this build");
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void show() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void recycleForPreload() {
    }

    @Override
    public void restoreForPreload() {
    }

    @Override
    public String generateShowInfo(Object ad) {
        return "";
    }
}
