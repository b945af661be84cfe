/*
 * Loads and shows one AdMob rewarded ad for the mediation layer, using the callback and listener
 * bookkeeping of BaseAdLoadManager. load checks that AdmobInitManager has finished, then moves to
 * the main thread, where innerLoad stores the caller's callback under the ad unit key and asks
 * RewardedAd to load with a request that reflects the user's privacy choices. A successful load
 * keeps the ad in mRewardedAd and builds an impression string. show then attaches full-screen and
 * reward callbacks that forward events to the listener registered for the same key. Dismissal or a
 * show failure clears mRewardedAd, so isValidate turns false and the next load requests a fresh
 * ad.
 */
package com.ms.sdk.adapter.manager;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ms.sdk.adapter.MsBaseAdListener;
import com.ms.sdk.adapter.MsBaseAdapter;
import com.ms.sdk.adapter.adloadManager.BaseAdLoadManager;
import com.ms.sdk.adapter.callback.LoadCallback;
import com.ms.sdk.adapter.networkInit.AdmobInitManager;
import com.ms.sdk.privacy.PrivacyManager;
import com.peldetro.common.base.utils.BaseHelper;
import com.peldetro.common.tool.LogHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class AdmobRWDAdLoadManager extends BaseAdLoadManager<MsBaseAdapter> {

    /**
     * Set true when the singleton is first built and never reset here, so isInited reports true
     * once getInstance has run.
     */
    private static boolean sInited;
    /**
     * Only one loaded ad is held for the whole manager, whatever affKey it came from; isValidate
     * and show both read this field.
     */
    private RewardedAd mRewardedAd;

    private static volatile AdmobRWDAdLoadManager sManager;

    private String targetShowAdapterStr = "";//生成的是json串，需要去除

    /**
     * 如果访问不到禁止
     */
    private AdmobRWDAdLoadManager() {
    }

    /**
     * Double-checked locking on the volatile sManager, so only one instance is created even when
     * threads race on the first call.
     */
    public static AdmobRWDAdLoadManager getInstance() {
        if (sManager == null) {
            synchronized (AdmobRWDAdLoadManager.class) {
                if (sManager == null) {
                    sManager = new AdmobRWDAdLoadManager();
                    sInited = true;
                }
            }
        }
        return sManager;
    }

    @Override
    public void load(String affKey, LoadCallback<String> callback) {

        // Before the network is initialized the caller still gets onLoaded, but with the text "not
        // inited" in place of a primary key.
        if (!AdmobInitManager.getInstance().isMgrInited()) {
            LogHelper.i("not inited " + getClass().getSimpleName());
            callback.onLoaded("not inited");
            return;
        }
        // An ad that is already held is reported at once with its primary key, such as "admob_123"
        // for affKey "123", and no request is made.
        if (isValidate(affKey)) {
            callback.onLoaded(getPrimaryKey(affKey));
            return;
        }
        BaseHelper.runOnMainThread(new Runnable() {
            public void run() {
                innerLoad(affKey, callback);
            }
        });

    }

    private void innerLoad(String affKey, LoadCallback<String> callback) {
        // The callback must be stored before the asynchronous request starts, because both result
        // handlers look it up again through getLoadCallBack(affKey).
        addLoadCallBack(affKey, callback);
        RewardedAd.load(AdmobInitManager.mActRef.get(), affKey,
                getAdRequest(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error.
                        mRewardedAd = null;
                        LogHelper.cpLogW("rewardVideo loadfailed with code:" +
                                loadAdError.getCode() + " ,msg " + loadAdError.getMessage());

                        getLoadCallBack(affKey).onError(getPrimaryKey(affKey),
                                "RewardVideoAdapter failed with code: " + loadAdError.getCode());

                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        // Built once here, while the response info is at hand, and reused by every
                        // impression event that show fires.
                        targetShowAdapterStr = generateShowInfo(rewardedAd);
                        getVideoAdapter(getPrimaryKey(affKey)).loadEnd();
                        getLoadCallBack(affKey).onLoaded(getPrimaryKey(affKey));
                    }
                });
    }



    /**
     * Returns "" when there is no response id or no adapter response matches the mediation adapter
     * class name. For example, with response id "r1" and adapter info printing as {"Adapter":"x"},
     * the JSON {"Response ID":"r1","holder":"{\"Adapter\":\"x\"}"} loses the holder prefix, the
     * closing }" pair, the backslashes and the spaces, which gives
     * {"ResponseID":"r1","Adapter":"x"}.
     */
    public String generateShowInfo(RewardedAd rewardedAd) {
        // Builds a compact string from the response id and the serving adapter's response info
        if (rewardedAd.getResponseInfo() != null
                && rewardedAd.getResponseInfo().getResponseId() != null) {

            AdapterResponseInfo info = null;
            for (AdapterResponseInfo adapterResponse : rewardedAd.getResponseInfo()
                    .getAdapterResponses()) {
                if (rewardedAd.getResponseInfo().getMediationAdapterClassName()
                        .equals(adapterResponse.getAdapterClassName())) {
                    info = adapterResponse;
                    break;
                }
            }
            if (info == null) {
                return "";
            } else {
                JSONObject object = new JSONObject();
                try {
                    object.put("Response ID", rewardedAd.getResponseInfo().getResponseId());
                    object.put("holder", info.toString().replace("\n", ""));
                    return object.toString().replace("\"holder\":\"{", "")
                            .replace("}\"", "")
                            .replace("\\", "")
                            .replace(" ", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

        return "";
    }


    /**
     * GDPR takes precedence. When GDPR is denied only the npa extra is added, and CCPA is checked
     * only when GDPR is not denied, adding rdp instead. With neither denied, the request carries
     * no extras.
     */
    private AdRequest getAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        if (PrivacyManager.getPrivacyInfo(AdmobInitManager.mActRef.get(),
                PrivacyManager.AccessPrivacyNameEnum.GDPR)
                == PrivacyManager.AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusDenied) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }else if ( PrivacyManager.getPrivacyInfo(AdmobInitManager.mActRef.get(),
                PrivacyManager.AccessPrivacyNameEnum.CCPA)
                == PrivacyManager.AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusDenied){
            Bundle extras = new Bundle();
            extras.putString("rdp", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class,extras);
        }
        return builder.build();
    }


    @Override
    public void show(String affKey, MsBaseAdListener listener) {
        // The listener is stored even when no ad is ready, so the early return below keeps it
        // registered but fires nothing.
        addListener(affKey, listener);
        if (!isValidate(affKey)) {
            return;
        }


        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Opening and impression are reported together when the ad takes the screen, using
                // the string built at load time.
                if (getlistener(affKey) != null) {
                    getlistener(affKey).onAdOpened();
                    getlistener(affKey).onImpression(targetShowAdapterStr);
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Clearing the ad makes isValidate false, so a later load fetches a new ad instead
                // of returning the spent one.
                mRewardedAd = null;
                if (getlistener(affKey) != null) {
                    getlistener(affKey).onAdOpenFail(adError.getMessage());
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                mRewardedAd = null;
                if (getlistener(affKey) != null) {
                    getlistener(affKey).onAdClosed();
                }
            }
        });

        // The reward reaches the listener only through this callback, not through the full-screen
        // events above.
        mRewardedAd.show(AdmobInitManager.mActRef.get(), new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                if (getlistener(affKey) != null) {
                    getlistener(affKey).onAdRewarded();
                }
            }
        });

    }


    @Override
    public boolean isValidate(String affKey) {
        // affKey is not consulted: validity means only that the singleton exists and an ad is
        // held.
        return sInited && mRewardedAd != null;
    }

    @Override
    public boolean isInited() {
        return sInited;
    }

    @Override
    public String getPlatformName() {
        return "admob";
    }

    public String getPrimaryKey(String affKey) {
        return getPlatformName() + "_" + affKey;
    }
}
