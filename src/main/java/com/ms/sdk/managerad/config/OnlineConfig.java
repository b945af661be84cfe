/*
 * Loads and holds the process-wide online ad configuration. init registers a connectivity
 * receiver, logs an init tracking event and fetches the configuration on a worker thread. On
 * success, the name of the first rewarded-video aff must equal
 * AdUnionCheckHelper.getInnerMediation(); only then does parseConfig rebuild the per-type config
 * maps and affInfos, and the matching init manager is started with affInfos.get(0). Failed fetches
 * are retried up to three times, and a fetch attempted without network sets reloadPending so the
 * receiver runs it when connectivity returns. The receiver and a successful network init both call
 * refreshRequestStrategies, which reapplies the rewarded-video and interstitial strategies on the
 * main thread and sets MsSDK.sInited.
 */
package com.ms.sdk.managerad.config;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ms.sdk.MsSDK;
import com.ms.sdk.adapter.common.MsAdType;
import com.ms.sdk.adapter.common.MsAffInfo;
import com.ms.sdk.adapter.networkInit.AdsInitCallback;
import com.ms.sdk.factory.initmanager.InitManagerFactory;
import com.ms.sdk.helper.AdUnionCheckHelper;
import com.ms.sdk.managerad.helpers.AdLoadSettings;
import com.ms.sdk.managerad.load.AdLoadManager;
import com.ms.sdk.managerad.strategy.RequestStrategyFactory;
import com.ms.sdk.request.OnlineConfigFetcher;
import com.ms.sdk.request.callback.Callback;
import com.ms.sdk.string.AdsStrTable;
import com.peldetro.net.NetworkUtil;
import com.peldetro.common.base.string.BaseStrTable;
import com.peldetro.common.base.utils.BaseDeviceInfoHelper;
import com.peldetro.common.base.utils.BaseHelper;
import com.peldetro.common.base.utils.BaseSpHelper;
import com.peldetro.common.base.utils.BaseTrackingHelper;
import com.peldetro.common.tool.LogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在线配置管理类（单例模式）
 * 负责管理广告在线配置的加载、解析和存储
 */
public class OnlineConfig {
    
    /** 单例实例 */
    private static volatile OnlineConfig instance;
    /** 配置解析是否失败 */
    public boolean parseFailed;
    /** 配置是否正在加载 */
    private boolean loading = false;
    /** 最近一次请求配置的时间戳 */
    private static volatile long lastRequestTime;
    /** 重试次数 */
    private int retryCount;
    /** 重试延迟时间（秒） */
    private int retryDelaySeconds = 1;
    /**
     * Set to SystemClock.elapsedRealtime() each time refreshRequestStrategies runs on the main
     * thread.
     */
    private long elapsedRealtimeMark;
    /**
     * The delayed retry that is currently scheduled, if any. fetchConfig removes it from the work
     * thread before starting a request, so a pending retry cannot issue a second fetch. The
     * runnable also nulls this field itself when it runs.
     */
    private Runnable retryRunnable;
    /** 网络状态变化广播接收器 */
    private BroadcastReceiver networkReceiver = null;
    /** Banner广告配置映射表 */
    private Map<String, BannerConfig> bannerConfigs = new ConcurrentHashMap<>(2);
    /** 插屏广告配置映射表 */
    private Map<String, InterstitialConfig> interstitialConfigs = new ConcurrentHashMap<>(3);
    /** 激励视频广告配置映射表 */
    private Map<String, RewardVideoConfig> rewardVideoConfigs = new ConcurrentHashMap<>(1);
    /**
     * Bit set of app states seen since the last reset: 1 for foreground and 2 for background.
     * updateAppStatus ORs bits in, and resetAppStatusFlags sets it back to 0.
     */
    private int appStatusFlags;
    /**
     * True when the last parsed config had a log level above 0.
     */
    private boolean debugLogEnabled;
    /**
     * The single app status listener. Setting a new one replaces the old one.
     */
    private AppStatusListener appStatusListener;
    private boolean initStarted = false;
    public boolean configReady = false;
    /** 网络状态监听器列表 */
    private final ArrayList<INetworkListener> networkListeners = new ArrayList<>(3);
    /** Banner配置加载监听器列表 */
    private final ArrayList<BannerConfigLoadListener> bannerConfigLoadListeners = new ArrayList<>(3);

    /** 0未加载，1加载中，2加载完成 */
    private int configState = 0;
    /** 是否应该重新加载配置 */
    private boolean reloadPending;
    /** 激励视频与插屏广告的平台信息列表 */
    private ArrayList<MsAffInfo> affInfos = new ArrayList<>();

    /**
     * 获取在线配置单例实例
     * @return OnlineConfig实例
     */
    public static OnlineConfig getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the lock ensures that only one thread constructs it.
        if (instance == null) {
            synchronized (OnlineConfig.class) {
                if (instance == null) {
                    instance = new OnlineConfig();
                }
            }
        }
        return instance;
    }

    /**
     * 注册网络状态变化监听器
     * 网络可用时刷新广告请求策略，并通知所有注册的监听器
     */
    private void registerNetworkReceiver() {
        // The null check makes repeated init calls register at most one receiver. The field is
        // assigned before registerReceiver, so a registration that throws is not attempted again.
        if (networkReceiver == null) {
            networkReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                        // Strategy refresh and the deferred fetch run only when a network is
                        // available. The listener notification below also runs on disconnect.
                        if (NetworkUtil.isNetworkAvailable(MsSDK.getContext())) {
                            refreshRequestStrategies();
                            // A fetch that found no network runs now.
                            if (reloadPending) {
                                BaseHelper.runInWorkThreadPool(new Runnable() {
                                    @Override
                                    public void run() {
                                        fetchConfig();
                                    }
                                });
                            }
                        }
                        
                        // 获取监听器快照和网络状态
                        List<INetworkListener> listenersSnapshot = null;
                        // The list is copied under its own lock so that callbacks run without
                        // holding it. A listener can therefore call add or remove during
                        // notification without blocking or breaking the iteration.
                        synchronized (networkListeners) {
                            if (!networkListeners.isEmpty()) {
                                listenersSnapshot = new ArrayList<>(networkListeners);
                            }
                        }
                        
                        if (listenersSnapshot != null && !listenersSnapshot.isEmpty()) {
                            // Availability is read again here, so listeners get the current state,
                            // and isWifi is true only when the reported type equals
                            // AdsStrTable.ADS_KEY_NAME_wifi.
                            boolean isAvailable = NetworkUtil.isNetworkAvailable(MsSDK.getContext());
                            String netWorkType = BaseDeviceInfoHelper.getNetWorkType(MsSDK.getContext());
                            boolean isWifi = AdsStrTable.ADS_KEY_NAME_wifi.equals(netWorkType);
                            
                            // 通知所有监听器
                            for (INetworkListener listener : listenersSnapshot) {
                                listener.onNetworkChanged(isAvailable, isWifi);
                            }
                        }
                    }
                }
            };
            
            // Registering on the application context keeps the receiver from being tied to an
            // activity's lifetime. Any failure to register is swallowed.
            try {
                IntentFilter networkFilter = new IntentFilter();
                networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                // 使用ApplicationContext注册
                MsSDK.getContext().getApplicationContext().registerReceiver(networkReceiver, networkFilter);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * 获取指定ADUnitId的Banner广告配置
     * @param adUnitId 广告单元ID
     * @return BannerConfig实例，如果不存在则返回null
     */
    public BannerConfig getBannerConfig(String adUnitId) {
        // Keys are built as the ad type, an underscore and a placement constant, such as
        // MsAdType.BANNER + "_" + DEFAULT_PLACEMENT. Callers must use the same form. The result is
        // null until a config has been parsed.
        return bannerConfigs.get(adUnitId);
    }

    /**
     * 获取指定ADUnitId的插屏广告配置
     * @param adUnitId 广告单元ID
     * @return InterstitialConfig实例，如果不存在则返回null
     */
    public InterstitialConfig getInterstitialConfig(String adUnitId) {
        // Same key form as the banner lookup, using MsAdType.INTERSTITIAL and
        // DEFAULT_INTERSTITIAL. The map is replaced on every parse, so a reader sees whichever map
        // is current.
        return interstitialConfigs.get(adUnitId);
    }

    /**
     * 检查是否启用调试日志
     * @return true表示启用调试日志，false表示禁用
     */
    public boolean isDebugLogEnabled() {
        return debugLogEnabled;
    }

    /**
     * 获取指定ADUnitId的激励视频广告配置
     * @param adUnitId 广告单元ID
     * @return RewardVideoConfig实例，如果不存在则返回null
     */
    public RewardVideoConfig getRewardVideoConfig(String adUnitId) {
        // Key form is MsAdType.REWARDVIDEO + "_" + DEFAULT_VIDEO. The result is null when the last
        // parsed config had no rewarded_video object.
        return rewardVideoConfigs.get(adUnitId);
    }

    /**
     * 初始化在线配置
     * 注册网络监听器并触发配置加载
     */
    public void init() {
        // The receiver is registered first so that a fetch deferred for lack of network can be
        // resumed. configState becomes 1 (loading) before the worker task starts.
        registerNetworkReceiver();
        configState = 1;
        trackSdkInit();
        BaseHelper.runInWorkThreadPool(new Runnable() {
            @Override
            public void run() {
                try {
                    lastRequestTime = System.currentTimeMillis();
                    // lastRequestTime is stamped before the fetch. Any exception from starting the
                    // fetch is swallowed, so init itself does not throw from this task.
                    fetchConfig();
                } catch (Throwable ignored) {
                }
            }
        });
    }

    /**
     * 获取在线配置
     * 从服务器获取广告配置信息，并在成功后初始化聚合SDK
     */
    private void fetchConfig() {
        // Without network the request is only marked pending through reloadPending. The
        // connectivity receiver starts it later.
        if (NetworkUtil.isNetworkAvailable(MsSDK.getContext())) {
            reloadPending = false;
            // 如果正在加载中，直接返回
            if (loading) {
                return;
            }
            // 埋点：开始下载配置
            trackConfigDownloadStarted();
            // 标记为加载中
            loading = true;
            // A fetch that starts now makes the scheduled retry redundant, so the retry is
            // cancelled.
            if (retryRunnable != null) {
                BaseHelper.removeOnWorkThread(retryRunnable);
                retryRunnable = null;
            }

            // 请求在线配置
            OnlineConfigFetcher.fetchOnlineConfig(new Callback<String>() {
                @Override
                public void onSuccess(String data) {
                    handleConfig(data);
                }

                // Steps are ordered. State is marked loaded, the aff name is checked, parseConfig
                // fills affInfos, and only then is the init manager started. affInfos.get(0)
                // depends on parseConfig having added the rewarded-video entries first.
                public void handleConfig(String config) {
                    try {
                        // 配置获取成功，重置状态
                        loading = false;
                        // configState becomes 2 and the load time is saved before validation, so
                        // both are set even when the mediation check below rejects the config.
                        configState = 2; // 标记为加载完成
                        
                        // 保存配置加载时间戳
                        BaseSpHelper.putLong(MsSDK.getContext().getApplicationContext(),
                                AdsStrTable.KEY_CONFIG_LOAD_MILLS, System.currentTimeMillis());
                        
                        // 根据配置数据确定使用的聚合广告平台类型
                        String name = parseRewardVideoAffName(config);

                        // 校验平台一致性
                        if (!AdUnionCheckHelper.getInnerMediation().equals(name)) {
                            if (AdLoadSettings.getListener() != null) {
                                AdLoadSettings.getListener()
                                        .onInitializationFail("\u8bf7\u786e\u5b9a\u4f7f\u7528\u7684mssdk\u517c\u5bb9\u7684\u805a\u5408\u7248\u672c\u662f\u5426\u8ddf\u5f15\u5165\u4f9d\u8d56\u4e00\u81f4");
                            }
                            return;
                        }

                        // 解析配置信息
                        parseConfig(config);

                        // 查找对应的网络初始化器并初始化广告SDK
                        InitManagerFactory.createInitManager(name)
                                .initAds(name, (Activity) MsSDK.getContext(), affInfos.get(0), new AdsInitCallback() {
                            @Override
                            public void onInitSuccess(String network) {
                                // 初始化成功回调
                                if (AdLoadSettings.getListener() != null) {
                                    AdLoadSettings.getListener().onInitializationSuccess();
                                }
                                // 刷新广告请求策略
                                refreshRequestStrategies();
                            }

                            @Override
                            public void onInitFail(String network, String error) {
                                // 初始化失败回调
                                if (AdLoadSettings.getListener() != null) {
                                    AdLoadSettings.getListener().onInitializationFail(error);
                                }
                            }
                        });
                        // 埋点并重置重试计数和延迟时间
                        trackConfigDownloadSucceeded();
                        // The reset comes after the success event, so the event reports retryCount
                        // as it stood. For example, the value is 2 when the first attempt and one
                        // retry both failed and the second retry succeeded.
                        resetRetryState();
                    } catch (Throwable e) {
                        LogHelper.cpLogE(e.getMessage());
                        if (AdLoadSettings.getListener() != null) {
                            AdLoadSettings.getListener().onInitializationFail(e.getMessage());
                        }
                    }
                }

                @Override
                public void onFailed(Exception e) {
                    try {
                        // 配置请求失败处理
                        loading = false;
                        // Only the first failure of a series is tracked, because retries run with
                        // retryCount at 1 or more. The listener is notified of every failure,
                        // including ones that will be retried.
                        if (retryCount == 0) {
                            // 首次失败时埋点
                            trackConfigDownloadFailed();
                        }
                        
                        // 安排重试
                        scheduleRetry();
                        
                        // 通知初始化失败
                        if (AdLoadSettings.getListener() != null) {
                            AdLoadSettings.getListener().onInitializationFail(e.getMessage());
                        }
                    } catch (Throwable ex) {
                        LogHelper.e(ex.getMessage());
                    }
                }
            });
        } else {
            reloadPending = true;
        }
    }

    /**
     * 解析服务器配置数据
     * @param config 服务器返回的配置数据
     * @return 聚合广告平台名称，如果未找到则返回空字符串
     * @throws Throwable 解析过程中可能抛出的异常
     */
    private String parseRewardVideoAffName(String config) throws Throwable {
        // Reads just one field and builds no configs. new JSONObject throws on text that is not
        // JSON, and handleConfig catches that.
        JSONObject serverResp = new JSONObject(config);
        if (serverResp.has(AdsStrTable.ADS_CFG_KEY_NAME_ads_config)) {
            JSONObject adsConfig = serverResp.optJSONObject(AdsStrTable.ADS_CFG_KEY_NAME_ads_config);
            if (adsConfig != null) {
                if (adsConfig.has(AdsStrTable.ADS_CFG_KEY_NAME_rewarded_video)) {
                    JSONObject videoConfig = adsConfig.optJSONObject(AdsStrTable.ADS_CFG_KEY_NAME_rewarded_video);
                    JSONArray affs = videoConfig.optJSONArray(AdsStrTable.ADS_CFG_KEY_NAME_affs);
                    if (affs != null && affs.length() != 0) {
                        // A first element that is not a JSON object throws a ClassCastException
                        // here, which also reaches handleConfig's catch.
                        JSONObject affObj = (JSONObject) affs.get(0);
                        return affObj.optString(AdsStrTable.ADS_CFG_KEY_NAME_aff_name);
                    } else {
                        LogHelper.cpLogE("\u540e\u53f0\u6ca1\u6709\u914d\u7f6e\u6fc0\u52b1\u89c6\u9891");
                    }
                }
            }
        }
        return "";
    }


    /**
     * 重置重试状态
     * 将重试次数和延迟时间重置为初始值
     */
    private void resetRetryState() {
        // Called only after a successful, accepted config, so the next failure series starts again
        // at a 1-second delay and with full retry budget.
        retryCount = 0;
        retryDelaySeconds = 1;
    }

    /**
     * 安排配置重试
     * 如果重试次数未达到上限，则安排下一次重试
     */
    private void scheduleRetry() {
        // 如果已达到最大重试次数，不再重试
        if (retryCount >= 3) {
            // retryCount counts retries already run. Once three have run, no further retry is
            // scheduled and only the connectivity receiver can trigger a fetch.
            return;
        }
        
        // The runnable clears its own reference, then either uses up one retry and fetches, or
        // defers through reloadPending when there is no network. Deferring does not use up a
        // retry.
        retryRunnable = new Runnable() {
            @Override
            public void run() {
                retryRunnable = null;
                if (NetworkUtil.isNetworkAvailable(MsSDK.getContext())) {
                    retryCount++;
                    if (retryCount > 3) {
                        return;
                    }
                    fetchConfig();
                    // The delay for later retries grows as d*2+2, so the stored value moves from 1
                    // to 4 to 10 seconds after successive retry runs.
                    retryDelaySeconds = retryDelaySeconds * 2 + 2;
                } else {
                    reloadPending = true;
                }
            }
        };
        // The delay is in seconds and converted to milliseconds for the work-thread scheduler.
        BaseHelper.runOnWorkThread(retryRunnable,retryDelaySeconds  * 1000L);
    }

    /**
     * 解析配置数据并存储到相应的配置对象中
     * 解析各种广告类型（Banner、插屏、激励视频）的配置信息
     * @param config 配置数据字符串
     */
    private void parseConfig(String config) {
        try {
            // 获取AdLoadSettings单例实例，用于存储广告加载配置
            AdLoadSettings settings = AdLoadSettings.getInstance();

            // This parses the same text that parseRewardVideoAffName already read. Any exception
            // below is caught at the end and sets parseFailed.
            JSONObject serverResp = new JSONObject(config);
            
            // 解析调试日志级别配置，确定SDK是否输出详细日志
            long logLevel = serverResp.optLong(AdsStrTable.ADS_CFG_KEY_NAME_log_level);
            // A missing or zero log level keeps the level already in the settings. Debug logging
            // is still recomputed below, so it turns off in that case.
            if (logLevel != 0L) {
                settings.setLogLevel(logLevel);
            }
            setDebugLogEnabled(logLevel);

            // 解析配置版本号
            String configVersion = serverResp.optString(AdsStrTable.ADS_CFG_KEY_NAME_ver);
            // The version string is stored both in the load settings and in the tracking extra
            // config map. optString yields an empty string when the key is missing.
            settings.setConfigVersion(configVersion);
            BaseTrackingHelper.addToExtraConfigMap(AdsStrTable.ADS_MAP_KEY_NAME___config_ver,configVersion);

            // 解析重试策略配置（重试次数和延迟时间）
            parseRetryTimes(settings, serverResp);

            // 解析各广告类型配置（Banner、插屏、激励视频）
            if (serverResp.has(AdsStrTable.ADS_CFG_KEY_NAME_ads_config)) {
                JSONObject adsConfig = serverResp.optJSONObject(AdsStrTable.ADS_CFG_KEY_NAME_ads_config);
                if (adsConfig != null) {
                    // The platform list is rebuilt from this config alone.
                    affInfos.clear();
                    // 解析激励视频广告配置
                    rewardVideoConfigs = new ConcurrentHashMap<>();
                    // The map has just been replaced rather than cleared. A config without a
                    // rewarded_video object leaves it empty, and a reader holding the old map
                    // keeps a consistent view.
                    if (adsConfig.has(AdsStrTable.ADS_CFG_KEY_NAME_rewarded_video)) {
                        JSONObject videoConfig = adsConfig.optJSONObject(AdsStrTable.ADS_CFG_KEY_NAME_rewarded_video);
                        if (videoConfig != null) {
                            parseRewardVideoConfig(videoConfig, null);
                        }
                    }

                    // 解析插屏广告配置
                    interstitialConfigs = new ConcurrentHashMap<>();
                    // Rewarded video is parsed before interstitial so that affInfos starts with
                    // rewarded-video entries, which handleConfig relies on when it takes index 0.
                    if (adsConfig.has(AdsStrTable.ADS_MAP_KEY_NAME_interstitial)) {
                        JSONObject interstitialConfig = adsConfig.optJSONObject(AdsStrTable.ADS_MAP_KEY_NAME_interstitial);
                        if (interstitialConfig != null) {
                            parseInterstitialConfig(interstitialConfig, null);
                        }
                    }
                    // 解析Banner广告配置
                    bannerConfigs = new ConcurrentHashMap<>();
                    if (adsConfig.has(AdsStrTable.ADS_CFG_KEY_NAME_banner)) {
                        JSONObject bannerConfig = adsConfig.optJSONObject(AdsStrTable.ADS_CFG_KEY_NAME_banner);
                        if (bannerConfig != null) {
                            // Banner affs are stored in bannerConfigs but not added to affInfos,
                            // so they do not feed the init manager.
                            parseBannerConfig(MsAdType.BANNER, bannerConfig, null);
                        }
                    }
                    // parseFailed is cleared only when an ads_config object is present. A config
                    // without one leaves the flag at its previous value.
                    this.parseFailed = false;
                }
            }

        } catch (Throwable e) {
            // An exception part way through can leave some maps already replaced and others still
            // holding the previous config.
            this.parseFailed = true;
            LogHelper.e("\u914d\u7f6e\u89e3\u6790\u65f6\u53d1\u73b0\u5f02\u5e38", e);
        }
    }

    /**
     * 解析重试策略配置
     * 解析广告加载失败后的重试次数和延迟时间配置
     * @param settings 广告加载配置对象
     * @param config 主配置JSON对象
     * @throws JSONException 配置解析异常
     */
    private void parseRetryTimes(AdLoadSettings settings, JSONObject config) throws JSONException {
        // 检查是否存在重试策略配置
        if (config.has(AdsStrTable.ADS_CFG_KEY_NAME_retry_times)) {
            // optJSONObject returns null when the value is not an object, and that case is
            // skipped.
            JSONObject retryTimesObject = config.optJSONObject(AdsStrTable.ADS_CFG_KEY_NAME_retry_times);
            if (retryTimesObject != null) {
                // 解析重试次数
                int maxRetryCount = retryTimesObject.optInt(AdsStrTable.ADS_CFG_KEY_NAME_times);
                // A missing times key gives 0 through optInt. That count is stored even when no
                // limit array follows.
                settings.setMaxRetryCount(maxRetryCount);
                // 检查是否存在重试延迟时间配置
                if (retryTimesObject.has(AdsStrTable.ADS_CFG_KEY_NAME_limit)) {
                    JSONArray limitArray = retryTimesObject.optJSONArray(AdsStrTable.ADS_CFG_KEY_NAME_limit);
                    if (limitArray != null) {
                        // The array length is the configured retry count. A retry with no entry in
                        // the limit array reads 0 and waits the minimum. A negative count throws
                        // here.
                        long[] delays = new long[maxRetryCount];
                        for (int i = 0; i < maxRetryCount; i++) {
                            // 最小延迟时间为15秒
                            if (limitArray.optInt(i) < 15) {
                                delays[i] = 15 * 1000L;
                            } else {
                                // 延迟时间单位转换为毫秒
                                delays[i] = limitArray.optInt(i) * 1000L;
                            }
                        }
                        settings.setDelays(delays);
                    }
                }
            }
        }
    }

    /**
     * 解析Banner广告配置
     * @param adType 广告类型（Banner）
     * @param bannerConfig Banner广告配置JSON对象
     * @param innerSorts 收集广告平台名称的列表，可为null
     */
    private void parseBannerConfig(MsAdType adType, JSONObject bannerConfig, List<String> innerSorts) {
        // Any parsing error is caught and logged here, so one bad banner section does not abort
        // parseConfig.
        try {
            BannerConfig config = new BannerConfig();
            // 获取广告平台列表
            JSONArray bannerAffs = bannerConfig.optJSONArray(AdsStrTable.ADS_CFG_KEY_NAME_affs);
            // The placement is set before the affs are read, so a config with no affs still has
            // its placement and is still stored.
            config.setUpPlacement(AdsStrTable.DEFAULT_PLACEMENT);
            if (bannerAffs != null && bannerAffs.length() != 0) {
                ArrayList<MsAffInfo> affInfoList = new ArrayList<>(bannerAffs.length());

                for (int i = 0; i < bannerAffs.length(); ++i) {
                    JSONObject affObj = (JSONObject) bannerAffs.get(i);
                    // 解析广告平台信息
                    String affName = affObj.optString(AdsStrTable.ADS_CFG_KEY_NAME_aff_name);
                    String affKey = affObj.optString(AdsStrTable.ADS_CFG_KEY_NAME_aff_key);
                    // 去重：确保每个广告平台名称只出现一次
                    if (innerSorts != null && !innerSorts.contains(affName)) {
                        innerSorts.add(affName);
                    }

                    // 创建广告平台信息对象
                    MsAffInfo affInfo = new MsAffInfo(adType);
                    affInfo.mAffName = affName;
                    affInfo.mAffKey = affKey;
                    // The whole entry is kept as JSON, including fields not read here.
                    affInfo.mAffJson = affObj.toString(); // 保存原始JSON
                    affInfoList.add(affInfo);
                }
                config.setAffInfos(affInfoList);
            }
            // The key uses MsAdType.BANNER whatever adType was passed. It is the ad type, an
            // underscore and DEFAULT_PLACEMENT.
            bannerConfigs.put(MsAdType.BANNER + "_" + AdsStrTable.DEFAULT_PLACEMENT, config);
            // The listeners are one-shot. A snapshot is taken, the list is cleared, and each
            // snapshot entry is notified once. This runs even when the banner section had no affs.
            if (bannerConfigLoadListeners != null && !bannerConfigLoadListeners.isEmpty()) {
                // 复制一份列表，避免在遍历时出现并发修改异常
                ArrayList<BannerConfigLoadListener> listenersSnapshot = new ArrayList<>(bannerConfigLoadListeners);
                bannerConfigLoadListeners.clear();
                for (BannerConfigLoadListener listener : listenersSnapshot) {
                    listener.onConfigLoaded();
                }
            }
        } catch (Throwable e) {
            LogHelper.e("banner\u5e7f\u544a\u914d\u7f6e\u89e3\u6790\u65f6\u53d1\u73b0\u5f02\u5e38", e);
        }
    }

    /**
     * 解析插屏广告配置
     *
     * @param interstitialConfig 插屏广告配置JSON对象
     * @param innerSorts         收集广告平台名称的列表，可为null
     */
    private void parseInterstitialConfig(JSONObject interstitialConfig, List<String> innerSorts) {
        try {
            InterstitialConfig config = new InterstitialConfig();
            // Unlike the banner path, the placement here is set before the affs are read. In both
            // cases a config without affs is still stored.
            config.setUpPlacement(AdsStrTable.DEFAULT_INTERSTITIAL);
            // 获取广告平台列表
            JSONArray interstitialAffs = interstitialConfig.optJSONArray(AdsStrTable.ADS_CFG_KEY_NAME_affs);

            if (interstitialAffs != null && interstitialAffs.length() != 0) {
                ArrayList<MsAffInfo> affInfoList = new ArrayList<>(interstitialAffs.length());

                for (int i = 0; i < interstitialAffs.length(); ++i) {
                    JSONObject affObj = (JSONObject) interstitialAffs.get(i);
                    // 解析广告平台信息
                    String affName = affObj.optString(AdsStrTable.ADS_CFG_KEY_NAME_aff_name);
                    String affKey = affObj.optString(AdsStrTable.ADS_CFG_KEY_NAME_aff_key);
                    // 去重：保持每个广告平台名称只出现一次
                    if (innerSorts != null && !innerSorts.contains(affName)) {
                        innerSorts.add(affName);
                    }

                    // 创建广告平台信息对象
                    MsAffInfo affInfo = new MsAffInfo(MsAdType.INTERSTITIAL);
                    affInfo.mAffName = affName;
                    affInfo.mAffKey = affKey;
                    affInfo.mAffJson = affObj.toString(); // 保存原始JSON
                    affInfoList.add(affInfo);
                }
                config.setAffInfos(affInfoList);
                // The interstitial entries are appended after any rewarded-video entries already
                // added in this parse.
                affInfos.addAll(affInfoList);
            }
            // The key is MsAdType.INTERSTITIAL, an underscore and DEFAULT_INTERSTITIAL, the same
            // form getInterstitialConfig expects.
            interstitialConfigs.put(MsAdType.INTERSTITIAL + "_" + AdsStrTable.DEFAULT_INTERSTITIAL, config);
        } catch (Throwable e) {
            LogHelper.e("\u63d2\u5c4f\u5e7f\u544a\u914d\u7f6e\u89e3\u6790\u65f6\u53d1\u73b0\u5f02\u5e38", e);
        }
    }

    /**
     * 解析激励视频广告配置
     * @param rewardVideoConfig 激励视频广告配置JSON对象
     * @param innerSorts 收集广告平台名称的列表，可为null
     */
    private void parseRewardVideoConfig(JSONObject rewardVideoConfig, List<String> innerSorts) {
        try {
            RewardVideoConfig config = new RewardVideoConfig();
            // 获取广告平台列表
            JSONArray videoAffs = rewardVideoConfig.optJSONArray(AdsStrTable.ADS_CFG_KEY_NAME_affs);
            config.setUpPlacement(AdsStrTable.DEFAULT_VIDEO);
            if (videoAffs != null && videoAffs.length() != 0) {
                // Each MsAffInfo is tagged MsAdType.REWARDVIDEO, and its fields are copied from
                // the entry as in the other two parsers.
                ArrayList<MsAffInfo> affInfoList = new ArrayList<>();

                for (int i = 0; i < videoAffs.length(); ++i) {
                    JSONObject affObj = (JSONObject) videoAffs.get(i);
                    // 解析广告平台信息
                    String affName = affObj.optString(AdsStrTable.ADS_CFG_KEY_NAME_aff_name);
                    String affKey = affObj.optString(AdsStrTable.ADS_CFG_KEY_NAME_aff_key);
                    // 去重：保持每个广告平台名称只出现一次
                    if (innerSorts != null && !innerSorts.contains(affName)) {
                        innerSorts.add(affName);
                    }

                    // 创建广告平台信息对象
                    MsAffInfo affInfo = new MsAffInfo(MsAdType.REWARDVIDEO);
                    affInfo.mAffName = affName;
                    affInfo.mAffKey = affKey;
                    affInfo.mAffJson = affObj.toString(); // 保存原始JSON
                    affInfoList.add(affInfo);
                }
                config.setAffInfos(affInfoList);
                // Rewarded video is parsed first, so these entries begin affInfos, and the first
                // one becomes affInfos.get(0) in handleConfig.
                affInfos.addAll(affInfoList);
            }
            // The key is MsAdType.REWARDVIDEO, an underscore and DEFAULT_VIDEO, the same form
            // getRewardVideoConfig expects.
            rewardVideoConfigs.put(MsAdType.REWARDVIDEO + "_" + AdsStrTable.DEFAULT_VIDEO, config);
        } catch (Throwable e) {
            LogHelper.e("\u89c6\u9891\u5e7f\u544a\u914d\u7f6e\u89e3\u6790\u65f6\u53d1\u73b0\u5f02\u5e38", e);
        }
    }

    /**
     * 设置是否启用调试日志
     * @param logLevel 配置中的日志级别，大于0表示启用调试日志
     */
    private void setDebugLogEnabled(long logLevel) {
        // Only positive levels enable debug logging. Zero or negative levels disable it.
        this.debugLogEnabled = logLevel > 0L;
    }

    /**
     * 刷新广告请求策略
     * 在网络状态变化或初始化成功后，重新配置广告请求策略
     */
    private void refreshRequestStrategies() {
        // This can be called from the broadcast receiver or from an init callback. Posting to the
        // main thread keeps strategy application on one thread.
        BaseHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Banner configs are not reapplied here. sInited is set after the try block, so it
                // becomes true even when applying a strategy throws.
                try {
                    // 记录当前时间
                    elapsedRealtimeMark = SystemClock.elapsedRealtime();
                    
                    // 刷新所有激励视频广告的请求策略
                    if (rewardVideoConfigs != null && !rewardVideoConfigs.isEmpty()) {
                        // The current map is read at run time, so a parse that replaced the maps
                        // before this task ran is the one applied.
                        for (RewardVideoConfig config : rewardVideoConfigs.values()) {
                            RequestStrategyFactory.applyRequestStrategy(config, MsSDK.getContext());
                        }
                    }

                    // 刷新所有插屏广告的请求策略
                    if (interstitialConfigs != null && !interstitialConfigs.isEmpty()) {
                        for (InterstitialConfig config : interstitialConfigs.values()) {
                            RequestStrategyFactory.applyRequestStrategy(config, MsSDK.getContext());
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // 标记SDK初始化完成
                MsSDK.sInited.set(true);
            }
        });
    }

    /**
     * 添加网络状态监听器
     * @param listener 要添加的监听器
     */
    public void addNetworkListener(INetworkListener listener) {
        // Duplicates are skipped through contains, which compares with equals, so a listener added
        // twice is notified once.
        synchronized (networkListeners) {
            if (!networkListeners.contains(listener)) {
                networkListeners.add(listener);
            }
        }
    }

    /**
     * 移除网络状态监听器
     * @param listener 要移除的监听器
     */
    public void removeNetworkListener(INetworkListener listener) {
        synchronized (networkListeners) {
            networkListeners.remove(listener);
        }
    }

    /**
     * 更新应用状态（前台/后台）
     * @param isForeground 应用是否在前台
     */
    public void updateAppStatus(boolean isForeground) {
        // 应用切到前台时，清除当前广告键
        if (isForeground) {
            // The current ad key is cleared when the app returns to the foreground. Nothing
            // changes on the move to the background.
            AdLoadManager.getInstance().setCurrentAdKey(null);
        }

        // 记录应用曾进入过的前台(1)/后台(2)状态
        int flags = isForeground ? 1 : 2;
        int currentFlags = appStatusFlags;
        // For example, a foreground call sets the flags to 1, and a later background call makes
        // them 3. Repeating a state leaves them unchanged.
        if ((currentFlags & flags) == 0) {
            appStatusFlags = currentFlags | flags;
        }

        // 通知应用状态监听器
        if (appStatusListener != null) {
            appStatusListener.onAppStatusChange(isForeground);
        }
        
        // 设置超时检查激活状态
        AdLoadManager.getInstance().setTimeoutCheckActive(isForeground);
    }

    public void noop() {
    }

    /**
     * 重置应用状态标志
     */
    public void resetAppStatusFlags() {
        // Clears both bits, so the next foreground or background call records its state afresh.
        appStatusFlags = 0;
    }


    /**
     * 应用状态监听器接口
     */
    public interface AppStatusListener {
        /**
         * 应用状态变化回调
         * @param isForeground true表示应用进入前台，false表示应用进入后台
         */
        void onAppStatusChange(boolean isForeground);
    }

    /**
     * 设置应用状态监听器
     * @param listener 监听器实例
     */
    public void setAppStatusListener(AppStatusListener listener) {
        // There is only one listener. A new one replaces the previous one, and null stops
        // notification.
        this.appStatusListener = listener;
    }







    /**
     * 跟踪SDK初始化事件
     * 在后台线程中等待gaid就绪（最多500毫秒）后发起埋点
     */
    private void trackSdkInit() {
        // 在线程池中执行埋点
        BaseHelper.runInWorkThreadPool(new Runnable() {
            @Override
            public void run() {
                // The loop polls every 100 ms for up to about 500 ms. If the gaid appears at 250
                // ms, the check at about 300 ms sees it, one more sleep follows, and the event is
                // logged at about 400 ms. If it never appears, the event is logged anyway after
                // the timeout.
                try {
                    // 限时等待gaid就绪
                    long startTime = System.currentTimeMillis();
                    long timeout = 500;
                    boolean waitForGaid = TextUtils.isEmpty(BaseTrackingHelper.CONFIG_MAP.get(BaseStrTable.Base_Map_Param_Key_gaid));

                    while (waitForGaid && (System.currentTimeMillis() - startTime) < timeout) {
                        waitForGaid = TextUtils.isEmpty(BaseTrackingHelper.CONFIG_MAP.get(BaseStrTable.Base_Map_Param_Key_gaid));
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException ignored) {
                        }
                    }

                    // 埋点：SDK初始化
                    BaseTrackingHelper.build()
                            .withExtraConfigMap()
                            .setKey(AdsStrTable.ADS_CFG_KEY_NAME__NEW_SDK_INIT)
                            .log();
                } catch (Throwable ignored) {
                }
            }
        });
    }

    /**
     * 跟踪配置下载失败
     */
    private void trackConfigDownloadFailed() {
        // This runs only when retryCount is 0, so the count reported is "0". Unlike the other two
        // events, it does not attach the extra config map.
        HashMap<String, String> params = new HashMap<>();
        params.put(AdsStrTable.ADS_CFG_KEY_NAME___count, retryCount + "");
        BaseTrackingHelper.build()
                .setKey(AdsStrTable.ADS_CFG_KEY_NAME__NEW_CFG_DLDNOK)
                .addParams(params)
                .log();
    }

    /**
     * 跟踪配置下载成功
     */
    private void trackConfigDownloadSucceeded() {
        // The count is the number of retries that preceded the success, read before
        // resetRetryState zeroes it.
        HashMap<String, String> params = new HashMap<>();
        params.put(AdsStrTable.ADS_CFG_KEY_NAME___count, retryCount + "");
        BaseTrackingHelper.build()
                .withExtraConfigMap()
                .setKey(AdsStrTable.ADS_CFG_KEY_NAME__NEW_CFG_DLDOK)
                .addParams(params)
                .log();
    }

    /**
     * 跟踪配置下载开始
     */
    private void trackConfigDownloadStarted() {
        // The count is the number of retries already run. It is "0" for the first attempt and "1"
        // when the first retry starts, because the retry runnable increments it before calling
        // fetchConfig.
        HashMap<String, String> params = new HashMap<>();
        params.put(AdsStrTable.ADS_CFG_KEY_NAME___count, retryCount + "");
        BaseTrackingHelper.build()
                .withExtraConfigMap()
                .setKey(AdsStrTable.ADS_CFG_KEY_NAME__NEW_CFG_DLD)
                .addParams(params)
                .log();
    }
}
