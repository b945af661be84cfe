// Stand-in for the ad SDK's max adapter module (AppLovin MAX mediation), which this build
// does not ship: every load reports an error and the banner is never loaded.
package com.ms.sdk.adapter.banner;

import android.view.View;

import com.ms.sdk.adapter.common.MsAdType;

public class MaxBannerAdapter extends BannerAdapter {
    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public void load(MsBannerLoadCallback callback) {
        callback.onError("max adapter module is not in this build");
    }

    @Override
    public String getType() {
        return MsAdType.BANNER.name();
    }

    @Override
    public void destroy() {
    }
}
