/*
 * Base for reward adapters whose loaded ad is an AdMob RewardedAd; its show info is built by the
 * shared AdmobRWDAdLoadManager instance.
 */
package com.ms.sdk.adapter;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ms.sdk.adapter.manager.AdmobRWDAdLoadManager;

abstract public class AdmobBaseRewardAdapter extends MsBaseAdapter<RewardedAd> {

    @Override
    public String generateShowInfo(RewardedAd rewardedAd) {
        return AdmobRWDAdLoadManager.getInstance().generateShowInfo(rewardedAd);
    }
}
