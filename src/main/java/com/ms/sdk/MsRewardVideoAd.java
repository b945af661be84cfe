/*
 * Holds one reward video object for the whole process. The first getInstance call builds it with
 * the given activity and records that activity in MsSDK as the current one. Both setters drop a
 * null argument with an error log instead of handing it to RewardVideoWrapper.
 */
package com.ms.sdk;

import android.app.Activity;

import com.ms.sdk.wrapper.video.MsRewardVideoAdListener;
import com.ms.sdk.wrapper.video.MsRewardVideoLoadCallback;
import com.ms.sdk.wrapper.video.RewardVideoWrapper;
import com.peldetro.common.tool.LogHelper;

/**
 * 激励视频对象
 */
public class MsRewardVideoAd extends RewardVideoWrapper {

    private static volatile MsRewardVideoAd instance;

    protected MsRewardVideoAd(Activity activity) {
        super(activity);
        MsSDK.setCurrentActivity(activity);
    }

    /**
     * Double-checked creation on the volatile field: later calls return the first object and
     * ignore their activity, so MsSDK's current activity is not updated by them.
     */
    public static MsRewardVideoAd getInstance(Activity activity) {

        if (instance == null) {
            synchronized (MsRewardVideoAd.class) {
                if (instance == null) {
                    instance = new MsRewardVideoAd(activity);
                }
            }
        }
        return instance;
    }


    @Override
    public void setLoadCallback(MsRewardVideoLoadCallback mAdsCallback) {
        if (mAdsCallback == null) {
            LogHelper.cpLogE("MsRewardVideoLoadCallback, mAdsCallback不要传入null");
            return;
        }

        super.setLoadCallback(mAdsCallback);
    }

    @Override
    public void setVideoAdListener(MsRewardVideoAdListener listener) {
        if (listener == null) {
            LogHelper.cpLogE("MsRewardVideoAdListener, 不要传入null");
            return;
        }

        super.setVideoAdListener(listener);
    }

}
