/*
 * Picks the concrete factory for an ad type: interstitial or reward video. Any other type,
 * including banner or null, yields null, so callers must check the result. Subclasses map a
 * network name to a new adapter.
 */
package com.ms.sdk.factory.adapter;

import com.ms.sdk.adapter.MsBaseAdapter;
import com.ms.sdk.adapter.common.MsAdType;
import com.ms.sdk.factory.interstitial.InterstitialAdapterFactory;
import com.ms.sdk.factory.rewardvideo.RewardVideoAdapterFactory;

public abstract class AdapterFactory {

    public static AdapterFactory createForType(MsAdType adType) {
        AdapterFactory factory = null;
        if(adType == MsAdType.INTERSTITIAL){
            factory = new InterstitialAdapterFactory();
        }else if(adType == MsAdType.REWARDVIDEO){
            factory = new RewardVideoAdapterFactory();
        }
        return factory;
    }

    abstract public MsBaseAdapter createAdapter(String affName);
}
