// Stand-in for Firebase Analytics (com.google.firebase.analytics): small working replacement that
// records the events it is given and keeps one app instance id per install; not the real SDK.
package com.google.firebase.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAnalytics {
    /** Each logged event as {name, params}. */
    public static final List<Object[]> sEvents = new CopyOnWriteArrayList<>();
    private static FirebaseAnalytics sInstance;
    private final Context mContext;

    private FirebaseAnalytics(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics(context);
        }
        return sInstance;
    }

    public void logEvent(String name, Bundle params) {
        sEvents.add(new Object[]{name, params});
    }

    /** Made on the first call of an install and kept in the app's preferences. */
    public synchronized Task<String> getAppInstanceId() {
        SharedPreferences sp = mContext.getSharedPreferences("firebase_analytics", Context.MODE_PRIVATE);
        String id = sp.getString("app_instance_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("app_instance_id", id).apply();
        }
        return new Task<>(id, null);
    }
}
