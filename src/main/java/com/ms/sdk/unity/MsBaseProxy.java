/*
 * Acts as the static bridge that a game engine calls into. It keeps a weak reference to the game
 * activity, initializes the SDK, and hands the activity and a message callback to the banner,
 * interstitial and rewarded-video singletons. Show, hide, readiness and reporting calls are then
 * routed to those singletons by placement id. Focus changes are fanned out to all of them and to
 * the online config, and the class also offers process exit and a reflective lookup of the
 * foreground activity.
 */
package com.ms.sdk.unity;

import android.app.Activity;
import android.os.Process;

import com.ms.sdk.MsSDK;
import com.ms.sdk.listener.MsSdkInitializationListener;
import com.ms.sdk.managerad.config.OnlineConfig;
import com.ms.sdk.wrapper.banner.MsGameEasyBannerWrapper;
import com.peldetro.common.tool.LogHelper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Map;

public class MsBaseProxy {
    public static final String TAG = "MsPolyProxy ===>";
    public static final String Function_User_Is_European_User = "user_is_european_union";//表示用户是欧盟用户
    public static final String Function_User_IsNot_European_User = "user_not_is_european_union";// 表示用户不是欧盟用户
    public static final String Function_Access_Privacy_Info_Accepted = "accepte_access_privacy_information";//用户接受隐私协议
    public static final String Function_Access_Privacy_Info_Failed = "fail_access_privacy_information";//用户拒绝隐私协议
    public static final String Function_Access_Privacy_Info_Defined = "define_access_privacy_information";//用户自定义协议

    /**
     * Held weakly so the proxy never keeps a destroyed activity alive; get() can return null after
     * the activity is collected.
     */
    public static WeakReference<Activity> sActivity;

    public static void unityLogi(String tag,String value){
        LogHelper.i(tag + value);
    }

    public static Activity getActivity(){
        return sActivity == null?null:sActivity.get();
    }

    /**
     * Null input leaves the stored activity unchanged, and passing the same live activity again
     * changes nothing.
     */
    public static void setActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        if(sActivity == null){
            sActivity = new WeakReference<>(activity);
            return;
        }
        //持有的activity与传入的不同时先清除
        if(sActivity.get() != null && sActivity.get() != activity){
            // Clearing makes the null check below succeed, which is how a different activity
            // replaces the one held before.
            sActivity.clear();
        }
        if(sActivity.get() == null){//引用为空时重新赋值
            sActivity = new WeakReference<>(activity);
        }
    }

    private static int sGameEngineType;

    /**
     * Stays -1 until bind records the activity's configuration orientation.
     */
    public static int sActivityOrentation = -1;

    public static int getGameEngineType() {
        return sGameEngineType;
    }

    public static void setGameEngineType(int gameEngineType) {
        sGameEngineType = gameEngineType;
    }

    /**
     * A null activity skips everything, including SDK init, so the callback never fires.
     */
    public static void bindSDKWithPolyProxyCallback(Activity activity, final MsPolyProxyCallback polyProxyCallback) {
        if(activity != null){
            setActivity(activity);
            // The init outcome reaches the game as the "MS_Init_Complete" message, with either
            // "success" or the error text as its payload.
            MsSDK.init(activity, new MsSdkInitializationListener() {
                @Override
                public void onInitializationSuccess() {
                    if(polyProxyCallback != null){
                        polyProxyCallback.invokeUnitySendMessage(   "MS_Init_Complete","success", "");
                    }
                }
                @Override
                public void onInitializationFail(String errorMsg) {
                    if(polyProxyCallback != null){
                        polyProxyCallback.invokeUnitySendMessage(   "MS_Init_Complete",errorMsg, "");
                    }
                }
            });
            // Each ad singleton gets the same activity and callback, so all their events reach the
            // game through one channel.
            MsGameEasyBannerWrapper.getInstance().setGameActivity(activity);
            MsGameEasyBannerWrapper.getInstance().setPolyProxyCallback(polyProxyCallback);
            MsSDKUnityInterstitialImpl.getInstance().setGameActivity(activity);
            MsSDKUnityInterstitialImpl.getInstance().setPolyProxyCallback(polyProxyCallback);
            MsSDKUnityVideoImpl.getInstance().setGameActivity(activity);
            MsSDKUnityVideoImpl.getInstance().setPolyProxyCallback(polyProxyCallback);
            // Marks the app as focused by default before any real focus event arrives.
            setApplicationDefaultFoucus(true);
            MsBaseProxy.sActivityOrentation = activity.getResources().getConfiguration().orientation;
        }

    }

    /**
     * Gaining focus also reinitializes the online config. Every focus change, gained or lost, goes
     * to the banner wrapper, the video and interstitial wrappers and updateAppStatus, in that
     * order.
     */
    public static void onApplicationFocus(boolean hasFocus) {
        MsGameEasyBannerWrapper.getInstance().onApplicationFocus(hasFocus);
        if(hasFocus){
            OnlineConfig.getInstance().init();
        }
        MsSDKUnityVideoImpl.getInstance().onApplicationFocus(hasFocus);
        MsSDKUnityInterstitialImpl.getInstance().onApplicationFocus(hasFocus);
        OnlineConfig.getInstance().updateAppStatus(hasFocus);
    }

    public static void setApplicationDefaultFoucus(boolean isDefaultFoucus) {
            MsGameEasyBannerWrapper.getInstance();
            // The flag is static on the banner wrapper, so it applies across the whole process.
            MsGameEasyBannerWrapper.isAppFocus = isDefaultFoucus;
    }

    public static void showRewardVideo(String placementId) {
        MsSDKUnityVideoImpl.getInstance().showReward(placementId);
    }

    public static boolean isRewardReady() {
          return MsSDKUnityVideoImpl.getInstance().isReady();
    }

    /**
     * Banner position is passed as an index, 0 for top and 1 for bottom, in both the hide and the
     * show methods.
     */
    public static void hideTopBanner() {
          MsGameEasyBannerWrapper.getInstance().hideBanner(0);
    }
    public static void hideBottomBanner() {
        MsGameEasyBannerWrapper.getInstance().hideBanner(1);
    }
    public static void showTopBanner(String placementId) {
        MsGameEasyBannerWrapper.getInstance().showBanner(placementId,0);
    }
    public static void showBottomBanner(String placementId) {
        MsGameEasyBannerWrapper.getInstance().showBanner(placementId,1);
    }
    public static void setTopBannerTopPadding(int topPadding) {
        MsGameEasyBannerWrapper.getInstance().setTopBannerTopPadding(topPadding);
    }
    public static void removeBanner(String placementId) {
         MsGameEasyBannerWrapper.getInstance().removeBanner(placementId);
    }

    public static boolean isInterstitialReady(String placementId) {
          return MsSDKUnityInterstitialImpl.getInstance().isReady(placementId);
    }
    public static void showInterstitial(String placementId) {
         MsSDKUnityInterstitialImpl.getInstance().showInterstitial(placementId);
    }

    public static void setInterstitialCallbackAt(String placementId) {
         MsSDKUnityInterstitialImpl.getInstance().setCallbackAt(placementId);
    }

    public static void setRewardVideoLoadCallback() {
        MsSDKUnityVideoImpl.getInstance().setLoadCallback();
    }

    /**
     * Kills the current process immediately, so no further activity lifecycle callbacks run.
     */
    public static void exitAndroidApp() {
        Process.killProcess(Process.myPid());
    }


    public static boolean isLogOpened(){
        return MsSDK.isLogOpened();
    }

    public static void setDebuggable(boolean isDebuggable){
        MsSDK.setDebuggable(isDebuggable);
    }

    /**
     * Has an empty body, so calling it does nothing.
     */
    public static void printToken(){
    }

    public static void reportILShowDid(String did,String customId) {
        MsSDKUnityInterstitialImpl.getInstance().reportILShowDid(did,customId);
    }

    public static void reportILClick(String did,String customId) {
        MsSDKUnityInterstitialImpl.getInstance().reportILClick(did,customId);
    }

    public static void reportILClose(String did,String customId) {
        MsSDKUnityInterstitialImpl.getInstance().reportILClose(did,customId);
    }

    /**
     * Reads the framework's internal activity thread and its activity records by reflection and
     * returns the first record whose paused field is false. With several unpaused records, the
     * result follows the map's iteration order. Any reflection failure, such as a field that is
     * not present, returns null.
     */
    public static Activity getCurrentActivity(){
        try{
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<Object, Object> activities = (Map<Object, Object>) activitiesField.get(activityThread);
            if (activities == null)
                return null;

            for (Object activityRecord : activities.values()) {
                Class<?> activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        }catch (Throwable e){

        }
       return null;
    }
}
