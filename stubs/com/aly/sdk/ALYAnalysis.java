// Stand-in for the analytics SDK facade (com.aly): small working replacement that keeps one user id
// per install, records the events, keeps the ids it is given, derives the user tag from the
// conversion data and hands the Firebase id to the SDK's own report task; not the real SDK.
package com.aly.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.aly.analysis.basicdata.conversion.AFConversionDataResultListener;
import com.aly.analysis.sdk.api.ALYSDKConstant;
import com.aly.analysis.utils.DeviceUtils;
import com.aly.analysis.utils.LogUtils;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.network.ResponseListener;
import app.network.task.FirebaseGetterTask;
import app.sdk.SdkManager;

public class ALYAnalysis {

    public interface TasdkinitializdListener {
        void onSuccess(String userId);

        void onFail(String error);
    }

    /** Each log call as {name, value}; the value is null, a String, a Map or a List of Maps. */
    public static final List<Object[]> sEvents = new CopyOnWriteArrayList<>();
    /** How many times count was called for each name. */
    public static final Map<String, Integer> sCounts = new ConcurrentHashMap<>();
    public static volatile boolean sPrivacyAccessDisabled;
    public static volatile String sChannelId;
    public static volatile String sAFId;
    public static volatile String sFirebaseId;
    private static volatile String sUserId;
    private static volatile String sCustomerId;
    private static volatile String sProductId;

    public static void init(Context context, String productId, String channelId) {
        init(context, productId, channelId, null);
    }

    public static void init(Context context, String productId, String channelId, TasdkinitializdListener listener) {
        if (TextUtils.isEmpty(productId)) {
            if (listener != null) {
                listener.onFail("product id is empty");
            }
            return;
        }
        sProductId = productId;
        sChannelId = channelId;
        sUserId = getOpenId(context);
        SdkManager.getInstance().init(context, sUserId);
        if (listener != null) {
            listener.onSuccess(sUserId);
        }
    }

    public static void enalbeDebugMode(boolean enable) {
        ALYSDKConstant.sDebugLog = enable;
    }

    public static void disableAccessPrivacyInformation() {
        sPrivacyAccessDisabled = true;
    }

    public static void log(String name) {
        sEvents.add(new Object[]{name, null});
    }

    public static void log(String name, String value) {
        sEvents.add(new Object[]{name, value});
    }

    public static void log(String name, Map<String, String> params) {
        sEvents.add(new Object[]{name, params});
    }

    public static void log(String name, List<Map<String, String>> events) {
        sEvents.add(new Object[]{name, events});
    }

    public static void count(String name) {
        sCounts.merge(name, 1, Integer::sum);
    }

    /** The user tag is the media source of an attributed install, else its status ("Organic"). */
    public static void getConversionData(Map<String, Object> data, AFConversionDataResultListener listener) {
        Object status = data == null ? null : data.get("af_status");
        if (status == null) {
            listener.onFail("no af_status in the conversion data");
            return;
        }
        Object source = data.get("media_source");
        listener.onSuccess(String.valueOf(source != null ? source : status));
    }

    public static void setAFId(String afId) {
        sAFId = afId;
    }

    /** Reports the id to the server with the SDK's report task; the outcome goes to the log. */
    public static void setFirebaseId(String firebaseId) {
        sFirebaseId = firebaseId;
        FirebaseGetterTask task = new FirebaseGetterTask(firebaseId);
        task.setListener(new ResponseListener() {
            @Override
            public void onResponse(String response, int code) {
                LogUtils.debug("firebaseId reported: " + code + " " + response);
            }

            @Override
            public void onError(String error, int code) {
                LogUtils.warn("firebaseId report failed: " + code + " " + error);
            }
        });
        task.start();
    }

    public static String getUserId() {
        return sUserId;
    }

    public static void setCustomerId(String customerId) {
        sCustomerId = customerId;
    }

    public static String getCustomerId() {
        return sCustomerId;
    }

    public static String getProductId() {
        return sProductId;
    }

    /** The advertising id, made on the first call of an install. */
    public static String getAid(Context context) {
        return installId(context, "aid");
    }

    public static String getDid(Context context) {
        return DeviceUtils.getDeviceId(context);
    }

    /** The user's id with the service, made on the first call of an install; init answers with it. */
    public static String getOpenId(Context context) {
        return installId(context, "open_id");
    }

    private static synchronized String installId(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("analysis_ids", Context.MODE_PRIVATE);
        String id = sp.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(key, id).apply();
        }
        return id;
    }
}
