/*
 * Wraps the AppsFlyer SDK behind a lazily created singleton. init starts the SDK with a dev key
 * from string resources and a conversion listener. On successful conversion data, that listener
 * passes the map to ALYAnalysis.getConversionData and forwards the resulting user tag to native
 * code on the main thread. trackEvent turns a JSON object string into a flat map and logs it as an
 * AppsFlyer event. HummerApplication reaches getInstance and init by reflection, and LuaCommon
 * reaches trackEvent the same way.
 */
package com.syroren.appsflyer;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.aly.analysis.basicdata.conversion.AFConversionDataResultListener;
import com.aly.sdk.ALYAnalysis;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

import slots.galaxy.casino.R;

public class HummerAppsFlyer {

    private static String tag = "HummerAppsFlyer";
    /**
     * Created on the first getInstance call and reused afterward; the private constructor leaves
     * getInstance as the only way to obtain it.
     */
    private static HummerAppsFlyer ms_instance;

    private HummerAppsFlyer(){

    }

    public void onCreate(){

    }

    public void init(Application application){
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> map) {
                ALYAnalysis.getConversionData(
                        map,
                        new AFConversionDataResultListener() {
                            @Override
                            public void onSuccess(String userTag) {
                                // The user tag goes to native code on the main looper, 100 ms
                                // after the ALY result arrives, rather than on the callback's own
                                // thread.
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setUserTag(userTag);
                                    }
                                }, 100);
                            }

                            @Override
                            public void onFail(String error) {

                            }
                        });
            }

            // Failures and app-open attribution are ignored; only successful conversion data leads
            // to a user tag.
            @Override
            public void onConversionDataFail(String error) {
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> map) {

            }

            @Override
            public void onAttributionFailure(String error) {

            }
        };
        Log.d("THIRD_SDK", "AppsFlyerLib.getInstance().init");
        // The dev key comes from the af_dev_key string resource, and the SDK receives the
        // application context.
        AppsFlyerLib.getInstance().init(application.getString(R.string.af_dev_key), conversionListener,
                application.getApplicationContext());
    }

    /**
     * Builds a map with String values, because getString coerces non-string values:
     * {"level":3,"win":true} becomes level="3" and win="true". "{}" logs the event with an empty
     * map. Invalid JSON throws JSONException, which is caught, so nothing is logged.
     */
    public void trackEvent(String eventName, String eventValues) {
        final Map<String, Object> eventValueMap = new HashMap<String, Object>();
        try {
            JSONObject json = new JSONObject(eventValues);
            Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                eventValueMap.put(key, json.getString(key));
            }

            // Uses the application context of the current Cocos2dx activity, so an activity must
            // already be set when this runs.
            AppsFlyerLib.getInstance().logEvent(Cocos2dxHelper.getActivity().getApplicationContext(), eventName, eventValueMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented in native code, so it can only be called once the library that provides it has
     * been loaded.
     */
    public native static void setUserTag(String userTag);

    public static HummerAppsFlyer getInstance(){
        if (ms_instance == null){
            ms_instance = new HummerAppsFlyer();
        }

        return ms_instance;
    }
}
