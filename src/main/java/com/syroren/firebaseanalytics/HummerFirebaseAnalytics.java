/*
 * Forwards analytics events to Firebase Analytics by turning a JSON object string into a Bundle of
 * string parameters. A lazily created singleton holds the FirebaseAnalytics handle. init must run
 * before logMap, because logMap drops events silently until then.
 */
package com.syroren.firebaseanalytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HummerFirebaseAnalytics {

    private FirebaseAnalytics mFirebaseAnalytics;
    private static HummerFirebaseAnalytics ms_instance;


    private HummerFirebaseAnalytics()
    {

    }

    public void init(Context context)
    {

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);


    }

    public  void logMap(String eventName, String jsonMap)
    {

        if(mFirebaseAnalytics==null){
            return;
        }
        if(eventName == null || jsonMap == null){
            return;
        }
        // An empty string logs the event with no parameters instead of failing JSON parsing.
        if(jsonMap.equals("")){
            Bundle bundle = new Bundle();
            mFirebaseAnalytics.logEvent(eventName,bundle);
            return;
        }


        try
        {
            Bundle bundle = new Bundle();
            JSONObject jsonMapObj = new JSONObject(jsonMap);


            Iterator<String> it = jsonMapObj.keys();

            while(it.hasNext())
            {
                String key = it.next();
                // getString turns numbers and booleans into their text, so {"level":3} sends the
                // string "3".
                bundle.putString(key, jsonMapObj.getString(key));

            }


            mFirebaseAnalytics.logEvent(eventName,bundle);
        }catch (JSONException e)
        {
            // Malformed JSON drops the whole event, and nothing is logged.
            e.printStackTrace();
        }

    }

    public  static HummerFirebaseAnalytics getInstance()
    {
        if(ms_instance==null){
            ms_instance = new HummerFirebaseAnalytics();
        }

        return ms_instance;
    }
}
