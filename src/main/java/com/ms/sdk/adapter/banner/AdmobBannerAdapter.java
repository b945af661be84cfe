/*
 * Wraps a banner view from the Google Mobile Ads SDK behind the BannerAdapter contract. load
 * creates the view once, from the application context and the config key, then attaches one shared
 * listener and requests an ad. The listener clears the loading flag, reports success or the error
 * code to the most recent callback, and forwards clicks to the banner listener. destroy releases
 * the view, so the next load builds a new one.
 */
package com.ms.sdk.adapter.banner;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.ms.sdk.adapter.common.MsAdType;
import com.ms.sdk.adapter.networkInit.AdmobInitManager;

public class AdmobBannerAdapter extends BannerAdapter{

    /**
     * One builder is kept for the adapter's lifetime, and every load builds a fresh request from
     * it.
     */
    AdRequest.Builder  builder = new AdRequest.Builder();
    private AdView mBannerView;
    private MsBannerLoadCallback callback;


    private AdListener mAdListener = new AdListener() {

        @Override
        public void onAdClosed() {
            super.onAdClosed();
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // The flag is cleared before the callback runs, so a callback that reloads sees the
            // adapter as idle.
            mLoading = false;
            if(callback != null){
                callback.onError("BannerAdapter failed with code: " + loadAdError.getCode());
            }
        }
        @Override
        public void onAdLoaded() {
            // The load time is recorded in the inherited field before the flag is cleared.
            mLoadedTimestamp = System.currentTimeMillis();
            mLoading = false;
            if(callback != null){
                // Success carries no payload, so callers receive this fixed text.
                callback.onLoaded("no data");
            }
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            if(mBannerListener != null){
                mBannerListener.onClicked();
            }
        }
    };

    @Override
    public View getAdView() {
        return mBannerView;
    }

    @Override
    public void load(MsBannerLoadCallback callback) {
        // A null callback returns before any state changes, so the callback from the previous load
        // stays registered.
        if(callback == null){
            return;
        }
        this.callback = callback;
        // 首次加载时创建AdView
        if(mBannerView == null){
           mBannerView =  new AdView(AdmobInitManager.mActRef.get().getApplicationContext());
            mBannerView.setAdUnitId(mAffInfo.mAffKey);
            mBannerView.setAdSize(AdSize.BANNER);
        }

        // The listener is set again on every load, including when an existing view is reused.
        mBannerView.setAdListener(mAdListener);
        mBannerView.loadAd(builder.build());
        startLoading();
    }

    @Override
    public String getType() {
        return MsAdType.BANNER.name();
    }

    @Override
    public void destroy() {
        try {
			// The flag is cleared even if destroying the view throws, because this step comes
			// first.
			mLoading = false;
			if (mBannerView != null) {
				mBannerView.destroy();
				mBannerView = null;
			}
		} catch (Exception e) {

		}
    }


}
