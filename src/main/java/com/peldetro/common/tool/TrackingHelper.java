/*
 * Pairs static pass-through methods that edit BaseTrackingHelper's shared config maps with an
 * instance builder. build() wraps a fresh BaseTrackingHelper, and a chain such as
 * build().setKey(k).addParams(p).log() sends one event. Each setter forwards to the wrapped
 * tracker and returns this, while log and error end the chain and return nothing.
 */
package com.peldetro.common.tool;

import com.peldetro.common.base.utils.BaseTrackingHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计帮助类
 *
 */
public class TrackingHelper {

    /**
     * 构建一个统计实例
     */
    public static TrackingHelper build() {
        return new TrackingHelper();
    }

    public static void addToConfigMap(String key, String val) {BaseTrackingHelper.addToConfigMap(key,val);}
    public static void addToExtraConfigMap(String key, String val) {BaseTrackingHelper.addToExtraConfigMap(key,val);}
    public static void removeGaidDefined() {BaseTrackingHelper.removeGaidDefined();}
    public static void removePrivacyInfoConfigDefined() {BaseTrackingHelper.removePrivacyInfoConfigDefined();}
    public static void initConfigMap() {BaseTrackingHelper.initConfigMap();}
    public static void initExtraConfigMap() {BaseTrackingHelper.initExtraConfigMap();}


    /**
     * One wrapped tracker per instance, created in the constructor and never replaced.
     */
    BaseTrackingHelper tracker;
    /**
     * Private, so instances come only from build().
     */
    private TrackingHelper() {
        tracker = BaseTrackingHelper.build();
    }

    public TrackingHelper withExtraConfigMap() {
        tracker.withExtraConfigMap();
        return this;
    }

    public TrackingHelper addParams(Map<String, String> params) {
        tracker.addParams(params);
        return this;
    }

    /**
     * A HashMap argument resolves to this overload as the more specific type; both overloads
     * forward identically.
     */
    public TrackingHelper addParams(HashMap<String, String> params) {
        tracker.addParams(params);
        return this;
    }

    public TrackingHelper setKey(String key) {
        tracker.setKey(key);
        return this;
    }

    public void log() {
        tracker.log();
    }

    /**
     * Forwards the isError flag so the base tracker can mark the event as an error.
     */
    public void log(boolean isError) {
        tracker.log(isError);
    }

    public void error(String errMsg) {
        tracker.error(errMsg);
    }
}
