/*
 * Manages one interstitial placement: it picks a ready ad adapter from the online interstitial
 * config, plays it on the main thread, and passes the adapter's events on to a publisher listener.
 * isValidated is the core step: it keeps a still-valid adapter, or rebuilds the request strategy
 * and peeks a new one, and both isReady and show depend on it. show applies a repeat-tap guard and
 * an overlap guard before showAfterCheck posts playAd to the main thread. The listener attached in
 * playAd reports events, and on close it tears down and reloads.
 */
package com.ms.sdk.wrapper.interstitial;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ms.sdk.adapter.MsBaseAdListener;
import com.ms.sdk.adapter.common.MsAdType;
import com.ms.sdk.managerad.config.InterstitialConfig;
import com.ms.sdk.managerad.config.OnlineConfig;
import com.ms.sdk.managerad.helpers.AdLoadSettings;
import com.ms.sdk.managerad.load.AdLoadManager;
import com.ms.sdk.managerad.strategy.RequestStrategyFactory;
import com.ms.sdk.string.AdsStrTable;
import com.ms.sdk.wrapper.MsBaseWrapper;
import com.peldetro.common.OpenUpBaseSDK;
import com.ms.sdk.adapter.networkInit.RunWrapper;
import com.peldetro.common.base.string.BaseStrTable;
import com.peldetro.common.base.utils.BaseHelper;
import com.peldetro.common.base.utils.BaseTrackingHelper;
import com.peldetro.common.tool.DeviceInfoHelper;
import com.peldetro.common.tool.LogHelper;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.HashMap;

public class InterstitialAdWrapper extends MsBaseWrapper<MsInterstitialLoadCallback> {

    private MsInterstitialAdListener mMsInterstitialAdListener;
    /**
     * Held weakly so the wrapper does not keep the Activity alive; get() can return null, and that
     * null is passed to peek.
     */
    private WeakReference<Context> mContext;
    private InterstitialConfig mConfig;
    /**
     * Set in playAd; show ignores calls made within 2500 ms of it.
     */
    private long mLastShowingILTime;
    /**
     * Armed by playAd and cleared by logShowNOK, so FAILED_SHOW is reported at most once per play.
     */
    private boolean mLogShowOk;
    public InterstitialAdWrapper(Activity ctx, String cpPlacement){
        if (ctx == null){
            throw  new IllegalArgumentException("activity is null");
        }
        mContext = new WeakReference<Context>(ctx);
        mCpPlacement = cpPlacement;
    }

    @Override
    public void setLoadCallback(MsInterstitialLoadCallback adsCallback) {
        mAdsCallback = adsCallback;
        // A ready ad answers the callback at once and cancels any pending delayed load. Otherwise
        // a load is scheduled only when none is pending; it is removed first so it is never queued
        // twice. Note that isValidated may itself peek a new adapter.
        if(isValidated()){
            if (mAdsCallback != null) {
                mAdsCallback.onLoadSuccessed(mCpPlacement);
            }
            if (mLoadCallCount.get() > 0) {
                mLoadCallCount.set(0);
                BaseHelper.removeOnWorkThread(mLoadWrapper);
            }
        } else if (mLoadCallCount.get() == 0) {
            mLoadCallCount.set(1);
            BaseHelper.removeOnWorkThread(mLoadWrapper);
            BaseHelper.runOnWorkThread(mLoadWrapper, 3000L);
        }
    }

    @Override
    public boolean isReady() {
        boolean ret = false;
        // Returns false while an ad is on screen, even if another ad could be shown; isCanFill is
        // checked only after network and validation pass.
        if (mShowingAdapter != null && mShowingAdapter.isShown()) {
            return ret;
        }
        ret = DeviceInfoHelper.isNetworkConnected(OpenUpBaseSDK.getContext());
        if (ret) {
            ret = isValidated() && isCanFill();
        }
        return ret;
    }

    @Override
    protected boolean isValidated() {
        // Has side effects: it may replace mShowingAdapter, mRequest, mConfig, mShowReqestId and
        // mAdPeekStamp. Any Throwable yields false.
        boolean ret = false;
        try {
            if (mShowingAdapter != null && mShowingAdapter.isValid()){
                if (!errorInCallBack()) {
                    return true;
                }
                // A valid adapter whose callbacks reported an error is discarded and the peek
                // stamp is zeroed, so a fresh peek follows.
                mAdPeekStamp = 0;
                mShowingAdapter = null;
            }

            resetConfig();
            if (mConfig == null) {
                return ret;
            }
            // The strategy is rebuilt on every fresh peek, not cached across calls.
            mRequest = RequestStrategyFactory.create(mConfig);
            if (mRequest == null) {
                return ret;
            }
            // Uses the first affiliate entry's name; an empty list throws, which the catch turns
            // into false.
            mShowingAdapter = mRequest.peek(mContext.get(),
                    mConfig.getAffInfos().get(0).mAffName, true);
            ret = false;
            if (mShowingAdapter != null && mShowingAdapter.isReady()) {
                ret = true;
            }
            // A peeked adapter that is not ready is dropped, so showAfterCheck later sees null.
            if (!ret){ // adapter invalid or no ads
                mShowingAdapter = null;
            }
            if (mShowingAdapter != null) {
                mShowReqestId = mShowingAdapter.getRequestId();
                mAdPeekStamp = System.currentTimeMillis();
            }

            LogHelper.i("Inter ads :" + mCpPlacement + " isReady return " + ret);
            return ret;
        } catch (Throwable t) {
            LogHelper.i("Inter ads " + mCpPlacement + " isReady return false, exception happened :" + t.getMessage());
        }
        return false;
    }

    private void logIsReadyResult(boolean hasShow, boolean result, String failMsg) {
        // Skipped when an ad has already shown or load settings are not initialized. Affiliate
        // JSON is URL-encoded as UTF-8, and any failure while logging is swallowed.
        if (hasShow) {
            return;
        }
        if (!AdLoadSettings.getInstance().isInitialized()) {
            return;
        }
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put(AdsStrTable.ADS_MAP_KEY_NAME___ad_id, mCpPlacement);
            params.put(AdsStrTable.ADS_MAP_KEY_NAME___ad_status, result ? "1" : "0");
            if (result && mShowingAdapter != null) {
                if (mShowingAdapter.getAffInfo() != null && mShowingAdapter.getAffInfo().mAffJson != null) {
                    params.put(AdsStrTable.ADS_MAP_KEY_NAME___aff_info, URLEncoder.encode(
                            mShowingAdapter.getAffInfo().mAffJson, BaseStrTable.Base_Param_NAME_UTF8));
                }
                params.put(AdsStrTable.ADS_MAP_KEY_NAME___req_id, mShowReqestId);
            }
            if (!TextUtils.isEmpty(failMsg)) {
                params.put(BaseStrTable.Base_Map_Param_Key_error_msg, failMsg);
            }
            BaseTrackingHelper.build()
                    .setKey(AdsStrTable.ADS_KEY_NAME__NEW_IL_ISREADY)
                    .addParams(params)
                    .log();
        } catch (Throwable t) {

        }
    }

    @Override
    protected void resetConfig() {
        // The key does not use mCpPlacement, so every instance reads the same interstitial config.
        String configKey = MsAdType.INTERSTITIAL + "_" + AdsStrTable.DEFAULT_INTERSTITIAL;
        mConfig = OnlineConfig.getInstance().getInterstitialConfig(configKey);
    }

    public void setInterstitialAdListener(MsInterstitialAdListener listener) {
        mMsInterstitialAdListener = listener;
    }

    public void show() {
        //guard same control
        if(!judgeShowByIntervalTime()){
            if (mMsInterstitialAdListener != null) {
                mMsInterstitialAdListener.onShowFailed("Click to play continuously,"
                + " ignore clicks");
            }
            return;
        }
        markShow();
        // Example: a play at t=10000 ms followed by show at t=11000 gives 1000 < 2500, so it is
        // ignored; a show at t=12600 passes.
        if ((mShowingAdapter != null && mShowingAdapter.isShown())
                || System.currentTimeMillis() - mLastShowingILTime < 2500) {
            LogHelper.cpLogE("IL Ad is showing now, please wait a moment.");
            return;
        }
        showAfterCheck();
    }

    private void showAfterCheck() {
        // Validation runs on the calling thread and playback runs on the main thread. The adapter
        // is re-checked inside the Runnable because it can change in between.
        if (!isValidated()) {
            LogHelper.i(" interads not ready");
            return;
        }
        BaseHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mShowingAdapter != null) {
                        // Tags the adapter's affiliate info with the placement id before it plays.
                        mShowingAdapter.getAffInfo().mCpApId = mCpPlacement;
                        playAd();
                    } else {
                        LogHelper.w("inter ads " + mCpPlacement + "没有达到显示条件");
                    }
                } catch (Throwable t) {

                }
            }
        });
    }

    @Override
    protected void playAd() {
        // Requires a non-null mShowingAdapter. The listener is attached before show() so open or
        // fail events are not missed, and the timestamp is set first so the 2500 ms guard starts
        // at once.
        AdLoadManager.getInstance().setCurrentAdKey(mShowingAdapter.getAffInfo().getPrimaryKey());
        OnlineConfig.getInstance().resetAppStatusFlags();
        mLogShowOk = true;
        mLastShowingILTime = System.currentTimeMillis();
        mShowingAdapter.setMsBaseAdListener(getMsBaseAdListener());
        mShowingAdapter.show();
        if (mRequest != null) {
            mRequest.doAfterAdapterShowed(mShowingAdapter);
        }
    }

    /**
     * Receives load results from mLoadWrapper and forwards them with the placement id.
     */
    @Override
    protected void loadSuccessFromLoadWrapper(MsInterstitialLoadCallback adsCallback) {
        adsCallback.onLoadSuccessed(mCpPlacement);
    }

    @Override
    protected void loadFailFromWrapper(MsInterstitialLoadCallback adsCallback) {
        adsCallback.onLoadFailed(mCpPlacement);
    }

    private MsBaseAdListener getMsBaseAdListener() {
        // onAdOpened and onAdClicked post the publisher callback to the main thread, while
        // onAdClosed calls it directly on the adapter's thread.
        return new MsBaseAdListener() {
            @Override
            public void onAdOpened() {
                resetAdPeekTemp();
                LogHelper.cpLogI("MsInterstitial onAdOpened: " + mCpPlacement);
                BaseHelper.runOnMainThread(new RunWrapper(new Runnable() {
                    @Override
                    public void run() {
                        if (mMsInterstitialAdListener != null) {
                            mMsInterstitialAdListener.onDisplayed();
                        }
                    }
                }));
                ReportAdEvent(AdsEvent.TO_SHOW);
            }

            @Override
            public void onAdClicked() {
                resetAdPeekTemp();
                LogHelper.cpLogI("MsInterstitial onAdClicked: " + mCpPlacement);
                BaseHelper.runOnMainThread(new RunWrapper(new Runnable() {
                    @Override
                    public void run() {
                        if (mMsInterstitialAdListener != null) {
                            mMsInterstitialAdListener.onClicked();
                        }
                    }
                }));
                ReportAdEvent(AdsEvent.CLICK);
            }

            @Override
            public void onAdClosed() {
                resetAdPeekTemp();
                LogHelper.cpLogI("MsInterstitial onAdClosed: " + mCpPlacement);
                // Clears the current-ad key set in playAd.
                AdLoadManager.getInstance().setCurrentAdKey(null);
                ReportAdEvent(AdsEvent.CLOSE);

                // Tears down before reloading, and only then notifies the publisher.
                destroy();
                loadAfterClose();
                if (mMsInterstitialAdListener != null) {
                    mMsInterstitialAdListener.onClosed();
                }
            }

            @Override
            public void onAdRewarded() {
                resetAdPeekTemp();
            }

            @Override
            public void onAdOpenFail(final String message) {
                LogHelper.cpLogI("MsInterstitial onAdOpenFail: " + mCpPlacement + ", message: " + message);
                // Records the reason and reports the failure once, then runs onAdClosed for
                // cleanup and reload, so the publisher also receives onClosed.
                showFailReson = message;
                logShowNOK();
                BaseHelper.runOnMainThread(new RunWrapper(new Runnable() {
                    @Override
                    public void run() {
                        if (mMsInterstitialAdListener != null) {
                            mMsInterstitialAdListener.onShowFailed(message);
                        }
                    }
                }));
                onAdClosed();
            }
            @Override
            public void onImpression(String impressionData) {
                // Stores the raw impression data in the inherited field before reporting DID_SHOW.
                impressData = impressionData;
                ReportAdEvent(AdsEvent.DID_SHOW);
            }
        };
    }

    /**
     * Only the first failure after each playAd is reported; later calls return early.
     */
    private void logShowNOK() {
        if (!mLogShowOk) {
            return;
        }
        mLogShowOk = false;
        ReportAdEvent(AdsEvent.FAILED_SHOW);
    }

    @Override
    public MsAdType getAdType() {
        return MsAdType.INTERSTITIAL;
    }


    @Override
    public boolean isRewardCallback() {
        return false;
    }
}
