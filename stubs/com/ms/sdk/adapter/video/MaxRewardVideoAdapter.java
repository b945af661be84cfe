// Stand-in for the ad SDK's max adapter module (AppLovin MAX mediation), which this build
// does not ship: every load reports an error and the adapter is never ready.
package com.ms.sdk.adapter.video;

import com.ms.sdk.adapter.MsBaseAdapter;
import com.ms.sdk.adapter.callback.LoadCallback;
import com.ms.sdk.adapter.common.MsAdType;

public class MaxRewardVideoAdapter extends MsBaseAdapter<Object> {
    @Override
    public MsAdType getAdType() {
        return MsAdType.REWARDVIDEO;
    }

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
