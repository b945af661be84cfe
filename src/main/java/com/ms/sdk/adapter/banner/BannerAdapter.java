package com.ms.sdk.adapter.banner;

import android.view.View;

import com.ms.sdk.adapter.common.MsAdType;
import com.ms.sdk.adapter.common.MsAffInfo;

/**
 * One network's banner. Subclasses set mLoading and mLoadedTimestamp as their loads go.
 */
public abstract class BannerAdapter {
    protected boolean mLoading;
    protected long mLoadedTimestamp;
    protected MsBannerListener mBannerListener;
    protected MsAffInfo mAffInfo;
    protected MsAdType mBannerType;

    /**
     * Used by reload(): it keeps this adapter's own state, the view already shown refreshes in
     * place.
     */
    private final MsBannerLoadCallback mReloadCallback = new MsBannerLoadCallback() {
        @Override
        public void onLoaded(String sAffInfo) {
            mLoadedTimestamp = System.currentTimeMillis();
            mLoading = false;
        }

        @Override
        public void onError(String msg) {
            errorLoading();
        }
    };

    public abstract View getAdView();

    public abstract void load(MsBannerLoadCallback callback);

    public abstract String getType();

    public abstract void destroy();

    public void reload() {
        load(mReloadCallback);
    }

    protected void startLoading() {
        mLoading = true;
    }

    public void errorLoading() {
        mLoading = false;
    }

    public boolean isLoading() {
        return mLoading;
    }

    /**
     * Loaded once and not loading again now.
     */
    public boolean isValid() {
        return mLoadedTimestamp > 0 && !mLoading;
    }

    public MsAffInfo getAffInfo() {
        return mAffInfo;
    }

    public void setAffInfo(MsAffInfo affInfo) {
        mAffInfo = affInfo;
    }

    public void setBannerType(MsAdType bannerType) {
        mBannerType = bannerType;
    }

    public void setBannerListener(MsBannerListener bannerListener) {
        mBannerListener = bannerListener;
    }
}
