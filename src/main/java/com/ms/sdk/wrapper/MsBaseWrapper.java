/*
 * Base for full-screen ad wrappers, typed by their load-callback type, that tracks the adapter
 * being shown and turns AdsEvent values into report calls. The constructor picks an interstitial
 * or reward-video reporter from getAdType(). ReportAdEvent builds each ReportEntity from
 * mShowingAdapter, mCpPlacement and mShowReqestId, so those must be set before show, click, close
 * or reward events are reported. Loading finishes through mLoadWrapper, which re-checks
 * isValidated() on a work thread and hands the pending mAdsCallback to loadSuccessFromLoadWrapper
 * or loadFailFromWrapper on the main thread. judgeShowByIntervalTime and markShow together refuse
 * show taps that come too close together.
 */
package com.ms.sdk.wrapper;

import android.content.Context;
import android.text.TextUtils;

import com.ms.sdk.MsSDK;
import com.ms.sdk.adapter.MsBaseAdapter;
import com.ms.sdk.adapter.common.MsAdType;
import com.ms.sdk.managerad.report.IReportEvent;
import com.ms.sdk.managerad.report.InterstitialReportKeys;
import com.ms.sdk.managerad.report.ReportEntity;
import com.ms.sdk.managerad.report.RewardVideoReportKeys;
import com.ms.sdk.managerad.strategy.RequestStrategy;
import com.ms.sdk.string.AdsStrTable;
import com.ms.sdk.adapter.networkInit.RunWrapper;
import com.peldetro.common.base.utils.BaseHelper;
import com.peldetro.common.tool.LogHelper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class MsBaseWrapper<T> {


    /**
     * Events passed to ReportAdEvent; each maps to one reporter call, and NT_FOUND sends a report
     * only for the reward-video and interstitial types.
     */
    public enum AdsEvent {
        TO_SHOW,
        DID_SHOW,
        GIVEN_REWORD,
        FAILED_SHOW,
        NT_FOUND,
        CLICK,
        CLOSE
    }

    /**
     * Measured in seconds: judgeShowByIntervalTime multiplies it by 1000, so a second show within
     * 1000 ms of markShow is refused.
     */
    protected static final int MIN_INTERVAL_CLICK_TIME = 1;

    protected static final int MAX_DEFAULT_ADD_TIME = 1000 * 45;

    /**
     * 5000 ms; the starting value of mDefaultMinFillTime.
     */
    protected static final int MAX_DEFAULT_MIN_TIME = 1000 * 5;


    /**
     * Limit in milliseconds that errorInCallBack compares with the time elapsed since
     * mAdPeekStamp.
     */
    private static final int MAX_DELAY_SHOW_TIME = 5000;

    /**
     * Counts mLoadWrapper re-checks; it is reset to 0 whenever polling ends in success or failure,
     * so the next load starts with a fresh budget.
     */
    protected AtomicInteger mLoadCallCount = new AtomicInteger(0);

    /**
     * Wall-clock time of the last markShow call; it is 0 until the first show, so the first
     * judgeShowByIntervalTime check passes.
     */
    protected long mLastShowClickTime;

    /**
     * Adapter currently showing; it supplies the aff info for every report entity and is cleared
     * by destroy().
     */
    public MsBaseAdapter mShowingAdapter;

    protected String mShowReqestId;

    protected String mCpPlacement = "";

    /**
     * 0 means not set; errorInCallBack only fires when it is positive, and resetAdPeekTemp clears
     * it.
     */
    protected long mAdPeekStamp;

    protected long mLastFillTime;

    protected int mCallFillCount;

    protected int mDefaultMinFillTime = MAX_DEFAULT_MIN_TIME;

    protected RequestStrategy<MsBaseAdapter> mRequest;

    /**
     * Pending load callback; mLoadWrapper reads and nulls it on the main thread, so a stored
     * callback gets one result.
     */
    protected T mAdsCallback;

    /**
     * Stays null for ad types other than interstitial and reward video, because the constructor
     * assigns it only for those two.
     */
    private IReportEvent iReportEvent;

    /**
     * Calls the subclass's getAdType() during base construction, so that override must return its
     * type without relying on subclass fields, which are not yet initialised at this point.
     */
    public MsBaseWrapper() {
        if (getAdType() == MsAdType.INTERSTITIAL) {
            iReportEvent = new InterstitialReportKeys();
        } else if (getAdType() == MsAdType.REWARDVIDEO) {
            iReportEvent = new RewardVideoReportKeys();
        }
    }

    /**
     * Builds an entity with no close value from the showing adapter's aff info; mShowingAdapter
     * must be non-null when this is called.
     */
    public ReportEntity createReportEntity() {
        return new ReportEntity(mShowingAdapter.getAffInfo(), mCpPlacement, mShowReqestId);
    }

    /**
     * Returns null, after logging which value is missing, when the adapter is null or the
     * placement or request id is empty. Otherwise it passes impressData to setsAffInfo on the new
     * entity.
     */
    public ReportEntity createReportEntityWithImpressData(String impressData) {
        String paramName = checkParams(mShowingAdapter, mCpPlacement, mShowReqestId);
        if (!TextUtils.isEmpty(paramName)) {
            LogHelper.cpLogE("createReportEntityWithImpressData has error :" + paramName);
            return null;
        }
        ReportEntity reportEntity = new ReportEntity(mShowingAdapter.getAffInfo(), mCpPlacement, mShowReqestId);
        reportEntity.setsAffInfo(impressData);
        return reportEntity;
    }

    /**
     * Returns an empty string when everything is present. Otherwise it returns a message naming
     * the first problem: the adapter, or the position of the first empty param. For example, an
     * empty request id passed as the second param gives "1 param is null ".
     */
    private String checkParams(MsBaseAdapter adapter, String... params) {
        if (adapter == null) {
            return " adapter is null";
        }
        for (int i = 0; i < params.length; i++) {
            if (TextUtils.isEmpty(params[i])) {
                return i + " param is null ";
            }
        }
        return "";
    }

    /**
     * Null or empty closeVal becomes "". The method returns null instead of throwing when there is
     * no showing adapter or the adapter has no aff info. ReportAdEvent also uses this value slot
     * for the ready-network list and the failure reason.
     */
    public ReportEntity createReportEntity(String closeVal) {
        if (TextUtils.isEmpty(closeVal)) {
            closeVal = "";
        }
        if (mShowingAdapter != null && mShowingAdapter.getAffInfo() != null) {
            return new ReportEntity(mShowingAdapter.getAffInfo(), mCpPlacement, mShowReqestId, closeVal);
        }
        return null;
    }

    /**
     * Sent with DID_SHOW, CLICK and GIVEN_REWORD reports; it is read when the event is reported.
     */
    protected String impressData;

    /**
     * Each case builds its entity at report time, so it reflects whatever adapter, placement,
     * request id and impressData are current when the event is raised.
     */
    public void ReportAdEvent(AdsEvent eventTag) {
        switch (eventTag) {
            case TO_SHOW:
                iReportEvent.reportShow(createReportEntity(getReadyAffNames()));
                break;
            case FAILED_SHOW:
                iReportEvent.reportShowNOk(createReportEntity(showFailReson));
                break;
            case DID_SHOW:
                iReportEvent.reportShowOk(createReportEntityWithImpressData(impressData));
                break;
            case CLICK:
                iReportEvent.reportClick(createReportEntityWithImpressData(impressData));
                break;
            case CLOSE:
                // "1" when the subclass says the reward callback fired and "0" otherwise; sent as
                // the close value.
                String closeVal = isRewardCallback() ? "1" : "0";
                iReportEvent.reportClose(createReportEntity(closeVal));
                break;
            case NT_FOUND:
                if (getAdType() == MsAdType.REWARDVIDEO) {
                    iReportEvent.reportNTFound(AdsStrTable.ADS_CFG_KEY_NAME_rewarded_video, mCpPlacement);
                } else if (getAdType() == MsAdType.INTERSTITIAL) {
                    iReportEvent.reportNTFound(AdsStrTable.ADS_MAP_KEY_NAME_interstitial, mCpPlacement);
                }
                break;
            case GIVEN_REWORD:
                iReportEvent.reportRewardOk(createReportEntityWithImpressData(impressData));
                break;
        }
    }

    /**
     * Joins the strategy's ready network names with "|||". For example, {a, b} builds "|||a|||b",
     * and cutting the leading separator gives "a|||b". The order follows HashSet iteration and is
     * not fixed.
     */
    private String getReadyAffNames() {
        StringBuilder ad_av_names = new StringBuilder();
        HashSet<String> readyNames = mRequest.getReadyAffNames();
        Iterator<String> iterator = readyNames.iterator();
        while (iterator.hasNext()) {
            String affName = iterator.next();
            ad_av_names.append("|||").append(affName);
        }

        // Each name adds at least three characters, so a length below 3 only happens when no
        // network is ready, which gives "".
        if (ad_av_names.length() < 3) {
            return "";
        }

        // drop the leading "|||" separator
        ad_av_names = ad_av_names.replace(0, 3, "");
        return ad_av_names.toString();
    }

    public abstract MsAdType getAdType();

    /**
     * Returns true here; subclasses can override it to block filling.
     */
    protected boolean isCanFill() {
        return true;
    }

    // Polls every 3s until the ad is validated; gives up and reports failure after 20 tries.
    protected RunWrapper mLoadWrapper = new RunWrapper(new Runnable() {
        @Override
        public void run() {
            if (isValidated()) {
                LogHelper.cpLogI(getAdType() + " onLoadSuccessed");
                mLoadCallCount.set(0);
                // Delivery is posted to the main thread. The callback is taken and cleared before
                // it is used, so a result posted later finds null and does nothing.
                BaseHelper.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        T adsCallback = mAdsCallback;
                        mAdsCallback = null;
                        if (adsCallback != null) {
                            loadSuccessFromLoadWrapper(adsCallback);
                        }
                    }
                });
            } else {
                // getAndAdd returns the old count, so checks that see 0 through 19 reschedule
                // after 3000 ms and the check that sees 20 reports failure. That is twenty 3000 ms
                // waits, about 60 s after the first check.
                if (mLoadCallCount.getAndAdd(1) < 20) {
                    BaseHelper.runOnWorkThread(mLoadWrapper, 3000L);
                } else {
                    LogHelper.cpLogW(getAdType() + "LoadCallback, onLoadFailed");
                    mLoadCallCount.set(0);
                    BaseHelper.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            T adsCallback = mAdsCallback;
                            mAdsCallback = null;
                            if (adsCallback != null) {
                                loadFailFromWrapper(adsCallback);
                            }
                        }
                    });
                }
            }
        }
    });


    protected abstract void loadSuccessFromLoadWrapper(T adsCallback);
    protected abstract void loadFailFromWrapper(T adsCallback);

    protected abstract boolean isValidated();
    protected abstract void playAd();
    public abstract boolean isRewardCallback();

    protected void resetAdPeekTemp() {
        mAdPeekStamp = 0;
    }

    /**
     * True only when a peek time was recorded and more than 5000 ms have passed since it, for
     * example a stamp at t and now at t+5001 ms.
     */
    protected boolean errorInCallBack() {
        return mAdPeekStamp > 0 && System.currentTimeMillis() - mAdPeekStamp > MAX_DELAY_SHOW_TIME;
    }

    public abstract boolean isReady();

    protected abstract void resetConfig();

    public abstract void setLoadCallback(T callBack);

    /**
     * Exceptions from the adapter's destroy are swallowed, and the finally block clears
     * mShowingAdapter even then.
     */
    protected void destroy() {
        if (mShowingAdapter != null) {
            try {
                mShowingAdapter.destroy();
            } catch (Throwable e) {
            } finally {
                mShowingAdapter = null;
            }
        }
    }

    /**
     * Returns "" rather than null when nothing is showing or the showing adapter has no aff info.
     */
    protected String getShowingAffinfoJson(){
        if (mShowingAdapter != null && mShowingAdapter.getAffInfo() != null) {
            return mShowingAdapter.getAffInfo().mAffJson;
        } else {
            return "";
        }
    }

    /**
     * Returns false when less than 1000 ms have passed since markShow, for example a second tap
     * 400 ms after a show. Callers must call markShow on each accepted show for this check to
     * work.
     */
    protected boolean judgeShowByIntervalTime() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - mLastShowClickTime < MIN_INTERVAL_CLICK_TIME * 1000) {
            LogHelper.cpLogW(" 连续点击播放，忽略此次点击");
            return false;
        } else {
            return true;
        }
    }

    protected void markShow() {
        mLastShowClickTime = System.currentTimeMillis();
    }

    /**
     * Does nothing without a request strategy or an SDK context. Otherwise the strategy loads
     * again on a work thread 1000 ms after this call.
     */
    protected final void loadAfterClose() {
        if (mRequest != null) {
            final Context context = MsSDK.getContext();
            if (context == null) {
                return;
            }
            BaseHelper.runOnWorkThread(new Runnable() {
                @Override
                public void run() {
                    mRequest.load(context);
                }
            },1000L);
        }
    }

    /**
     * ReportAdEvent sends this as the value of FAILED_SHOW reports, so it must be set before that
     * event is raised.
     */
    protected String showFailReson;

}
