/*
 * Keeps a RelativeLayout container filled with the highest-priority banner that has loaded, where
 * priority is the position in the configured network list. Construction looks up the banner config
 * and schedules loadBannerList on a work thread after 2000 ms; without network, loading waits for
 * onNetworkChanged instead. Each network gets its own adapter, loaded through loadBanner. A
 * success posts addAdView to the main thread, which keeps only a banner with a lower index than
 * the one shown, and a failure goes to retryLoad with a per-index count. destroy() stops further
 * loads and tears the container down on the main thread.
 */
package com.ms.sdk.wrapper.banner;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ms.sdk.MsSDK;
import com.ms.sdk.adapter.banner.BannerAdapter;
import com.ms.sdk.adapter.banner.MsBannerListener;
import com.ms.sdk.adapter.banner.MsBannerLoadCallback;
import com.ms.sdk.adapter.common.MsAdType;
import com.ms.sdk.adapter.common.MsAffInfo;
import com.ms.sdk.adapter.networkInit.RunWrapper;
import com.ms.sdk.factory.banner.BannerAdapterFactory;
import com.ms.sdk.managerad.config.BannerConfig;
import com.ms.sdk.managerad.config.INetworkListener;
import com.ms.sdk.managerad.config.OnlineConfig;
import com.ms.sdk.managerad.helpers.AdLoadSettings;
import com.ms.sdk.string.AdsStrTable;
import com.ms.sdk.stub.DensityUtil;
import com.peldetro.net.NetworkUtil;
import com.peldetro.common.base.string.BaseStrTable;
import com.peldetro.common.base.utils.BaseHelper;
import com.peldetro.common.base.utils.BaseTrackingHelper;
import com.peldetro.common.tool.Helper;
import com.peldetro.common.tool.LogHelper;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Registered as a network listener only while waiting for connectivity; onNetworkChanged removes
 * it once the network is back.
 */
abstract class MsBannerAd implements INetworkListener {

    /**
     * Index of the shown banner. 99 is above the usual positions, so the first loaded banner with
     * an index under 99 takes the slot, and later banners take it only when their index is lower.
     */
    private int mIndex = 99;
    private String mPlacement;

    /**
     * When true the container is not made visible, though the show reports and the displayed
     * callback still fire.
     */
    private boolean isHiden;
    /**
     * Set by destroy() and checked by loadBanner, addAdView and reloead, so nothing loads or
     * attaches afterwards.
     */
    private boolean isDestroied;
    /**
     * Set when a load found no network, so that the next available-network event restarts loading.
     */
    private boolean isWaitNetworkAvailable;
    private boolean isAddNetworkListener;
    private RelativeLayout mParentView;
    /**
     * A weak reference, so the banner does not keep an Activity alive; mContext.get() may return
     * null once the Activity is collected.
     */
    private WeakReference<Context> mContext;
    /**
     * Retry counts keyed by list index; a successful load resets that index to 0.
     */
    private SparseIntArray mRetryMap = new SparseIntArray(5);

    private BannerAdapter mBannerAdapter;
    private BannerConfig mConfig;
    private MsBannerAdListener mMsBannerAdListener;

    protected MsBannerAd(Activity activity, String placement) {
        super();
        if (activity == null) {
            throw new IllegalArgumentException("activity is null");
        }
        this.mContext = new WeakReference<>(activity);
        mPlacement = placement;
        initBannerAd();
    }

    /**
     * A context that is not an Activity is replaced with the SDK context before it is stored.
     */
    protected MsBannerAd(Context context, String placement) {
        super();
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        Context c = null;
        if (!(context instanceof Activity)) {
            c = MsSDK.getContext();
        } else {
            c = context;
        }
        mContext = new WeakReference<>(c);
        mPlacement = placement;
        initBannerAd();
    }

    public void setHiden(boolean hiden) {
        isHiden = hiden;
    }

    public void reloead(){
        if(mBannerAdapter != null && !isDestroied){
            mBannerAdapter.reload();
        }
    }

    /**
     * Builds the config key from the ad type and the default placement. With no config it logs and
     * returns without scheduling a load, and getBannerView later hides the container. Errors are
     * logged, not thrown.
     */
    private void initBannerAd() {
        try {
            mPlacement = AdsStrTable.DEFAULT_PLACEMENT;
            mConfig = OnlineConfig.getInstance().getBannerConfig(getAdType() + "_" + mPlacement);
            if (mConfig == null) {
                LogHelper.i("没有配置banner广告 ");
                return;
            }
            if (mParentView == null) {
                mParentView = new RelativeLayout(mContext.get());
            }
            // Scheduled only when mRunnable is not already running.
            if (!mRunnable.isRunnig()) {
                BaseHelper.runOnWorkThread(mRunnable, 2000L);
            }
        } catch (Throwable e) {
            LogHelper.cpLogE("横幅广告位" + mPlacement + "初始化发生错误，请稍后重试"
                    + e.getMessage());
        }
    }

    public void setBannerAdListener(MsBannerAdListener msBannerAdListener) {
        this.mMsBannerAdListener = msBannerAdListener;

    }

    /**
     * Off the UI thread it only warns and returns the container unchanged; with no config it also
     * sets the container GONE. The container is created on demand, so a call after destroy()'s
     * teardown returns a fresh, empty one.
     */
    public View getBannerView() {
        if (mParentView == null) {
            mParentView = new RelativeLayout(mContext.get());
        }
        if (!Helper.isUIThread()) {
            Log.w(AdLoadSettings.getVersion(), "请在UI线程调用关于banner广告的方法");
            return mParentView;
        }
        try {
            if (mConfig == null) {
                mParentView.setVisibility(View.GONE);
                return mParentView;
            }
        } catch (Throwable e) {
        }
        return mParentView;
    }

    @Override
    public void onNetworkChanged(boolean isAvailable, boolean isWifi) {
        if (isAvailable) {
            if (isWaitNetworkAvailable) {
                isWaitNetworkAvailable = false;
                if (!mRunnable.isRunnig()) {
                    BaseHelper.removeOnWorkThread(mRunnable);
                    BaseHelper.runOnWorkThread(mRunnable, 300L);
                }
            } else if (isWifi) {
                if (!mRunnable.isRunnig()) {
                    BaseHelper.removeOnWorkThread(mRunnable);
                    BaseHelper.runOnWorkThread(mRunnable, 300L);
                }
            }
            isAddNetworkListener = false;
            OnlineConfig.getInstance().removeNetworkListener(this);
        }
    }

    /**
     * Swallows any error from loadBannerList so it does not propagate out of the scheduled task.
     */
    private RunWrapper mRunnable = new RunWrapper(new Runnable() {
        @Override
        public void run() {
            try {
                loadBannerList();
            } catch (Throwable e) {
            }
        }
    });

    private void loadBannerList() {
        // without network, wait for the connectivity callback before loading
        if (!NetworkUtil.isNetworkAvailable(MsSDK.getContext())) {
            isWaitNetworkAvailable = true;
            if (!isAddNetworkListener) {
                isAddNetworkListener = true;
                OnlineConfig.getInstance().addNetworkListener(this);
            }
            return;
        }

        // List position is the priority, passed on as the index. A network whose adapter cannot be
        // created is skipped but keeps its index, so the other networks' priorities do not shift.
        ArrayList<MsAffInfo> affInfoList = mConfig.getAffInfos();
        for (int index = 0; index < affInfoList.size(); ++index) {
            MsAffInfo affInfo = affInfoList.get(index);

            final BannerAdapter adapter = BannerAdapterFactory.createBannerAdapter(affInfo.mAffName);
            if (adapter == null) {
                LogHelper.e("MsBannerFactory return null with: " + affInfo.mAffName, null);
                continue;
            }
            adapter.setAffInfo(affInfo);
            adapter.setBannerType(getAdType());
            // Clicks notify the app listener on the main thread and send a CLICK report.
            adapter.setBannerListener(new MsBannerListener() {

                @Override
                public void onClicked() {
                    LogHelper.i("MsBannerAd: " + mPlacement + " onClicked " + adapter.getAffInfo().mAffName);
                    Helper.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mMsBannerAdListener != null) {
                                mMsBannerAdListener.onClicked();
                            }
                        }
                    });
                    reportAdEvent(BannerActionEnum.CLICK);
                }
            });
            loadBanner(index, adapter);
        }
    }

    private void loadBanner(final int index, final BannerAdapter adapter) {

        // Skip adapters that are already valid or loading, so retries and repeat list loads don't
        // stack, and load nothing once destroyed.
        if (isDestroied || adapter.isValid() || adapter.isLoading()) {
            return;
        }
        // The load call runs in the task queued through addToSingleThread; view work from onLoaded
        // is posted to the main thread.
        BaseHelper.addToSingleThread(new Runnable() {
            @Override
            public void run() {
                MsBannerLoadCallback callback = new MsBannerLoadCallback() {

                    @Override
                    public void onLoaded(final String sAffInfo) {
                        try {
                            LogHelper.i("MsBannerAd: " + mPlacement + ": onLoaded " + adapter.getAffInfo().mAffName);
                            // Resetting the retry count gives this index a full retry budget for
                            // its next failure.
                            mRetryMap.put(index, 0);
                            Helper.runOnMainThread(new RunWrapper(new Runnable() {
                                @Override
                                public void run() {
                                    addAdView(index, adapter, sAffInfo);
                                }
                            }));
                        } catch (Throwable e) {
                        }
                    }

                    @Override
                    public void onError(final String msg) {
                        // Stays 0 unless a facebook network returns a known message. "Re-loaded
                        // too frequently" adds 35 minutes (2 100 000 ms), "No fill" 45 minutes (2
                        // 700 000 ms) and "Application is blocked" 15 minutes (900 000 ms), on top
                        // of the normal backoff.
                        long delay = 0;
                        try {
                            // back off longer on known facebook throttling / no-fill errors
                            if (!TextUtils.isEmpty(msg) && adapter.getAffInfo().mAffName.contains("facebook")) {
                                if (msg.contains("Ad was re-loaded too frequently"))
                                    delay = 35 * 60 * 1000;
                                else if (msg.contains("No fill"))
                                    delay = 45 * 60 * 1000;
                                else if (msg.contains("Application is blocked"))
                                    delay = 15 * 60 * 1000;
                                else
                                    delay = 0;
                            }
                            retryLoad(index, adapter, delay);
                        } catch (Throwable e) {
                        }
                    }
                };
                // A load that throws is marked with errorLoading and routed through onError, so it
                // retries like a reported failure.
                try {
                    adapter.load(callback);
                } catch (Throwable e) {
                    adapter.errorLoading();
                    callback.onError(e.getMessage());
                }
            }
        });
    }

    /**
     * Impression data from the shown banner's load, sent with SHOWOK and CLICK reports; it is
     * empty until a banner is shown.
     */
    private String impressData = "";

    private void addAdView(int index, BannerAdapter adapter, String sAffInfo) {
        try {
            // only replace the current banner with a higher-priority one; a banner that does not
            // take the slot is destroyed
            if (mParentView == null || isDestroied || index >= mIndex) {
                adapter.destroy();
                return;
            }

            // The old banner is destroyed and its view removed before the new one is added, so the
            // container holds one banner. For example, with index 2 shown, index 0 loading
            // replaces it, while index 3 loading later is destroyed.
            mParentView.removeAllViews();
            if (mBannerAdapter != null) {
                mBannerAdapter.destroy();
            }
            mIndex = index;
            mBannerAdapter = adapter;
            // The shown banner's load sets the impression data.
            impressData = sAffInfo;
            // Width wraps the content, height is 50 dp, and the banner is centred horizontally.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dpToPx(mContext.get(), 50));
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mParentView.addView(mBannerAdapter.getAdView(), params);
            // Visibility, the displayed callback and the show reports wait 3000 ms after the view
            // is attached.
            Helper.runOnMainThread(new RunWrapper(new Runnable() {
                @Override
                public void run() {
                    setBannerVisible();
                }
            }), 3000L);
        } catch (Throwable e) {
        }
    }

    /**
     * A hidden banner stays invisible, but the listener and the SHOW and SHOWOK reports are still
     * sent.
     */
    private void setBannerVisible() {
        LogHelper.i("MsBannerAd: " + mPlacement + ", set banner to visible, isHiden:" + isHiden);
        if (!isHiden) {
            mParentView.setVisibility(View.VISIBLE);
        }
        if (mMsBannerAdListener != null) {
            mMsBannerAdListener.onDisplayed();
        }
        reportAdEvent(BannerActionEnum.SHOW);
        reportAdEvent(BannerActionEnum.SHOWOK);
    }

    protected abstract MsAdType getAdType();

    /**
     * Every report carries the placement under both ad-id keys, plus the URL-encoded aff JSON of
     * the shown adapter when present. SHOWOK and CLICK also add impressData, URL-encoded as UTF-8.
     * Encoding or logging errors are swallowed.
     */
    private void reportAdEvent(final BannerActionEnum advType) {
        try {
            HashMap<String, String> keyValues = new HashMap<String, String>();
            if (mBannerAdapter != null && mBannerAdapter.getAffInfo() != null && mBannerAdapter.getAffInfo().mAffJson != null) {
                keyValues.put(AdsStrTable.ADS_MAP_KEY_NAME___aff_info, URLEncoder.encode(mBannerAdapter.getAffInfo().mAffJson, BaseStrTable.Base_Param_NAME_UTF8));
            }
            keyValues.put(AdsStrTable.ADS_MAP_KEY_NAME___ad_id, mPlacement);
            keyValues.put(AdsStrTable.ADS_KEY_NAME___cp_ad_id, mPlacement);
            switch (advType) {
                case SHOW:
                    BaseTrackingHelper.build().setKey(AdsStrTable.ADS_KEY_NAME__NEW_BRA_SHOW).addParams(keyValues).log();
                    break;
                case SHOWOK:
                    keyValues.put("__s_aff_info", URLEncoder.encode(impressData, BaseStrTable.Base_Param_NAME_UTF8));
                    BaseTrackingHelper.build().setKey(AdsStrTable.ADS_KEY_NAME__NEW_BRA_SHOWOK).addParams(keyValues).log();
                    break;
                case CLICK:
                    keyValues.put("__s_aff_info", URLEncoder.encode(impressData, BaseStrTable.Base_Param_NAME_UTF8));
                    BaseTrackingHelper.build().setKey(AdsStrTable.ADS_KEY_NAME__NEW_BRA_CLICK).addParams(keyValues).log();
                    break;
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Retries per index up to getMaxRetryCount(). The wait is getDelay(count before
     * increment) plus the extra delay, so the first retry uses getDelay(0).
     */
    private void retryLoad(final int index, final BannerAdapter adapter, long delay) {
        // Example with a limit of 3: failures at counts 0, 1 and 2 schedule retries, and a failure
        // at count 3 stops. A facebook no-fill on the first retry waits getDelay(0) plus 2 700 000
        // ms.
        int maxRetryCount = AdLoadSettings.getInstance().getMaxRetryCount();
        int retryCount = 0;
        if (mRetryMap.indexOfKey(index) >= 0) {
            retryCount = mRetryMap.get(index);
        } else {
            retryCount = 0;
        }

        if (retryCount >= maxRetryCount) {
            return;
        }

        long retryDelay = AdLoadSettings.getInstance().getDelay(retryCount);

        ++retryCount;
        mRetryMap.put(index, retryCount);
        Helper.runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                // loadBanner re-checks the destroyed, valid and loading states, so a retry that
                // fires late does nothing if it no longer applies.
                loadBanner(index, adapter);
            }
        }, retryDelay + delay);
    }

    public void destroy() {
        // The hidden and destroyed flags are set before the main-thread teardown, so an addAdView
        // still queued destroys its adapter instead of attaching it.
        setHiden(true);
        isDestroied = true;
        BaseHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (mBannerAdapter != null) {
                    mBannerAdapter.destroy();
                    mBannerAdapter = null;
                }
                if (null != mParentView) {
                    mParentView.clearAnimation();
                    mParentView.setVisibility(View.GONE);
                    mParentView.removeAllViews();
                    mParentView = null;
                    LogHelper.i("MsBannerAd destroy() mParentView call removeAllViews() ");
                }
            }
        });
        // Cancels a queued list load and forgets the retry counts. Retries already scheduled run
        // but load nothing.
        BaseHelper.removeOnWorkThread(mRunnable);
        mRetryMap.clear();
        LogHelper.i("MsBannerAd destroy() at: " + mPlacement);
    }

    /**
     * Report kinds; SHOW and SHOWOK are sent together, from setBannerVisible.
     */
    enum BannerActionEnum {
        SHOW,
        SHOWOK,
        CLICK
    }

}
