/*
 * Concrete banner that fixes the ad type to BANNER, which MsBannerAd uses for its config key and
 * adapters.
 */
package com.ms.sdk.wrapper.banner;

import android.app.Activity;
import android.content.Context;

import com.ms.sdk.adapter.common.MsAdType;

public class DefaultBannerAd extends MsBannerAd {

    public DefaultBannerAd(Activity activity,String placement) {
        super(activity, placement);
    }

    @Deprecated
    public DefaultBannerAd(Context context, String placement) {
        super(context, placement);
    }

    @Override
    public MsAdType getAdType() {
        return MsAdType.BANNER;
    }
}
