package com.peldetro.common.base.utils;

import com.peldetro.common.base.string.BaseStrTable;
import com.peldetro.common.tool.analytics.AnalyticsHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tracking events: build() starts one, log() hands its key with CONFIG_MAP and its parameters to
 * the analytics SDK.
 */
public class BaseTrackingHelper {
    /** The common parameters of every event. */
    public static final Map<String, String> CONFIG_MAP = new ConcurrentHashMap<>();
    /** The extra parameters an event adds with withExtraConfigMap(). */
    public static final Map<String, String> EXTRA_CONFIG_MAP = new ConcurrentHashMap<>();

    private final Map<String, String> mParams = new HashMap<>();
    private String mKey;
    private String mErrorMsg = "";

    public static BaseTrackingHelper build() {
        return new BaseTrackingHelper();
    }

    public static void initConfigMap() {
        CONFIG_MAP.putAll(BaseDeviceInfoHelper.INFO_MAP);
    }

    public static void initExtraConfigMap() {
        EXTRA_CONFIG_MAP.clear();
    }

    public static void addToConfigMap(String key, String val) {
        CONFIG_MAP.put(key, val);
    }

    public static void addToExtraConfigMap(String key, String val) {
        EXTRA_CONFIG_MAP.put(key, val);
    }

    public static void removeGaidDefined() {
        CONFIG_MAP.remove(BaseStrTable.Base_Map_Param_Key_gaid);
    }

    /**
     * Takes out the entries that identify the device.
     */
    public static void removePrivacyInfoConfigDefined() {
        CONFIG_MAP.remove(BaseStrTable.Base_Map_Param_Key_gaid);
        CONFIG_MAP.remove(BaseStrTable.Base_Map_Param_Key_android_id);
    }

    public BaseTrackingHelper setKey(String key) {
        mKey = key;
        return this;
    }

    public BaseTrackingHelper addParams(Map<String, String> params) {
        mParams.putAll(params);
        return this;
    }

    public BaseTrackingHelper withExtraConfigMap() {
        mParams.putAll(EXTRA_CONFIG_MAP);
        return this;
    }

    public void log() {
        log(false);
    }

    /**
     * An error event carries its message under Base_Map_Param_Key_error_msg.
     */
    public void log(boolean isError) {
        Map<String, String> params = new HashMap<>(CONFIG_MAP);
        params.putAll(mParams);
        if (isError) {
            params.put(BaseStrTable.Base_Map_Param_Key_error_msg, mErrorMsg);
        }
        AnalyticsHelper.logWithParams(mKey, params);
    }

    public void error(String msg) {
        mErrorMsg = msg;
        log(true);
    }
}
