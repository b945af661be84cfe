// Stand-in for the AppsFlyer SDK (com.appsflyer): small working replacement that keeps the settings
// and ids it is given, records the events and, on start, gives the conversion listener this
// install's conversion data (organic: no attribution server stands behind it); not the real SDK.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppsFlyerLib {
    /** Each logged event as {name, values}. */
    public static final List<Object[]> sEvents = new CopyOnWriteArrayList<>();
    private static AppsFlyerLib sInstance;

    public String mDevKey;
    public AppsFlyerConversionListener mConversionListener;
    public String mCustomerUserId;
    public String mAndroidIdData;
    public boolean mCollectAndroidId = true;
    public boolean mCollectImei = true;
    public boolean mStarted;

    public static synchronized AppsFlyerLib getInstance() {
        if (sInstance == null) {
            sInstance = new AppsFlyerLib();
        }
        return sInstance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        mDevKey = devKey;
        mConversionListener = listener;
        return this;
    }

    /** Delivers the conversion data: the install time is kept from the first start of the install. */
    public void start(Context context) {
        mStarted = true;
        if (mConversionListener == null) {
            return;
        }
        if (TextUtils.isEmpty(mDevKey)) {
            mConversionListener.onConversionDataFail("dev key is empty");
            return;
        }
        SharedPreferences sp = prefs(context);
        long installTime = sp.getLong("install_time", 0);
        boolean firstLaunch = installTime == 0;
        if (firstLaunch) {
            installTime = System.currentTimeMillis();
            sp.edit().putLong("install_time", installTime).apply();
        }
        Map<String, Object> data = new HashMap<>();
        data.put("af_status", "Organic");
        data.put("is_first_launch", firstLaunch);
        data.put("install_time", String.valueOf(installTime));
        mConversionListener.onConversionDataSuccess(data);
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        sEvents.add(new Object[]{eventName, eventValues});
    }

    public void setAndroidIdData(String androidIdData) {
        mAndroidIdData = androidIdData;
    }

    public void setCollectAndroidID(boolean collect) {
        mCollectAndroidId = collect;
    }

    public void setCollectIMEI(boolean collect) {
        mCollectImei = collect;
    }

    public void setCustomerUserId(String customerUserId) {
        mCustomerUserId = customerUserId;
    }

    /** Made on the first call of an install and kept in the app's preferences. */
    public synchronized String getAppsFlyerUID(Context context) {
        SharedPreferences sp = prefs(context);
        String uid = sp.getString("uid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            sp.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("appsflyer", Context.MODE_PRIVATE);
    }
}
