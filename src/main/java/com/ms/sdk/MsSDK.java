/*
 * Entry point of the ad SDK. init checks the context, stops a repeat run through the enabled flag
 * inherited from LifecycleDispatcher, and records the log tag, listener and contexts. initInternal
 * then starts the base SDK, adds tracking parameters, builds the lifecycle listener list and, only
 * if the network is up, requests the online configuration. getContext prefers the weakly held
 * activity and falls back to the application context. The privacy methods delegate to
 * PrivacyManager after a null context check.
 */
package com.ms.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ms.sdk.helper.AdUnionCheckHelper;
import com.ms.sdk.lifecycle.ActivityLifecycleTracker;
import com.ms.sdk.listener.MsSdkInitializationListener;
import com.ms.sdk.managerad.config.MsConfigManager;
import com.ms.sdk.managerad.config.OnlineConfig;
import com.ms.sdk.managerad.helpers.AdLoadSettings;
import com.ms.sdk.privacy.PrivacyManager;
import com.ms.sdk.string.AdsStrTable;
import com.peldetro.net.NetworkUtil;
import com.peldetro.common.OpenUpBaseSDK;
import com.peldetro.common.base.string.BaseStrTable;
import com.peldetro.common.base.utils.BaseHelper;
import com.peldetro.common.base.utils.BaseSpHelper;
import com.peldetro.common.base.utils.BaseTrackingHelper;
import com.peldetro.common.tool.LogHelper;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告sdk入口类
 */
public class MsSDK extends LifecycleDispatcher {

    private static Context appContext;
    private static String logTag;
    /**
     * Weak so the SDK does not keep an activity alive; once it is collected, getContext returns
     * appContext instead.
     */
    private static WeakReference<Activity> currentActivityRef;
    public static String impressData;

    public static Context getContext() {
        if (currentActivityRef != null && currentActivityRef.get() != null) {
            return currentActivityRef.get();
        }
        return appContext;
    }

    /**
     * A null activity leaves the previous reference in place; otherwise the old reference is
     * cleared before the new one replaces it.
     */
    protected static void setCurrentActivity(Activity activity) {
        if (activity != null) {
            if (currentActivityRef != null) {
                currentActivityRef.clear();
            }
            currentActivityRef = new WeakReference<>(activity);
        }
    }


    private static final String globalZoneForeignKey = "KEY_ADS_GLOBAL_ZONE_FOREIGN".toLowerCase();
    public static final String KEY_ADS_ABTEST_DISENALBE = "KEY_ADS_ABTEST_DISENALBE".toLowerCase();

    /**
     * Read by isSdkInited; it is separate from the enabled flag that init uses for its repeat
     * guard.
     */
    public static AtomicBoolean sInited = new AtomicBoolean(false);

    public static boolean isSdkInited() {
        return sInited.get();
    }


    /**
     * 初始化SDK
     */
    public static void init(Context context, MsSdkInitializationListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("context should not be null");
        }

        // On a second call this logs and returns before any other step, so a listener or context
        // passed again is not used.
        if (enabled) {
            Log.w(logTag, "MSSDK已经进行过初始化");
            return;
        }

        // Set before anything else, which also turns on lifecycle dispatch; the listener list
        // stays null until initInternal runs, and the dispatcher's null check covers that gap.
        enabled = true;

        logTag = AdLoadSettings.getVersion();
        // A null listener leaves whatever listener AdLoadSettings already holds unchanged.
        if (listener != null) {
            AdLoadSettings.setListener(listener);
        }

        LogHelper.setTAG(logTag);

        // Only an Activity context becomes the current activity; with any other context getContext
        // relies on appContext until setCurrentActivity is called, for example by MsRewardVideoAd.
        if (context instanceof Activity) {
            setCurrentActivity((Activity) context);
        } else {
            Log.w(logTag, "Please init SDK with activity ", null);
        }

        appContext = context.getApplicationContext();

        BaseSpHelper.putBoolean(context, globalZoneForeignKey, true);

        initInternal(context);
    }

    private static void initInternal(Context context) {
        OpenUpBaseSDK.init(context, true);

        // The string table check runs on a worker thread, so init does not wait for it, and its
        // result only produces a log line.
        BaseHelper.runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                //检查字符串表是否有空值
                if (!AdsStrTable.freshValues()) {
                    LogHelper.cpLogE("AdsStrTable exist empty string!");
                }
            }
        });

        // These entries are added to the tracking config map: the numeric version code, the
        // version name and a fixed platform name.
        BaseTrackingHelper.addToConfigMap(
                BaseStrTable.Base_Map_Param_Key_sdk_ver,
                String.valueOf(BuildConfig.VERSION_CODE)
        );
        BaseTrackingHelper.addToConfigMap(
                "__sub_ver",
                BuildConfig.VERSION_NAME
        );

        BaseTrackingHelper.addToConfigMap(
                "__sdk_platform",
                "mssdk"
        );

        BaseTrackingHelper.addToExtraConfigMap("__env", "1");

        // A new list is made on each internal init; the only listener added here is
        // ActivityLifecycleTracker, and only when AdUnionCheckHelper reports ironSource.
        lifecycleListeners = new CopyOnWriteArrayList<>();
        LogHelper.cpLogI("内部聚合"+ AdUnionCheckHelper.getInnerMediation());
        if (AdUnionCheckHelper.hasIronsource()) {
           lifecycleListeners.add(new ActivityLifecycleTracker());
        }

        // Without a network the listener gets "no network" and no config request is made; enabled
        // is already true, so calling init again returns early and does not retry.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            AdLoadSettings.getListener().onInitializationFail("no network");
            return;
        }
        //获取配置
        MsConfigManager.getInstance().requestConfig();

    }


    /**
     * 获取云控是否打开日志窗口 确认是否打开广告调试日志
     */
    public static boolean isLogOpened() {
        // The value comes from the online config, so it reflects whatever that config currently
        // holds.
        return OnlineConfig.getInstance().isDebugLogEnabled();
    }

    /**
     * 设置数据收集log接口是否是Debuggable的。可用于设置测试环境和正式环境。
     */
    public static void setDebuggable(boolean debuggable) {
        OpenUpBaseSDK.setDebuggable(debuggable);
        LogHelper.enableDebugMode(false);
    }

    /**
     * 设置隐私授权
     */
    public static void setAccessPrivacyInfoStatus(
            Context context,
            PrivacyManager.AccessPrivacyNameEnum type,
            PrivacyManager.AccessPrivacyInfoStatusEnum status) {
        // A null context makes this call do nothing.
        if (context == null) {
            return;
        }

        PrivacyManager.putPrivacyInfo(context, type, status);
    }

    public static PrivacyManager.AccessPrivacyInfoStatusEnum getAccessPrivacyInfoStatus(
            Context context,
            PrivacyManager.AccessPrivacyNameEnum type) {
        // With a null context the unknown status is returned and PrivacyManager is not asked.
        if (context == null) {
            return PrivacyManager.AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusUnkown;
        }

        return PrivacyManager.getPrivacyInfo(context, type);

    }


}
