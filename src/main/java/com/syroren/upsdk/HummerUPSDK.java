/*
 * Bridges the ad SDK to the Lua side: init binds a proxy callback whose messages are forwarded
 * through callLua, and the lifecycle methods pass each activity event on to the SDK. The Lua
 * function id and the A/B-test JSON are static, shared by all calls. registerLuaCallback has to
 * run before any message can reach Lua.
 */
package com.syroren.upsdk;

import android.app.Activity;

import com.ms.sdk.MsSDK;
import com.ms.sdk.unity.MsBaseProxy;
import com.ms.sdk.unity.MsPolyProxyCallback;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game's ads over the ad SDK's engine proxy; the ads bridge reaches these static methods by
 * reflection. Every proxy message goes to the registered Lua callback as JSON with "event",
 * "data" and "placementId"; messages before registration are dropped.
 */
public class HummerUPSDK {
    /**
     * 0 means no Lua function is registered; callLua checks it before building any message.
     */
    private static int m_uLuaCallback = 0;
    private static JSONObject abtConfig = new JSONObject();

    public static void init(Activity activity) {
        MsBaseProxy.bindSDKWithPolyProxyCallback(activity, new MsPolyProxyCallback() {
            @Override
            public void invokeUnitySendMessage(String functionName, String message, String placeId) {
                callLua(functionName, message, placeId);
            }
        });
    }

    public static boolean isInitialized() {
        return MsSDK.isSdkInited();
    }

    public static void registerLuaCallback(int luaCallback) {
        m_uLuaCallback = luaCallback;
        // The function is retained so the Lua bridge keeps a reference to it for the repeated
        // calls callLua makes later.
        Cocos2dxLuaJavaBridge.retainLuaFunction(m_uLuaCallback);
    }

    private static void callLua(String event, String data, String placeId) {
        if (0 == m_uLuaCallback) return;
        JSONObject object = new JSONObject();
        // A put failure is only printed, and the object is still sent with whatever keys were set.
        try {
            object.put("event", event);
            object.put("data", data);
            object.put("placementId", placeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON string is queued for the engine thread, so this returns before Lua runs.
        AppActivity.callLuaFunction(m_uLuaCallback, object.toString());
    }

    /**
     * Keeps the A/B-test config; invalid JSON keeps the previous one.
     */
    public static void initAbtConfigJson(String json) {
        try {
            abtConfig = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * "" for a key the A/B-test config lacks.
     */
    public static String getAbtConfig(String key) {
        return abtConfig.optString(key);
    }

    public static void onStart(Activity activity) {
        MsSDK.onStart(activity);
    }

    public static void onRestart(Activity activity) {
        MsSDK.onRestart(activity);
    }

    public static void onResume(Activity activity) {
        // Focus is reported to the proxy after the SDK has its resume, and lost in onPause after
        // its pause, following the activity's visibility.
        MsSDK.onResume(activity);
        MsBaseProxy.onApplicationFocus(true);
    }

    public static void onPause(Activity activity) {
        MsSDK.onPause(activity);
        MsBaseProxy.onApplicationFocus(false);
    }

    public static void onDestroy(Activity activity) {
        MsSDK.onDestroy(activity);
    }

    public static void onBackPressed(Activity activity) {
        MsSDK.onBackPressed(activity);
    }

    /**
     * Loading an interstitial is requested by registering the proxy's interstitial callback for
     * that name.
     */
    public static void loadInterstitialAdByName(String name) {
        MsBaseProxy.setInterstitialCallbackAt(name);
    }

    public static void showInterstitialAdByName(String name) {
        MsBaseProxy.showInterstitial(name);
    }

    public static boolean isInterstitialAdLoadedByName(String name) {
        return MsBaseProxy.isInterstitialReady(name);
    }

    /**
     * Rewarded ads take no name when loaded or checked, only when shown.
     */
    public static void loadRewardedAd() {
        MsBaseProxy.setRewardVideoLoadCallback();
    }

    public static void showRewardedAdByName(String name) {
        MsBaseProxy.showRewardVideo(name);
    }

    public static boolean isRewardedAdLoaded() {
        return MsBaseProxy.isRewardReady();
    }
}
