/*
 * Base of a network's full-screen ad adapter: subclasses load, report readiness, show and destroy,
 * while this class keeps the bookkeeping a caller records around those steps, namely a request id,
 * load start and end times, the loaded time, a shown flag and a result type. isValid joins the
 * subclass's isReady with the shown flag, so a shown ad stops counting until resetShown clears it.
 */
package com.ms.sdk.adapter;

import com.ms.sdk.adapter.callback.LoadCallback;
import com.ms.sdk.adapter.common.MsAdType;
import com.ms.sdk.adapter.common.MsAffInfo;

import java.util.UUID;

/**
 * One network's full-screen ad. T is the network's loaded ad object.
 */
public abstract class MsBaseAdapter<T> {
    protected MsAffInfo mAffInfo;
    protected MsBaseAdListener mMsBaseAdListener;
    private String mRequestId;
    private long mLoadStartTimestamp;
    private long mLoadEndTimestamp;
    private long mLoadedTimestamp;
    /**
     * Set by didShown and cleared by resetShown; while true, isValid returns false even if isReady
     * is true.
     */
    private boolean mShown;
    private int mResType;

    public abstract MsAdType getAdType();

    public abstract void load(LoadCallback<String> callback);

    public abstract boolean isReady();

    public abstract void show();

    public abstract void destroy();

    public abstract void recycleForPreload();

    public abstract void restoreForPreload();

    public abstract String generateShowInfo(T ad);

    public MsAffInfo getAffInfo() {
        return mAffInfo;
    }

    public void setAffInfo(MsAffInfo affInfo) {
        mAffInfo = affInfo;
    }

    public void setMsBaseAdListener(MsBaseAdListener listener) {
        mMsBaseAdListener = listener;
    }

    public void generateRequestId() {
        // Replaces any earlier id with a new random UUID; getRequestId returns null until the
        // first call.
        mRequestId = UUID.randomUUID().toString();
    }

    public String getRequestId() {
        return mRequestId;
    }

    public void loadStart() {
        mLoadStartTimestamp = System.currentTimeMillis();
    }

    public void loadEnd() {
        mLoadEndTimestamp = System.currentTimeMillis();
    }

    /**
     * Milliseconds from loadStart to loadEnd.
     */
    public long getLoadCostTimestamp() {
        // Needs loadStart called before loadEnd; for example stamps of 1000 and 1450 give 450, and
        // before either call both fields are 0, so the result is 0.
        return mLoadEndTimestamp - mLoadStartTimestamp;
    }

    public void setLoadedTimestamp(long loadedTimestamp) {
        mLoadedTimestamp = loadedTimestamp;
    }

    public void didShown() {
        mShown = true;
    }

    public void resetShown() {
        mShown = false;
    }

    public boolean isShown() {
        return mShown;
    }

    /**
     * A loaded ad that has not been shown yet.
     */
    public boolean isValid() {
        return isReady() && !mShown;
    }

    public void setResType(int resType) {
        mResType = resType;
    }
}
