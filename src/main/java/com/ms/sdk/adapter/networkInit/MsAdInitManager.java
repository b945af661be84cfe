/*
 * Base class for per-network initializers. initAds rejects repeated or invalid starts, arms a
 * timeout and runs the subclass's innerInit on the main thread after the privacy settings are
 * applied. The subclass reports back through onInitSuccess or onInitFail; both cancel the timeout,
 * update the initing and inited flags and forward the result to the caller's AdsInitCallback. If
 * neither arrives within loadTimeOut seconds, the timer reports "Time Out" as a failure. mActRef
 * is static, so the last activity passed to any subclass is shared by all of them.
 */
package com.ms.sdk.adapter.networkInit;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ms.sdk.adapter.common.MsAffInfo;
import com.peldetro.common.base.utils.BaseHelper;
import com.peldetro.common.tool.LogHelper;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MsAdInitManager {
    public static WeakReference<Activity> mActRef;

    /**
     * In seconds; it is multiplied by 1000 when the timer is scheduled, so 80 gives 80000 ms.
     */
    protected int loadTimeOut = 80;

    private AtomicBoolean managerInited = new AtomicBoolean(false); //此player是否已经初始化完成
    private AtomicBoolean managerIniting = new AtomicBoolean(false); //此player是否正在初始化，避免多次初始化

    /**
     * Only the latest callback is kept: a second initAds call replaces it, even when that call
     * then returns early.
     */
    private AdsInitCallback adsInitCallbacks;
    private RunWrapper timeOutRunnable;
    String mMsAdPlatformName;


    public abstract String getNetWorkVersion();

    // name 这个是转化前的名字，eg：admob
    public abstract String getAffName();

    public abstract String getMediationVersion();


    //返回adaptar 版本：adaptar升级会修改此值
    public abstract String getAdapterVersion();

    // 子类实现，且需要确保调用onInitSuccess()\onInitFail()
    protected abstract void innerInit(Activity activity, String serverKey, AdsInitCallback callback) throws Exception;


    public abstract void setGDPR(Context context);

    public abstract void setCCPA(Context context);

    public abstract void setCOPPA(Context context);




    /**
     * 正常init逻辑：在主线程设置隐私状态后调用innerInit，并启动超时计时
     */
    public synchronized void initAds(String msAdPlatformName, Activity activity,MsAffInfo affInfo,
                                     AdsInitCallback callback) {
        mMsAdPlatformName = msAdPlatformName;
        // A null callback stops here with no report, and a null activity below also returns
        // silently, but an empty key is reported as a failure even after init has already
        // finished.
        if (callback == null) {
            LogHelper.e("AdsInitCallback is null ");
            return;
        }
        adsInitCallbacks = callback;
        if (TextUtils.isEmpty(affInfo.mAffKey)) {
            LogHelper.e("affInfo is null ");
            adsInitCallbacks.onInitFail(mMsAdPlatformName," no serverAppKey");
            return;
        }
        if (managerInited.get()) {
            LogHelper.i("has inited");
            return;
        }
        if (managerIniting.get()) {
            LogHelper.i("initing");
            return;
        }
        if (activity == null) {
            LogHelper.e("activity is null ");
            return;
        }
        mActRef = new WeakReference<>(activity);
        // The timer starts before the main-thread task is posted, so any wait for the main thread
        // counts toward the timeout.
        createLoadCutDownTimer();
        managerIniting.set(true);
        BaseHelper.runOnMainThread(new RunWrapper(new Runnable() {
            public void run() {
                try {
                    // Pads the name to ten characters so the logs line up; for example "admob"
                    // gets five spaces.
                    int diff = getAffName().length() >= 10 ? 0 : (10 - getAffName().length());
                    StringBuffer sb = new StringBuffer("");
                    if (diff != 0) {
                        for (int i = 0; i < diff; i++) {
                            sb.append(" ");
                        }
                    }
                    LogHelper.i(String.format(" %s\t---version---- %s", getAffName() + sb, getNetWorkVersion()));
                    // The privacy values are applied before innerInit because some networks only
                    // honour values that were set before their init.
                    setGDPR(activity);
                    setCOPPA(activity);
                    setCCPA(activity);
                    innerInit(activity, affInfo.mAffKey, adsInitCallbacks);
                }  catch (Throwable e) {
                    LogHelper.e(" init has error" + e.getMessage());
                    onInitFail(mMsAdPlatformName ,e.getMessage());
                }

            }
        }));

    }

    public boolean isMgrInited() {
        return managerInited.get();
    }

    public void initStart() {

    }

    public void initEnd() {

    }


    public void onInitSuccess() {
        BaseHelper.removeOnWorkThread(timeOutRunnable);
        managerIniting.set(false);
        managerInited.set(true);
        if (adsInitCallbacks == null) {
            return;
        }
        adsInitCallbacks.onInitSuccess(mMsAdPlatformName);
    }

    public void onInitFail( String entryPlatform, String errMsg) {
        BaseHelper.removeOnWorkThread(timeOutRunnable);
        managerIniting.set(false);
        if (adsInitCallbacks == null) {
            return;
        }
        adsInitCallbacks.onInitFail(entryPlatform, errMsg);
        // Reset only after the callback has run, and only when a callback exists.
        managerInited.set(false);
    }

    private void createLoadCutDownTimer() {
        // Only a timer whose run is in progress blocks a new one; a wrapper that is still queued
        // counts as idle and is replaced.
        if (timeOutRunnable != null && timeOutRunnable.isRunnig()) {
            return;
        }
        timeOutRunnable = new RunWrapper(new Runnable() {
            @Override
            public void run() {
                // A timed-out init fails like any other, so it may be started again.
                onInitFail(mMsAdPlatformName, "Time Out");
            }
        });
        BaseHelper.runOnWorkThread(timeOutRunnable, loadTimeOut * 1000L);
    }



    /**
     * 状态
     */
    public enum InitState {
        NOT_INIT,
        INIT_PENDING,
        INIT_SUCCESS,
        INIT_FAIL
    }
}
