/*
 * Static bridge that sets up the ALYAnalysis and AppsFlyer SDKs and forwards login, payment and
 * event calls to the ALY SDKs. init first settles privacy and device-id sharing, then starts
 * ALYAnalysis; when that succeeds, it passes on the Firebase app instance id. init also hands the
 * AppsFlyer id to ALYAnalysis and, three seconds later, gives the ALY open id to AppsFlyer and
 * starts AppsFlyer. The other methods pass straight through, except logMap, which first turns a
 * JSON object string into a string map.
 */
package com.syroren.holaanalysis;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.aly.account.ALYLogin;
import com.aly.sdk.ALYAnalysis;
import com.aly.zflog.ZFLogReport;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.syroren.HummerJavaUtil;
import com.syroren.application.HummerApplication;
import com.syroren.common.HummerLog;
import com.syroren.pssdk.PsSdk;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONException;
import org.json.JSONObject;

import slots.galaxy.casino.R;

public class HummerHolaAnalysis {

    /**
     * Channel id passed to ALYAnalysis.init together with the product id string resource.
     */
    private static final String channelId = "32400";
    public static  void init(final Context context)
    {

        // Checked before ALYAnalysis.init is called further down, so the restriction is set before
        // the SDK is initialised.
        if( PsSdk.getInstance().getPrivacyInfoAgree() == false)
        {
            HummerLog.d("PsSdk","disableAccessPrivacyInformation");
            ALYAnalysis.disableAccessPrivacyInformation();
        }
        try {
            // Amazon builds ship AmazonPurchase; only then is the device id shared
            Class.forName("com.syroren.purchase.AmazonPurchase");
            String imeiStr = HummerJavaUtil.getIMEI();

            AppsFlyerLib.getInstance().setAndroidIdData(imeiStr);

            ALYAnalysis.setCustomerId(imeiStr);

        }catch (ClassNotFoundException e)
        {

            // Without that class, AppsFlyer is told not to collect the Android ID, and no customer
            // id is set here.
            AppsFlyerLib.getInstance().setCollectAndroidID(false);
        }

        ALYAnalysis.init(context, HummerApplication.getContext().getResources().getString(R.string.product_id), channelId, new ALYAnalysis.TasdkinitializdListener(){
            @Override
            public void onSuccess(String userId) {
                // 初始化成功
                HummerLog.i("ALYAnalysis","init success userId is   "+ userId);

                // Fetching the app instance id is a second asynchronous step; the id reaches
                // ALYAnalysis only if the task succeeds with a non-null result.
                FirebaseAnalytics.getInstance(context).getAppInstanceId().addOnCompleteListener(new OnCompleteListener(){
                    @Override
                    public void onComplete(@NonNull Task task) {
                        if (task.isSuccessful()) {
                            String result = (String)task.getResult();
                            if(result!=null)
                            {
                                HummerLog.d("Firebase-Id",result);
                                ALYAnalysis.setFirebaseId(result);
                            }
                        }
                    }
                });
            }
            @Override
            public void onFail(String errString) {
                // 初始化失败
                HummerLog.i("ALYAnalysis","init error  "+errString);
            }
        });

        //关闭AppsFlayer的imei收集
        AppsFlyerLib.getInstance().setCollectIMEI(false);
        // Read and passed on at once, without waiting for the ALYAnalysis init callback.
        String af_id  = AppsFlyerLib.getInstance().getAppsFlyerUID(context);
        ALYAnalysis.setAFId(af_id);
        // new Handler() binds to the calling thread's Looper, so init needs a thread that has one.
        // After 3000 ms the open id is read and set as the AppsFlyer customer user id, and only
        // then is AppsFlyer started.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String openId  = ALYAnalysis.getOpenId(context);
                AppsFlyerLib.getInstance().setCustomerUserId(openId);
                Log.d("THIRD_SDK", "ALYAnalysis openId " + openId);
                // Starts AppsFlyer with the Cocos2dx activity context, not the context given to
                // init.
                AppsFlyerLib.getInstance().start(Cocos2dxActivity.getContext());
            }
        },3*1000);
        HummerLog.d("PsSdk","AppsFlyer AFId "+af_id);
    }
    public  static void guestLogin(String playerId)
    {
        ALYLogin.guestLogin(playerId);
    }
    public  static void facebookLogin(String access_token, String app_id, String openId)
    {
        ALYLogin.facebookLogin(access_token,app_id,openId);
    }
    public  static void huaweiLogin(String openId, String uid, String imei, String mac, String playerId,String accessToken,String busiEnv,String appIdForFacebook)
    {
        ALYLogin.huaWeiLogin(openId, uid, imei, mac, playerId,accessToken,busiEnv,appIdForFacebook);
    }
    public  static void huaweiLoginWithNoAuth(String uId, String imei, String busiEnv,String appIdForFacebook)
    {

        ALYLogin.huaWeiLoginNonAuth(uId,imei,busiEnv,appIdForFacebook);

    }
    public static void logPayment(String event, String token,String currencyType)
    {
        // No extra map is sent with the payment report.
        ZFLogReport.logReportWithExtraMap(event,token,currencyType,null);
    }
    public  static void log(String name)
    {
        ALYAnalysis.log(name);
    }
    public static void log(String name, String value)
    {
        ALYAnalysis.log(name, value);
    }
    public static void log(String name, Map<String, String> params)
    {
        ALYAnalysis.log(name, params);
    }
    public static void logMap(String eventName, String jsonMap)
    {

        // An empty string fails parsing and is only printed, so no event is sent; the Firebase
        // wrapper instead logs an empty string as a bare event.
        try
        {
            JSONObject jsonMapObj = new JSONObject(jsonMap);
            Map<String, String> paramsMap = new HashMap<>();


            Iterator<String> it = jsonMapObj.keys();

            while(it.hasNext())
            {
                String key = it.next();
                // getString turns non-string values into text, so every map value is a string.
                paramsMap.put(key, jsonMapObj.getString(key));

            }

            ALYAnalysis.log(eventName, paramsMap);
        }catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
    public static void count(String name)
    {
        ALYAnalysis.count(name);
    }
}
