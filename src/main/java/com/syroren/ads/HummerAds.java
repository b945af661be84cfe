/*
 * Sends ad, A/B config and activity lifecycle calls to one of three ad backends. Each backend is
 * reached only by reflection, so the code still compiles and runs when a backend's classes are
 * absent. init chooses the backend once and records it in the static usingUPSDK, usingAdMob and
 * usingMopub flags. Every later method checks those flags in the order UPSDK, AdMob, Mopub. It
 * looks the target method up by name and invokes it statically for UPSDK, or on the stored
 * singleton for AdMob and Mopub. Before init runs, every flag is false, so calls do nothing and
 * query methods return false or "".
 */
package com.syroren.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public class HummerAds{

    private static Class huaweiPurchase = null;
	/**
	 * Set only by init, and read only while usingUPSDK is true. init sets that flag only after
	 * this class has loaded and its static init(Activity) has returned.
	 */
	private static Class hummerUPSDKClass = null;

	private static boolean usingUPSDK = false;

	/**
	 * Class.forName throws instead of returning null, so the result depends on whether the lookup
	 * throws. A missing class gives false. Errors such as ExceptionInInitializerError are not
	 * caught and reach the caller. The loaded class is also kept in huaweiPurchase.
	 */
	public static boolean isHuawei(){
		boolean result = false;
		try{
			huaweiPurchase = Class.forName("com.syroren.purchase.HuaweiPurchase");
            if(huaweiPurchase != null) {
				result = true;
            }
		}catch(Exception e){
		}
		return result;
	}

	private static boolean usingMopub = false;
	private static Object mopubInstance = null;

	private static Class hummerMopubClass = null;

	/**
	 * This probe uses the same pattern as isHuawei but keeps no reference to the class, so init
	 * resolves it again when Mopub is chosen.
	 */
	public static boolean useMopub(){
		boolean result = false;
		try{
			Class mopubClass = Class.forName("com.syroren.mopub.Mopub");
			if(mopubClass != null) {
				result = true;
			}
		}catch(Exception e){		
		}
		return result;
	}

	private static boolean usingAdMob = false;
	private static Object adMobInstance = null;

	private static Class hummerAdMobClass = null;


	public static void init(Activity activity){

		// When the purchase class is present, every backend flag is cleared. This turns every
		// other method in the class into a no-op.
		if (HummerAds.isHuawei()) {
			usingUPSDK = false;
			usingAdMob = false;
			usingMopub = false;
			return;
		}

		// This branch returns even when getInstance fails, which leaves all flags false. UPSDK and
		// AdMob are not tried as fallbacks.
		if (HummerAds.useMopub()) {
			usingUPSDK = false;
			usingAdMob = false;
			try {
				hummerMopubClass = Class.forName("com.syroren.mopub.Mopub");
				Method method = hummerMopubClass.getMethod("getInstance");
				// A null receiver is accepted for getInstance because it is a static method. The
				// returned object becomes the receiver for every later Mopub call.
				mopubInstance = method.invoke(null);
				usingMopub = true;
			} catch (Exception e) {
				usingMopub = false;
			}
			return;
		}


		try{
			hummerUPSDKClass = Class.forName("com.syroren.upsdk.HummerUPSDK");
			Method method = hummerUPSDKClass.getMethod("init",Activity.class);
			method.invoke(null,activity);
			// The flag is set only after invoke returns. If UPSDK's init throws, the flag stays
			// false and control moves to the AppLovin/AdMob fallback.
			usingUPSDK = true;
			Log.d("THIRD_SDK", "UPSDK init success");
		}catch(Exception e){
			e.printStackTrace();
			usingUPSDK = false;
			try{
				// AppLovin's initializeSdk takes a Context, and the activity is passed as that
				// Context. If this call throws, the AdMob wrapper is never loaded. If AdMob fails
				// after this succeeds, AppLovin stays initialized but usingAdMob is false.
				Method method = Class.forName("com.applovin.sdk.AppLovinSdk").getMethod("initializeSdk",Context.class);
				method.invoke(null,activity);

				hummerAdMobClass = Class.forName("com.syroren.admob.AdMob");
				Method getInstance = hummerAdMobClass.getMethod("getInstance");
				adMobInstance = getInstance.invoke(null);
				usingAdMob = true;
				Log.d("THIRD_SDK", "AdMob init success");
			}catch(Exception e1){
				usingAdMob = false;
				e1.printStackTrace();
			}
		}
    }
	
	/**
	 * The JSON is forwarded only to UPSDK. For other backends, and before init, it is dropped
	 * without any error.
	 */
	public static void initAbtConfigJson(String abtConfigJson){
		if(!usingUPSDK){
			return;
		}
		try{
			Method method = hummerUPSDKClass.getMethod("initAbtConfigJson",String.class);
			method.invoke(null,abtConfigJson);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * The result is "" when UPSDK is not in use or when the reflective call throws. The String
	 * cast lets a null returned by UPSDK pass through, so callers can get null as well as "".
	 */
	public static String getAbtConfig(String key){
		if(!usingUPSDK){
			return "";
		}
		String result = "";
		try{
			Method method = hummerUPSDKClass.getMethod("getAbtConfig",String.class);
			result = (String)method.invoke(null,key);
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * UPSDK receives the activity through a static call. AdMob and Mopub get a no-argument
	 * instance call, so the activity is not passed to them. onPause and onDestroy follow the same
	 * dispatch.
	 */
	public static void onResume(Activity activity){
		if(usingUPSDK){
			try{
				Method method = hummerUPSDKClass.getMethod("onResume",Activity.class);
				method.invoke(null,activity);
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(usingAdMob){
			try{
				Method method = hummerAdMobClass.getMethod("onResume");
				method.invoke(adMobInstance);
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(usingMopub){
			try{
				Method method = hummerMopubClass.getMethod("onResume");
				method.invoke(mopubInstance);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	public static void onPause(Activity activity){
		if(usingUPSDK){
			try{
				Method method = hummerUPSDKClass.getMethod("onPause",Activity.class);
				method.invoke(null,activity);
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(usingAdMob){
			try{
				Method method = hummerAdMobClass.getMethod("onPause");
				method.invoke(adMobInstance);
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(usingMopub){
			try{
				Method method = hummerMopubClass.getMethod("onPause");
				method.invoke(mopubInstance);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	
	/**
	 * Only UPSDK handles onStart; for other backends it does nothing. onRestart and onBackPressed
	 * follow the same rule.
	 */
	public static void onStart(Activity activity){
		if(usingUPSDK){
			try{
				Method method = hummerUPSDKClass.getMethod("onStart",Activity.class);
				method.invoke(null,activity);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	
	public static void onDestroy(Activity activity){
		if(usingUPSDK){
			try{
				Method method = hummerUPSDKClass.getMethod("onDestroy",Activity.class);
				method.invoke(null,activity);
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(usingAdMob){
			try{
				Method method = hummerAdMobClass.getMethod("onDestroy");
				method.invoke(adMobInstance);
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(usingMopub){
			try{
				Method method = hummerMopubClass.getMethod("onDestroy");
				method.invoke(mopubInstance);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
    
	public static void onRestart(Activity activity){
		if(usingUPSDK){
			try{
				Method method = hummerUPSDKClass.getMethod("onRestart",Activity.class);
				method.invoke(null,activity);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	public static void onBackPressed(Activity activity){
		if(usingUPSDK){
			try{
				Method method = hummerUPSDKClass.getMethod("onBackPressed",Activity.class);
				method.invoke(null,activity);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	
	/**
	 * UPSDK works with named placements, and this call uses the fixed name "return". AdMob and
	 * Mopub have no name parameter and load their single interstitial.
	 */
	public static void loadInterstitialAd(){
		if(usingUPSDK){
			try{
				Method method = hummerUPSDKClass.getMethod("loadInterstitialAdByName",String.class);
				method.invoke(null,"return");
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(usingAdMob){
			try{
				Method method = hummerAdMobClass.getMethod("loadInterstitialAd");
				method.invoke(adMobInstance);
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(usingMopub){
			try{
				Method method = hummerMopubClass.getMethod("loadInterstitialAd");
				method.invoke(mopubInstance);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * The name reaches only UPSDK. For example, loadInterstitialAdByName("pause") on AdMob does
	 * the same thing as loadInterstitialAd().
	 */
	public static void loadInterstitialAdByName(String name){
		if(usingUPSDK){
			try{
				Method method = hummerUPSDKClass.getMethod("loadInterstitialAdByName",String.class);
				method.invoke(null,name);
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(usingAdMob){
			try{
				Method method = hummerAdMobClass.getMethod("loadInterstitialAd");
				method.invoke(adMobInstance);
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(usingMopub){
			try{
				Method method = hummerMopubClass.getMethod("loadInterstitialAd");
				method.invoke(mopubInstance);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Mirrors loadInterstitialAd: UPSDK shows the "return" placement, and the other backends show
	 * their single interstitial.
	 */
	public static void showInterstitialAd(){
		if(usingUPSDK){
			try{
				Method method = hummerUPSDKClass.getMethod("showInterstitialAdByName",String.class);
				method.invoke(null,"return");
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(usingAdMob){
			try{
				Method method = hummerAdMobClass.getMethod("showInterstitialAd");
				method.invoke(adMobInstance);
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(usingMopub){
			try{
				Method method = hummerMopubClass.getMethod("showInterstitialAd");
				method.invoke(mopubInstance);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	public static void showInterstitialAdByName(String name){
		if(usingUPSDK){
			try{
				Method method = hummerUPSDKClass.getMethod("showInterstitialAdByName",String.class);
				method.invoke(null,name);
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(usingAdMob){
			try{
				Method method = hummerAdMobClass.getMethod("showInterstitialAd");
				method.invoke(adMobInstance);
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(usingMopub){
			try{
				Method method = hummerMopubClass.getMethod("showInterstitialAd");
				method.invoke(mopubInstance);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * AdMob answers false without being queried. If the UPSDK call throws, execution falls through
	 * to the final return false. A null Boolean from either backend fails to unbox, and the catch
	 * turns that into false.
	 */
	public static boolean isInterstitialAdLoaded(){
		if(usingUPSDK){
			try{
				Method method = hummerUPSDKClass.getMethod("isInterstitialAdLoadedByName",String.class);
				return (Boolean)method.invoke(null,"return");
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(usingAdMob){
			return false;
		}else if(usingMopub){
			try{
				Method method = hummerMopubClass.getMethod("isInterstitialAdLoaded");
				return (Boolean)method.invoke(mopubInstance);
			}catch(Exception e){
				e.printStackTrace();
				return false;
			}
		}
		return false;
	}
	
	
	/**
	 * The name is used only for UPSDK. Mopub reports its single interstitial whatever name is
	 * given.
	 */
	public static boolean isInterstitialAdLoadedByName(String name){
		if(usingUPSDK){
			try{
				Method method = hummerUPSDKClass.getMethod("isInterstitialAdLoadedByName",String.class);
				return (Boolean)method.invoke(null,name);
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(usingAdMob){
			return false;
		}else if(usingMopub){
			try{
				Method method = hummerMopubClass.getMethod("isInterstitialAdLoaded");
				return (Boolean)method.invoke(mopubInstance);
			}catch(Exception e){
				e.printStackTrace();
				return false;
			}
		}
		return false;
	}
	
	/**
	 * For UPSDK this is a no-argument static call. showRewardedAd, by contrast, addresses the
	 * UPSDK placement by name.
	 */
	public static void loadRewardedAd(){
		if(usingUPSDK){
			try{
				Method method = hummerUPSDKClass.getMethod("loadRewardedAd");
				method.invoke(null);
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(usingAdMob){
			try{
				Method method = hummerAdMobClass.getMethod("loadRewardedAd");
				method.invoke(adMobInstance);
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(usingMopub){
			try{
				Method method = hummerMopubClass.getMethod("loadRewardedAd");
				method.invoke(mopubInstance);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * UPSDK shows the placement named "play". AdMob and Mopub show their only rewarded ad.
	 */
	public static void showRewardedAd(){
		if(usingUPSDK){
			try{
				Method method = hummerUPSDKClass.getMethod("showRewardedAdByName",String.class);
				method.invoke(null,"play");
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(usingAdMob){
			try{
				Method method = hummerAdMobClass.getMethod("showRewardedAd");
				method.invoke(adMobInstance);
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(usingMopub){
			try{
				Method method = hummerMopubClass.getMethod("showRewardedAd");
				method.invoke(mopubInstance);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * The name matters only for UPSDK. The other backends act exactly as in showRewardedAd.
	 */
	public static void showRewardedAdByName(String name){
		if(usingUPSDK){
			try{
				Method method = hummerUPSDKClass.getMethod("showRewardedAdByName",String.class);
				method.invoke(null,name);
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(usingAdMob){
			try{
				Method method = hummerAdMobClass.getMethod("showRewardedAd");
				method.invoke(adMobInstance);
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(usingMopub){
			try{
				Method method = hummerMopubClass.getMethod("showRewardedAd");
				method.invoke(mopubInstance);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Unlike the interstitial check, this one queries all three backends. A failed UPSDK call
	 * falls through to the final false.
	 */
	public static boolean isRewardedAdLoaded(){
		if(usingUPSDK){
			try{
				Method method = hummerUPSDKClass.getMethod("isRewardedAdLoaded");
				return (Boolean)method.invoke(null);
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(usingAdMob){
			try{
				Method method = hummerAdMobClass.getMethod("isRewardedAdLoaded");
				return (Boolean)method.invoke(adMobInstance);
			}catch(Exception e){
				e.printStackTrace();
				return false;
			}
		}else if(usingMopub){
			try{
				Method method = hummerMopubClass.getMethod("isRewardedAdLoaded");
				return (Boolean)method.invoke(mopubInstance);
			}catch(Exception e){
				e.printStackTrace();
				return false;
			}
		}
		return false;
	}
	
	/**
	 * Only AdMob receives the id. The UPSDK branch is empty and Mopub is not checked, so for those
	 * backends the id is discarded.
	 */
	public static void setUserId(String id){
		if(usingUPSDK){
		}else if(usingAdMob){
			try{
				Method method = hummerAdMobClass.getMethod("setUserId",String.class);
				method.invoke(adMobInstance,id);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * The integer handle is passed unchanged to whichever backend is active. With no backend
	 * active it is ignored.
	 */
	public static void registerLuaCallback(int callback){
		if(usingUPSDK){
			try{
				Method method = hummerUPSDKClass.getMethod("registerLuaCallback",int.class);
				method.invoke(null,callback);
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(usingAdMob){
			try{
				Method method = hummerAdMobClass.getMethod("registerLuaCallback",int.class);
				method.invoke(adMobInstance,callback);
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(usingMopub){
			try{
				Method method = hummerMopubClass.getMethod("registerLuaCallback",int.class);
				method.invoke(mopubInstance,callback);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * Only Mopub handles the consent dialog. With any other backend, or none, nothing happens.
	 */
	public static void showConsentDialog() {
		if(usingMopub){
			try{
				Method method = hummerMopubClass.getMethod("showConsentDialog");
				method.invoke(mopubInstance);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
}
