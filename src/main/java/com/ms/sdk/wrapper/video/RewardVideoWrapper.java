/*
 * Manages one rewarded video placement. It looks up an online config, builds a request strategy
 * from it, then peeks and caches a ready adapter. On show() it moves that adapter into the showing
 * slot on the main thread and plays it. isValidated and isReady drive the peek. setLoadCallback
 * either answers at once or schedules the inherited load wrapper to retry after 3000 ms. Every
 * callback from the playing adapter goes through one listener that records the show status,
 * reports the event and forwards it to the app's MsRewardVideoAdListener.
 */
package com.ms.sdk.wrapper.video;

import android.app.Activity;
import android.text.TextUtils;

import com.ms.sdk.MsSDK;
import com.ms.sdk.adapter.MsBaseAdListener;
import com.ms.sdk.adapter.MsBaseAdapter;
import com.ms.sdk.adapter.common.MsAdType;
import com.ms.sdk.adapter.common.MsAffInfo;
import com.ms.sdk.managerad.config.OnlineConfig;
import com.ms.sdk.managerad.config.RewardVideoConfig;
import com.ms.sdk.managerad.helpers.AdLoadSettings;
import com.ms.sdk.managerad.load.AdLoadManager;
import com.ms.sdk.managerad.strategy.RequestStrategyFactory;
import com.ms.sdk.stub.NoOpLogger;
import com.ms.sdk.string.AdsStrTable;
import com.ms.sdk.wrapper.MsBaseWrapper;
import com.peldetro.common.OpenUpBaseSDK;
import com.ms.sdk.adapter.networkInit.RunWrapper;
import com.peldetro.common.base.string.BaseStrTable;
import com.peldetro.common.base.utils.BaseHelper;
import com.peldetro.common.base.utils.BaseTrackingHelper;
import com.peldetro.common.tool.DeviceInfoHelper;
import com.peldetro.common.tool.LogHelper;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 视频广告Wrapper
 */
public class RewardVideoWrapper  extends MsBaseWrapper<MsRewardVideoLoadCallback> {

    /**
     * Counts lookups that found no config. Once it reaches three, NT_FOUND is no longer reported,
     * so that report is sent at most three times per wrapper.
     */
    private int mConfigMissedCount;
    /**
     * Last event passed to changeShowStatusAndReport. tryToGiveReward and notifyGiveReword read it
     * to tell a finished play from a failed one.
     */
    private MsBaseWrapper.AdsEvent mViewShowStatus;
    private long videoTime = 0;
    /**
     * Set only when a GIVEN_REWORD status arrives and cleared at each playAd, so it tells whether
     * the current play earned the reward.
     */
    private boolean isRewardCallback = false;
    /**
     * Start time of the current play in milliseconds. getVideoTime consumes it and sets it back to
     * 0.
     */
    private long mVideoStartTime;
    private MsRewardVideoAdListener mAdListener;
    /**
     * Adapter that isValidated found ready, held until show() takes it. It is dropped when
     * errorInCallBack flags a failure.
     */
    private MsBaseAdapter mPeekedRewardVideoAdapter;
    /**
     * Refreshed by resetConfig on every re-peek; it is null when no config was found.
     */
    private RewardVideoConfig mConfig;



    /**
     * Rejects a null activity with IllegalArgumentException; the activity is not stored here.
     */
    protected RewardVideoWrapper(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("activity is null");
        }
    }

    /**
     * If an adapter is already peeked, the callback gets onLoadSuccessed at once and is dropped,
     * and any pending retry is cancelled. Otherwise mLoadCallCount acts as a pending flag, so
     * repeated calls while a retry is queued add no extra run.
     */
    @Override
    public void setLoadCallback( MsRewardVideoLoadCallback callback ) {
        mAdsCallback = callback;  // 赋值

        if( isValidated() ) {
            if( mAdsCallback != null ) {
                mAdsCallback.onLoadSuccessed();  // 在 Wrapper 里的函数，这个回调函数就应该尽快置空 Recycle
                mAdsCallback = null;
            }

            if( mLoadCallCount.get() > 0 ) {
                mLoadCallCount.set( 0 );
                BaseHelper.removeOnWorkThread(mLoadWrapper);
            }
        }
        else {
            if( mLoadCallCount.get() == 0 ) {  // 没有任务时，才新增一个延时任务
                mLoadCallCount.set( 1 );
                // Removing before posting keeps at most one delayed mLoadWrapper run queued.
                BaseHelper.removeOnWorkThread(mLoadWrapper);
                BaseHelper.runOnWorkThread( mLoadWrapper, 3000L );
            }
        }
    }

    /**
     * Returns false while an ad is showing or the device has no network. Otherwise it is true only
     * when a ready adapter is peeked and isCanFill allows it. The isValidated call may peek right
     * now.
     */
    @Override
    public boolean isReady() {
        if( mShowingAdapter != null ) {
            return false;
        }

        boolean isReady = DeviceInfoHelper.isNetworkConnected(OpenUpBaseSDK.getContext());
        if( isReady ) {
            if( isValidated() && isCanFill() ) {
                isReady = true;
            }
            else {
                isReady = false;
            }
        }

        return isReady;
    }

    @Override
    protected void resetConfig() {
        // Key is the ad type, an underscore and the default video name joined together.
        final String placementKey = MsAdType.REWARDVIDEO + "_" + AdsStrTable.DEFAULT_VIDEO;
        RewardVideoConfig config = OnlineConfig.getInstance().getRewardVideoConfig( placementKey );
        if(canReportNTFound(config)) {
            ReportAdEvent( AdsEvent.NT_FOUND );
            LogHelper.cpLogE( "视频广告位没有查询到有效配置，请稍后重试" );
        }
        mConfig = config;
    }

    /**
     * Example: with a null config, calls one to three return true and raise the count to 3, and a
     * fourth call returns false. A non-null config never changes the count.
     */
    private boolean canReportNTFound(RewardVideoConfig config) {
        if(config == null && mConfigMissedCount < 3) {
            mConfigMissedCount++;
            return true;
        }
        return false;
    }

    /**
     * Reuses the cached adapter while it is valid and no callback error is flagged; an error drops
     * it and resets mAdPeekStamp. Otherwise it reloads the config, builds a strategy and peeks by
     * the first affiliate's name. Only an adapter that is non-null and reports isReady is cached,
     * with a fresh peek stamp. It returns whether this peek succeeded.
     */
    @Override
    protected boolean isValidated() {
        if (mPeekedRewardVideoAdapter != null && mPeekedRewardVideoAdapter.isValid()) {
            if (errorInCallBack()) {
                mAdPeekStamp = 0;
                mPeekedRewardVideoAdapter = null;
            } else {
                return true;
            }
        }
        // 还需要重新peek
        resetConfig();

        if( mConfig == null ) {
            return false;
        }

        mRequest = RequestStrategyFactory.create(mConfig);
        if (mRequest == null) {
            return false;
        }

        // Precondition: getAffInfos must hold at least one entry, because get(0) is taken without
        // a check.
        MsBaseAdapter adapter = mRequest.peek(MsSDK.getContext(), mConfig.getAffInfos().get(0).mAffName, false);
        boolean isPeeked = adapter != null && adapter.isReady();

        if( !isPeeked ) {  // !success 的话，就主动清理一下工作
            adapter = null;
        }

        if( adapter != null ) {
            LogHelper.i("MsRewardVideoWrapper peek成功，key: " + adapter.getAffInfo().mAffKey );
        }
        else {
            LogHelper.i("MsRewardVideoWrapper peek失败 ");
        }

        if( adapter != null ) {
            mPeekedRewardVideoAdapter = adapter;
            mAdPeekStamp = System.currentTimeMillis();
        }

        return isPeeked;
    }

    @Override
    protected void loadSuccessFromLoadWrapper(MsRewardVideoLoadCallback callback) {
        callback.onLoadSuccessed();
    }

    @Override
    protected void loadFailFromWrapper(MsRewardVideoLoadCallback callback) {
        callback.onLoadFailed();
    }

    private boolean canReprotIsReay() {
        // 不上报
        return false;
    }

    /**
     * Sends an is-ready tracking event only when logging is not skipped and load settings are
     * initialized. ad_status is "1" or "0". On success it adds the peeked adapter's affiliate
     * JSON, URL-encoded as UTF-8, and the show request id. Any exception is swallowed so tracking
     * cannot break the caller.
     */
    private void logIsReadyResult(boolean skipLog, boolean success, String errMsg) {
        if( !skipLog && AdLoadSettings.getInstance().isInitialized() ) {
            try {
                HashMap<String, String> param = new HashMap<>();

                param.put( AdsStrTable.ADS_MAP_KEY_NAME___ad_status, success ? "1" : "0" );

                if( success && mPeekedRewardVideoAdapter != null ) {
                    if( mPeekedRewardVideoAdapter.getAffInfo() != null ) {
                        String json = mPeekedRewardVideoAdapter.getAffInfo().mAffJson;
                        if( json != null ) {
                            param.put( AdsStrTable.ADS_MAP_KEY_NAME___aff_info, URLEncoder.encode(json, BaseStrTable.Base_Param_NAME_UTF8) );
                        }
                    }

                    param.put( AdsStrTable.ADS_MAP_KEY_NAME___req_id, mShowReqestId);
                }

                if( !TextUtils.isEmpty( errMsg ) ) {
                    param.put( BaseStrTable.Base_Map_Param_Key_error_msg, errMsg);
                }

                BaseTrackingHelper
                        .build()
                        .setKey( AdsStrTable.ADS_KEY_NAME__NEW_RDA_ISREADY )
                        .addParams( param )
                        .log();
            } catch (Throwable e) {
            }
        }
    }

    public void setVideoAdListener(MsRewardVideoAdListener listener) {
        mAdListener = listener;
    }

    /**
     * Returns silently for an empty placement or when no ready adapter can be peeked. A show
     * attempted too soon after the last one fails through onVideoAdShowFailed. After markShow, the
     * handoff runs on the main thread.
     */
    public void show(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            LogHelper.cpLogW(" invalidated placement");
            return;
        }
        mCpPlacement = placementId;
        // 目前只做一层判断
        if( !isValidated() ) {
            return;
        }

        // 距离上次广告显示时间太短，又重新回到了游戏，广告已经加载成功，此时调用show方法，不应该播放广告
        if( !judgeShowByIntervalTime() ) {
            if( mAdListener != null ) {
                mAdListener.onVideoAdShowFailed("Click to play continuously, ignore clicks");
            }
            return;
        }

        markShow();

        BaseHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {

                try {
                    if (mPeekedRewardVideoAdapter != null ) {
                        // Once the adapter sits in the showing slot, isReady returns false until
                        // the slot clears, and the next isValidated must peek a new adapter.
                        mShowingAdapter = mPeekedRewardVideoAdapter;
                        mPeekedRewardVideoAdapter = null;
                        final MsAffInfo info = mShowingAdapter.getAffInfo();
                        if( info != null ) {
                            // Tags the affiliate info with the app's placement id so later reports
                            // carry it.
                            info.mCpApId = mCpPlacement;
                        }
                        playAd();
                    } else {
                        LogHelper.cpLogW("视频广告没有达到显示条件");
                    }
                } catch (Throwable e) {
                    // A failed show frees the slot and is reported, so isReady() can turn true again.
                    mShowingAdapter = null;
                    if (mAdListener != null) {
                        mAdListener.onVideoAdShowFailed(e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Clears the reward flag, restamps the peek time, and records the request id and start time.
     * It then marks this ad's key as current in AdLoadManager. The strategy hears of the show only
     * after show() has been called.
     */
    @Override
    protected void playAd() {
        if( mShowingAdapter != null ) {
            if( mShowingAdapter.getAffInfo() != null ) {
                LogHelper.i( "视频广告展示,key is ："+ mShowingAdapter.getAffInfo().mAffKey );
            }

            // 重置
            isRewardCallback = false;
            mAdPeekStamp = System.currentTimeMillis();
            mShowReqestId = mShowingAdapter.getRequestId();

            AdLoadManager.getInstance().setCurrentAdKey( mShowingAdapter.getAffInfo().getPrimaryKey() );
            mVideoStartTime = System.currentTimeMillis();
            OnlineConfig.getInstance().resetAppStatusFlags();
            // The listener is attached before show() so the earliest callbacks already reach
            // status tracking.
            mShowingAdapter.setMsBaseAdListener( getMsBaseAdListener() );
            mShowingAdapter.show();

            if (mRequest != null) {
                mRequest.doAfterAdapterShowed(mShowingAdapter);
            }
        }
    }

    private void judgeReward(){
    }

    // 如果没有经过奖励或关闭环节，则判定为广告播放失败，没有奖励。
    private void tryToGiveReward() {
        // Any status other than reward or close counts as an abnormal end. The app gets
        // onVideoAdDontReward and then onVideoAdClosed on the main thread, and an adapter that was
        // shown is destroyed and the slot freed.
        if (mViewShowStatus != AdsEvent.GIVEN_REWORD && mViewShowStatus != AdsEvent.CLOSE) {
            BaseHelper.runOnMainThread(new RunWrapper(new Runnable() {
                @Override
                public void run() {
                    if (mAdListener != null) {
                        mAdListener.onVideoAdDontReward("ERROR: Abnormal return to the game!");
                        mAdListener.onVideoAdClosed();
                    }
                    LogHelper.i("MsRewardVideoWrapper onAppStatusChange call onVideoAdClosed()");
                }
            }));

            if (mShowingAdapter != null && mShowingAdapter.isShown()) {
                mShowingAdapter.destroy();
                mShowingAdapter = null;
            }
        }
    }

    /**
     * Example: a start of 10000 and a current time of 25000 give 15000 ms. The start then becomes
     * 0, so a repeat call returns 0.
     */
    private long getVideoTime() {
        videoTime = 0;
        if (mVideoStartTime > 0) {
            videoTime = System.currentTimeMillis() - mVideoStartTime;
            mVideoStartTime = 0;
        }
        return videoTime;
    }

    /**
     * Each call builds a new listener bound to this wrapper, so every event updates the same
     * mViewShowStatus and reports through ReportAdEvent.
     */
    private MsBaseAdListener getMsBaseAdListener() {
        return new MsBaseAdListener() {

            @Override
            public void onAdOpened() {
                LogHelper.cpLogI("RewardVideo onAdOpened: " + mCpPlacement);
                changeShowStatusAndReport(AdsEvent.TO_SHOW);
                if (mAdListener != null) {
                    mAdListener.onVideoAdDisplayed();
                }

            }

            @Override
            public void onAdRewarded() {
                LogHelper.cpLogI("RewardVideo onAdRewarded: " + mCpPlacement);
                changeShowStatusAndReport(AdsEvent.GIVEN_REWORD);

                if ( mAdListener != null ) {
                    mAdListener.onVideoAdReward();
                }
            }

            @Override
            public void onAdOpenFail(String message) {
                LogHelper.cpLogI("RewardVideo onAdOpenFail: " + mCpPlacement + " reason : " + message);
                // The failure reason is kept in showFailReson. The handler then runs the normal
                // close path, so the app also gets onVideoAdClosed and the status ends as CLOSE.
                changeShowStatusAndReport(AdsEvent.FAILED_SHOW);
                showFailReson = message;
                if (mAdListener != null) {
                    mAdListener.onVideoAdShowFailed( message );
                }

                LogHelper.cpLogE("RewardVideo onAdOpenFail, message: " + message);
                onAdClosed();
            }

            @Override
            public void onImpression( String json ) {
                // The impression JSON is stored before DID_SHOW is reported.
                impressData = json;
                changeShowStatusAndReport(AdsEvent.DID_SHOW);
            }

            @Override
            public void onAdClosed() {
                LogHelper.i("RewardVideo onAdClosed " + mCpPlacement);

                // Order: record and report CLOSE, clear the app status listener and the current ad
                // key, destroy, start the next load, then notify the app last.
                changeShowStatusAndReport(AdsEvent.CLOSE);

                resetAppStatusAndShowingAdToken();
                destroy();
                loadAfterClose();
                if (mAdListener != null) {
                    mAdListener.onVideoAdClosed();
                }
            }

            @Override
            public void onAdClicked() {
                LogHelper.i("RewardVideo onAdClicked " + mCpPlacement);
                changeShowStatusAndReport(AdsEvent.CLICK);
                if (mAdListener != null) {
                    mAdListener.onVideoAdClicked();
                }
            }
        };
    }

    /**
     * Undoes the current ad key set in playAd and removes the app status listener.
     */
    private void resetAppStatusAndShowingAdToken() {
        OnlineConfig.getInstance().setAppStatusListener(null);
        AdLoadManager.getInstance().setCurrentAdKey(null);
    }

    /**
     * Does nothing without a listener. A FAILED_SHOW status wins over the reward flag, and with
     * neither condition nothing is sent.
     */
    private void notifyGiveReword() {
        if( mAdListener == null ) {
            return;
        }

        if (mViewShowStatus == AdsEvent.FAILED_SHOW) {
            mAdListener.onVideoAdDontReward( "Watch ads has error failed show" );
            return;
        }

        if( isRewardCallback ) {
            mAdListener.onVideoAdReward();
        }
    }

    @Override
    public MsAdType getAdType() {
        return MsAdType.REWARDVIDEO;
    }


    @Override
    public boolean isRewardCallback(){
        return isRewardCallback;
    }

    /**
     * Every status change first resets the peek temp, then stores and reports the status. The
     * reward flag is only set here; only playAd clears it.
     */
    private void changeShowStatusAndReport(AdsEvent status) {
        resetAdPeekTemp();

        mViewShowStatus = status;
        if (mViewShowStatus == AdsEvent.GIVEN_REWORD) {
            isRewardCallback = true; // 获得奖励
        }
        ReportAdEvent(status);
    }


    /**
     * Each of these report methods passes the placement, the showing affiliate JSON, the caller's
     * id and the show request id to NoOpLogger, in that order.
     */
    public void reportPluginShow( String reportId ) {
        NoOpLogger.printError(new String[]{mCpPlacement, getShowingAffinfoJson(), reportId, mShowReqestId});
    }

    public void reportPluginShowDid( String reportId ) {
        NoOpLogger.printDebug(mCpPlacement, getShowingAffinfoJson(), reportId, mShowReqestId);
    }

    public void reportRDRewardGiven( String reportId ) {
        NoOpLogger.reportRewardGiven( mCpPlacement, getShowingAffinfoJson(), reportId, mShowReqestId );
    }

    public void reportRDRewardCancel( String reportId ) {
        NoOpLogger.printInfo( mCpPlacement, getShowingAffinfoJson(), reportId, mShowReqestId );
    }

    public void reportRDRewardClick( String reportId ) {
        NoOpLogger.reportRewardClick( mCpPlacement, getShowingAffinfoJson(), reportId, mShowReqestId);
    }

    public void reportRDRewardClose( String reportId ) {
        NoOpLogger.reportRewardClose(mCpPlacement, getShowingAffinfoJson(), reportId, mShowReqestId);
    }
}
