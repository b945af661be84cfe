/*
 * Loads and shows one interstitial from the Google Mobile Ads SDK for a single placement config.
 * load checks the callback, the init state and the config, then loadAd posts the request to the
 * main thread. The loaded ad is held in a field that isReady tests and show uses. The request
 * carries privacy extras chosen from GDPR and CCPA status. Show callbacks report dismissal and
 * impression to the base listener, the impression carrying the info string built at load; a show
 * failure goes back through the load callback.
 */
package com.ms.sdk.adapter.interstitial;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ms.sdk.adapter.AdmobBaseInterstitialAdapter;
import com.ms.sdk.adapter.callback.LoadCallback;
import com.ms.sdk.adapter.common.MsAdType;
import com.ms.sdk.adapter.networkInit.AdmobInitManager;
import com.ms.sdk.privacy.PrivacyManager;
import com.peldetro.common.base.utils.BaseHelper;
import com.peldetro.common.tool.LogHelper;

public class AdmobInterstitialAdapter extends AdmobBaseInterstitialAdapter {

    /**
     * Set when a load succeeds and cleared when a load fails or the ad is dismissed; isReady reads
     * only this.
     */
    private InterstitialAd mInterstitialAd = null;
    /**
     * Kept from the last load so that a later show failure can be reported through it.
     */
    private LoadCallback<String> mLoadCallback;
    /**
     * Stays empty until an ad loads, and is replaced on each successful load.
     */
    private String targetShowAdapterStr = "";

    @Override
    public MsAdType getAdType() {
        return MsAdType.INTERSTITIAL;
    }


    @Override
    public void load(LoadCallback<String> loadcallback) {
        mLoadCallback = loadcallback;
        if(mLoadCallback ==null){
            LogHelper.e("mLoadcallback is null "+getClass().getSimpleName());
            return;
        }
        // When not inited, this returns through onLoaded with the text not inited, and no request
        // is made.
        if(! AdmobInitManager.getInstance().isMgrInited()){
            LogHelper.i("not inited "+getClass().getSimpleName());
            mLoadCallback.onLoaded("not inited");
            return;
        }
        // A missing config returns without invoking the callback at all; an empty key is an error.
        if(mAffInfo ==null){
            return;
        }
        // isEmpty covers both null and "". The error is keyed by the primary key, which for name
        // admob and an empty key is admob_.
        if(TextUtils.isEmpty(mAffInfo.mAffKey)){
            LogHelper.w("config of inter has error,no affkey");
            mLoadCallback.onError(mAffInfo.getPrimaryKey(),"config of inter has error,no affkey");
            return;
        }

        loadAd(loadcallback);
    }

    private void loadAd(final LoadCallback<String> callback) {
        // 在主线程发起加载
        BaseHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The inherited start hook runs on the main thread just before the SDK request.
                loadStart();
                InterstitialAd.load( AdmobInitManager.mActRef.get(),mAffInfo.mAffKey, getAdRequest(),new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        if(interstitialAd== null){
                            LogHelper.e("interstitialAd is null");
                            return;
                        }
                        // The ad is stored before the callback fires, so isReady is already true
                        // inside onLoaded. The show info is computed only after the callback
                        // returns.
                        mInterstitialAd = interstitialAd;
                        callback.onLoaded (mAffInfo.getPrimaryKey());
                        targetShowAdapterStr = generateShowInfo(interstitialAd);
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Clearing the field drops any ad loaded earlier, so a failed reload
                        // leaves isReady false.
                        mInterstitialAd = null;
                        callback.onError(mAffInfo.getPrimaryKey(),getAdType().name()+" failed with code: " + loadAdError.getCode());
                    }
                });
            }
        });
    }

    private AdRequest getAdRequest() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // GDPR denial takes precedence. When it applies, only the npa extra is set to 1 and CCPA
        // status is not checked. Otherwise a CCPA denial sets the rdp extra to 1. If neither is
        // denied, the request has no extras.
        if( PrivacyManager.getPrivacyInfo( AdmobInitManager.mActRef.get(), PrivacyManager.AccessPrivacyNameEnum.GDPR ) ==
                PrivacyManager.AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusDenied)
        {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        } else if( PrivacyManager.getPrivacyInfo( AdmobInitManager.mActRef.get(), PrivacyManager.AccessPrivacyNameEnum.CCPA ) ==
                PrivacyManager.AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusDenied)
        {
            Bundle extras = new Bundle();
            extras.putString("rdp", "1");
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        return adRequestBuilder.build();
    }

    @Override
    public boolean isReady() {
       return mInterstitialAd != null ;
    }

    @Override
    public void show() {
        // With no loaded ad this returns silently, and no listener is told.
        if(!isReady()){
            return;
        }
        // The content callback is attached right before each show and replaces any earlier one.
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Dropping the ad here means a new load is needed before the next show.
                mInterstitialAd = null;
                Log.d("TAG", "The ad was dismissed.");
                resetShown();
                if (mMsBaseAdListener != null) {
                    mMsBaseAdListener.onAdClosed();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A show failure does not clear the ad, so isReady stays true afterwards.
                if (mLoadCallback != null) {
                    mLoadCallback.onError(mAffInfo.getPrimaryKey(),"show failed with code: " + adError.getCode());
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                didShown();
                if (mMsBaseAdListener != null) {
                    // The impression is reported before onAdOpened. It carries the info from load,
                    // or an empty string if that info could not be built.
                    mMsBaseAdListener.onImpression(targetShowAdapterStr);//shown
                    mMsBaseAdListener.onAdOpened();
                }
            }
        });
        mInterstitialAd.show(AdmobInitManager.mActRef.get());
    }

    @Override
    public void destroy() {
        // This only logs, and it reads mAffInfo.mAffKey, so it expects a config to be set.
        LogHelper.i(" destroy exec in"+AdmobInterstitialAdapter.class.getSimpleName()+" affinfo "+mAffInfo.mAffKey);
    }

    /**
     * Both preload hooks do nothing for this adapter.
     */
    @Override
    public void recycleForPreload() {}

    @Override
    public void restoreForPreload() {}
}
