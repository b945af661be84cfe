/*
 * Static methods that take plain strings, numbers and byte arrays. Most forward to the app's
 * purchase, Facebook, deep link, ad, notice, upload and messaging helpers; a few read device or
 * app state directly. Optional modules (Huawei purchase, the AppsFlyer wrapper, Adjust purchase,
 * Firebase analytics and in-app reviews) are reached only by reflection inside try blocks, so when
 * a class is absent the call prints a stack trace and does nothing. The Firebase analytics and
 * review wrappers are looked up once and cached in static fields; the other reflective lookups
 * repeat on every call. Callbacks are passed on as integer Lua function ids.
 */
package com.syroren.common;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.aly.duration.DurationReport;
import com.google.android.ads.mediationtestsuite.MediationTestSuite;
import com.google.firebase.messaging.FirebaseMessaging;
import com.syroren.HummerJavaUtil;
import com.syroren.ads.HummerAds;
import com.syroren.debug.UploadFoldersZip;
import com.syroren.deeplink.HummerDeeplink;
import com.syroren.facebook.Facebook;
import com.syroren.notification.FirebaseMsg;
import com.syroren.notification.NoticeMgr;
import com.syroren.purchase.Purchase;
import com.syroren.upsdk.HummerUPSDK;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lua.AppActivity;

public class LuaCommon {

    /**
     * Both fields are overwritten by each Huawei method on every call. Class.forName throws
     * ClassNotFoundException instead of returning null, so an absent HuaweiPurchase ends in the
     * catch block. When that class is present, the method that actually runs is the static one on
     * Purchase, not on HuaweiPurchase.
     */
    private static Class purchase = null;
    private static Class huaweiPurchase = null;

    /**
     * Cached by firebaseTrackEvent, whose lookup reruns only while the instance is null, so after
     * one success every later call reuses both fields. If getInstance returns null, the class
     * stays set and the lookup is tried again on the next call.
     */
    private static Class firebaseAnalyticsClass = null;
    private static Object firebaseAnalyticsIns = null;

    /**
     * Shared by registerGoogleReviewsEvent, loadReviewInfo and launchReviewFlow. Whichever runs
     * first performs the lookup, and after the first success all three use the same instance.
     */
    private static Class googleReviewClass = null;
    private static Object googleReviewIns = null;

    /**
     * The purchase, Facebook, deep link and ad methods below pass their arguments straight through
     * to static or singleton helpers and add no logic of their own.
     */
    public static void registerPurchaseEvent(int luaFunctionId) {
        Purchase.registerLuaCallback(luaFunctionId);
    }

    public static void buy(String productId, String purchaseId) {
        Purchase.purchase(productId, purchaseId);
    }

    public static void purchaseTryAgain() {
        Purchase.tryAgain();
    }

    public static boolean consume(String payload) {
        return Purchase.consume(payload);
    }

    public static void login() {
        Facebook.getInstance().login();
    }

    public static void logout() {
        Facebook.getInstance().logout();
    }

    public static void fetchFriends() {
        Facebook.getInstance().fetchFriends();
    }

    public static void shareUrl(String url, boolean isShareAPI) {
        Facebook.getInstance().shareUrl(url, isShareAPI);
    }

    public static void shareVictory(String data, boolean isShareAPI) {
        Facebook.getInstance().shareVictory(data, isShareAPI);
    }

    public static void inviteFriends(String title, String message) {
        Facebook.getInstance().inviteFriends(title, message);
    }

    public static boolean getIsLogin() {
        return Facebook.getInstance().isLogin();
    }

    public static void registerFacebookEvent(int luaFunctionId) {
        Facebook.getInstance().registerLuaCallback(luaFunctionId);
    }

    /**
     * Each Huawei method probes for HuaweiPurchase before reflecting on Purchase, so in a build
     * without that class the Purchase method is never reached.
     */
    public static void queryHuaweiProducts(String productId) {
        try {
            huaweiPurchase = Class.forName("com.syroren.purchase.HuaweiPurchase");
            if (huaweiPurchase != null) {
                purchase = Class.forName("com.syroren.purchase.Purchase");
                Method queryProducts = purchase.getMethod("queryProducts", String.class);
                queryProducts.invoke(null, productId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void registerHuaweiLoginEvent(int luaFunctionId) {
        try {
            huaweiPurchase = Class.forName("com.syroren.purchase.HuaweiPurchase");
            if (huaweiPurchase != null) {
                purchase = Class.forName("com.syroren.purchase.Purchase");
                Method registerHuaweiLoginEvent = purchase.getMethod("registerHuaweiLoginEvent", int.class);
                registerHuaweiLoginEvent.invoke(null, luaFunctionId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void huaweiLogin() {
        try {
            huaweiPurchase = Class.forName("com.syroren.purchase.HuaweiPurchase");
            if (huaweiPurchase != null) {
                purchase = Class.forName("com.syroren.purchase.Purchase");
                Method huaweiLogin = purchase.getMethod("huaweiLogin");
                huaweiLogin.invoke(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEvent(String event, String paramsJsonStr) {
        Facebook.getInstance().logEvent(event, paramsJsonStr);
    }

    public static void registerDeeplinkEvent(int luaFunctionId) {
        HummerDeeplink.getInstance().registerLuaCallback(luaFunctionId);
    }

    public static String getDeeplinkParam(String paramName) {
        return HummerDeeplink.getInstance().getParameter(paramName);
    }

    public static String getDeeplinkQuery() {
        return HummerDeeplink.getInstance().getQuery();
    }

    public static void loadInterstitialAd() {
        HummerAds.loadInterstitialAd();
    }

    public static void loadInterstitialAdByName(String name) {
        HummerAds.loadInterstitialAdByName(name);
    }

    public static void showInterstitialAd() {
        HummerAds.showInterstitialAd();
    }

    public static void showInterstitialAdByName(String name) {
        HummerAds.showInterstitialAdByName(name);
    }

    public static boolean isInterstitialAdLoaded() {
        return HummerAds.isInterstitialAdLoaded();
    }

    public static boolean isInterstitialAdLoadedByName(String name) {
        return HummerAds.isInterstitialAdLoadedByName(name);
    }

    public static void loadRewardedAd() {
        HummerAds.loadRewardedAd();
    }

    public static void showRewardedAd() {
        HummerAds.showRewardedAd();
    }

    public static void showRewardedAdByName(String name) {
        HummerAds.showRewardedAdByName(name);
    }

    public static boolean isRewardedAdLoaded() {
        return HummerAds.isRewardedAdLoaded();
    }

    public static void showConsentDialog() {
        HummerAds.showConsentDialog();
    }

    public static void setAdUserId(String id) {
        HummerAds.setUserId(id);
    }

    public static void setAdCallback(int luaCallbackId)
    {
        HummerAds.registerLuaCallback(luaCallbackId);
    }

    public static void initAbtConfigJson(String abtProdJsonStr) {
        HummerAds.initAbtConfigJson(abtProdJsonStr);
    }

    public static String getAbtConfig(String key) {
        return HummerAds.getAbtConfig(key);
    }

    /**
     * The message arrives as bytes and is decoded with the platform default charset, which is
     * UTF-8 on Android, before it is passed to NoticeMgr.
     */
    public static void setQuitAppNotice(byte[] message) {
        NoticeMgr.getInstance().setQuitAppNotice(new String(message));
    }

    public static void setNormalNotice(float triggerTime, String title, String msg, int noticeId) {
        // Trigger time arrives in seconds as a float and becomes milliseconds, with the fraction
        // truncated by the cast: 2.5 gives 2500, and 0.0015 gives 1.
        long triggerAtMillis = (long) (triggerTime * 1000f);
        NoticeMgr.getInstance().setNormalNotice(triggerAtMillis, title, msg, noticeId);
    }

    public static void setNoticeData(float triggerTime, byte[] title, int noticeId, int fontSize) {
        // Same seconds-to-milliseconds conversion as setNormalNotice; the title bytes are decoded
        // with the default charset.
        long dlyDelivery = (long) (triggerTime * 1000f);
        NoticeMgr.getInstance().setNoticeData(dlyDelivery, new String(title), noticeId, fontSize);
    }

    public static void removeNoticeById(int noticeId) {
        NoticeMgr.getInstance().removeNoticeById(noticeId);
    }

    public static void setNotificationToggle(boolean status) {
        NoticeMgr.getInstance().setNotificationToggle(status);
    }

    public static boolean getNotificationEnabled() {
        return NoticeMgr.getInstance().getNotificationEnabled();
    }

    public static void turnToApplicationSettings() {
        NoticeMgr.getInstance().turnToApplicationSettings();
    }

    public static void onQuitApp() {
        // Passes a null activity, so NoticeMgr.onAppActivityStop must accept null on this path.
        NoticeMgr.getInstance().onAppActivityStop(null);
    }

    /**
     * Reflective because the AppsFlyer wrapper may be absent. getInstance is looked up and invoked
     * on every call and returns the lazily created singleton. value is the JSON object string that
     * trackEvent flattens into a string map.
     */
    public static void appsFlyerTrackEvent(String event, String value) {
        try {
            Class clazz = Class.forName("com.syroren.appsflyer.HummerAppsFlyer");
            Method getInstance = clazz.getMethod("getInstance");
            Object instance = getInstance.invoke(null);
            Method trackEvent = clazz.getMethod("trackEvent", String.class, String.class);
            trackEvent.invoke(instance, event, value);
            Log.i("THIRD_SDK", "AppsFlyer track event SUCCESS");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the active network's type is Wi-Fi or Ethernet. Mobile data, no
     * active network, or no ConnectivityManager all give false.
     */
    public static boolean checkNetworkConnected() {
        boolean isWifiOrEthernetConnected = false;
        ConnectivityManager connMgr =
                (ConnectivityManager) Cocos2dxHelper.getActivity().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
            ArrayList<Integer> wifiOrEthernetTypes = new ArrayList<>();
            wifiOrEthernetTypes.add(ConnectivityManager.TYPE_WIFI);
            try {
                // TYPE_ETHERNET is read by reflection. If the field does not exist,
                // NoSuchFieldException is swallowed and only Wi-Fi counts; an
                // IllegalAccessException is rethrown unchecked and escapes the method.
                Field field = ConnectivityManager.class.getDeclaredField("TYPE_ETHERNET");
                wifiOrEthernetTypes.add(field.getInt(null));
            } catch (NoSuchFieldException e) {
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            if (activeNetworkInfo != null) {
                if (wifiOrEthernetTypes.contains(activeNetworkInfo.getType()))
                    isWifiOrEthernetConnected = true;
            }
        }
        return isWifiOrEthernetConnected;
    }

    public static void setRebootTime(int seconds) {
        // Stores the value as given, in seconds, in a static field of AppActivity; nothing is
        // checked here.
        AppActivity.rebootTime = seconds;
    }

    public static String getFcmId() {
        // Falls back to an empty string, so callers never receive null before a messaging token
        // has been set.
        if (FirebaseMsg.token != null)
            return FirebaseMsg.token;
        return "";
    }

    public static String getAdid() {
        return HummerJavaUtil.getAdid();
    }

    public static String getSkuDetailsString() {
        return HummerJavaUtil.getSkuDetailsString();
    }

    public static void subscribeToTopic(String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }

    public static void unsubscribeFromTopic(String topic) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
    }

    /**
     * A missing Adjust utility class ends in the catch block, and a null getInstance result skips
     * registration. In either case the callback is not registered and the caller is not told.
     */
    public static void registerAdjustPurchaseCallback(int luaFunctionId) {
        try {
            Class clazz = Class.forName("com.adjust.sdk.util.AdjustPurchaseUtil");
            if (clazz != null) {
                Method getInstance = clazz.getMethod("getInstance");
                Object adjustPurchaseUtil = getInstance.invoke(null);
                if (adjustPurchaseUtil != null) {
                    clazz.getMethod("registerLuaCallback", int.class).invoke(adjustPurchaseUtil, luaFunctionId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The current activity must be a Cocos2dxActivity for the cast to succeed; touch handling is
     * toggled on its GL surface view.
     */
    public static void setMultipleTouchEnabled(boolean enabled) {
        ((Cocos2dxActivity)Cocos2dxHelper.getActivity())
        .getGLSurfaceView()
        .setMultipleTouchEnabled(enabled);
    }

    public static void firebaseTrackEvent(String event, String value){
        try {
            // The first successful call resolves and caches the wrapper; the getMethod lookup for
            // logMap still runs on every call.
            if (firebaseAnalyticsIns == null) {
                firebaseAnalyticsClass = Class.forName("com.syroren.firebaseanalytics.HummerFirebaseAnalytics");
                Method getInstance = firebaseAnalyticsClass.getMethod("getInstance");
                firebaseAnalyticsIns = getInstance.invoke(null);
            }
            if (firebaseAnalyticsIns != null && firebaseAnalyticsClass != null) {
                Method logMap = firebaseAnalyticsClass.getMethod("logMap", String.class, String.class);
                logMap.invoke(firebaseAnalyticsIns, event, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void registerGoogleReviewsEvent(int luaFunctionId) {
        try {
            if (googleReviewIns == null) {
                googleReviewClass = Class.forName("com.syroren.reviews.InAppReviews");
                Method getInstance = googleReviewClass.getMethod("getInstance");
                googleReviewIns = getInstance.invoke(null);
            }
            // Both fields are checked because getInstance may return null while the class is
            // already cached.
            if (googleReviewIns != null && googleReviewClass != null) {
                Method registerLuaCallback = googleReviewClass.getMethod("registerLuaCallback", int.class);
                registerLuaCallback.invoke(googleReviewIns, luaFunctionId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadReviewInfo() {
        try {
            if (googleReviewIns == null) {
                googleReviewClass = Class.forName("com.syroren.reviews.InAppReviews");
                Method getInstance = googleReviewClass.getMethod("getInstance");
                googleReviewIns = getInstance.invoke(null);
            }
            if (googleReviewIns != null && googleReviewClass != null) {
                Method pubLoadReviewInfo = googleReviewClass.getMethod("pubLoadReviewInfo");
                pubLoadReviewInfo.invoke(googleReviewIns);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void launchReviewFlow() {
        try {
                if (googleReviewIns == null) {
                googleReviewClass = Class.forName("com.syroren.reviews.InAppReviews");
                Method getInstance = googleReviewClass.getMethod("getInstance");
                googleReviewIns = getInstance.invoke(null);
            }
            if (googleReviewIns != null && googleReviewClass != null) {
                Method pubLaunchReviewFlow = googleReviewClass.getMethod("pubLaunchReviewFlow");
                pubLaunchReviewFlow.invoke(googleReviewIns);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isAdsInitialized() {
        return HummerUPSDK.isInitialized();
    }

    public static void admobTestView() {
        // The test suite opens UI, so it is launched from a runnable on the activity's UI thread
        // rather than on the calling thread.
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MediationTestSuite.launch(Cocos2dxHelper.getActivity());
            }
        });
    }
    public static String getDRMId(String brand) {
        return HummerJavaUtil.getDRMId();
    }

    /**
     * Same as registerUploadZip: getInstance is called and its result discarded, then the callback
     * is registered through the static registerLuaCallback.
     */
    public static void registerUploadZipFolder(int luaFunctionId) {
        UploadFoldersZip.getInstance();
        UploadFoldersZip.registerLuaCallback(luaFunctionId);
    }

    public static void uploadZipFolders(String tmpPath, String zipName, String foldersName) {
        Log.d("LuaCommon", "uploadZipFolders!");
        // foldersName is a semicolon-separated list. "logs;cache" gives [logs, cache]; trailing
        // empty entries are dropped, so "logs;" gives [logs]; an empty string gives one empty
        // name. A null foldersName throws NullPointerException here.
        String[] folderNames = foldersName.split(";");
        List<String> folders = new ArrayList<>();
        for (String folder : folderNames) {
            folders.add(folder);
            Log.d("LuaCommon", "folder %s"+folder);
        }

        Log.d("LuaCommon", "   %s"+tmpPath);
        Log.d("LuaCommon", "zipName %s"+zipName);

        UploadFoldersZip.getInstance().ZipUpLoad(tmpPath, zipName, folders);
    }

    public static void registerUploadZip(int luaFunctionId) {
        UploadFoldersZip.getInstance();
        UploadFoldersZip.registerLuaCallback(luaFunctionId);
    }

    public static void initDurationReportWithServerNameByUid(String name) {
        // Only the third of the four parameters, the name, is supplied; the other three are passed
        // as null.
        DurationReport.setParam(null, null, name, null);
    }
}
