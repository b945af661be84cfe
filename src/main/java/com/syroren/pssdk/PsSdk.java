/*
 * Obtains the player's privacy authorization from the PSSDK library and applies it to the Facebook
 * SDKs when they are present. The singleton's constructor runs init, which reads or creates a
 * persistent player id and then requests authorization asynchronously. The success callback stores
 * the result and pushes it to Facebook by reflection. Until that callback arrives,
 * getPrivacyInfoAgree reports no consent, and a failed request leaves it that way.
 */
package com.syroren.pssdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.syroren.application.HummerApplication;
import com.syroren.common.HummerLog;
import com.ps.sdk.PSSDK;
import com.ps.sdk.PrivacyCollectionStatus;
import com.ps.sdk.PrivacyShareStatus;
import com.ps.sdk.entity.PrivacyAuthorizationResult;
import com.ps.sdk.tools.error.PrivacyAuthorizationException;

import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxHelper;

import slots.galaxy.casino.R;

public class PsSdk {
    private final String xmlName = "Hummer_PSSDK_XML";
    private static PsSdk _instance;
    private Activity _activity;
    /**
     * Stays null until onRequestSuccess runs; getPrivacyInfoAgree treats null as not agreed.
     */
    private PrivacyAuthorizationResult _privacyAuthorizationResult;
    public static final String PsSdkTag = "pssdk";
    private static Class facebookClass;
    private static Class adSettingsClass;

    /**
     * Creates the instance lazily with no locking, and init reads the Cocos2d-x activity, so the
     * first call must come after that activity exists.
     */
    public static PsSdk getInstance() {
        if (_instance == null) {
            _instance = new PsSdk();
        }
        return _instance;
    }

    private PsSdk() {
        init();
    }

    private void init() {
        // Must be set before getUUID, which opens shared preferences through this activity.
        _activity = Cocos2dxHelper.getActivity();
        String playerID = getUUID();
        String productID = HummerApplication.getContext().getResources().getString(R.string.product_id);
        HummerLog.d(PsSdkTag,"init : " + productID + " " +  "playerId : " + playerID);
        // init returns before either callback runs; a failure is only logged and leaves the stored
        // result null.
        PSSDK.requestPrivacyAuthorization(this._activity, productID, playerID, new PSSDK.RequestPrivacyAuthorizationCallBack() {
            @Override
            public void onRequestSuccess(PrivacyAuthorizationResult result) {
                HummerLog.i(PsSdkTag, "onRequestSuccess: " + result.toString());
                _privacyAuthorizationResult = result;
                setFacebookPrivacyPolicy(_privacyAuthorizationResult);
            }

            @Override
            public void onRequestFail(PrivacyAuthorizationException exception) {
                HummerLog.i(PsSdkTag, "onRequestFail: " + exception.getErrorMessage());
            }
        });
    }

    /**
     * Reflection lets this run whether or not each Facebook class is linked, and each class has
     * its own try block so a missing one does not skip the other. result must be non-null.
     */
    public static void setFacebookPrivacyPolicy(PrivacyAuthorizationResult result){
        Log.d("testerPsSdk", "Class start");
        // Both collection and sharing must be authorized to get the empty options array; any other
        // combination takes the else branch.
        if ( result.getCollectionStatus() == PrivacyCollectionStatus.PrivacyCollectionStatusAuthorized && result.getShareStatus() == PrivacyShareStatus.PrivacySharingStatusAuthorized){
            try{
                facebookClass = Class.forName("com.facebook.FacebookSdk");
                facebookClass.getMethod("setDataProcessingOptions", String[].class)
                        .invoke(null, (Object)new String[]{});
                Log.d("testerPsSdk", "facebookClass success-1");
            }catch (Exception e){
                Log.d("testerPsSdk", "facebookClass fail-1");
                Log.d("testerPsSdk", "adSettingsClass fail-1"+e.toString());
            }
            try{
                adSettingsClass = Class.forName("com.facebook.ads.AdSettings");
                adSettingsClass.getMethod("setDataProcessingOptions", String[].class)
                        .invoke(null, (Object)new String[]{});
                Log.d("testerPsSdk", "adSettingsClass success-1");
            }catch (Exception e){
                Log.d("testerPsSdk", "facebookClass fail-1");
                Log.d("testerPsSdk", "adSettingsClass fail-1"+e.toString());
            }
        }else{
            // Without full consent, the three-argument overload is called with the option "LDU"
            // and two zero ints.
            try{
                facebookClass = Class.forName("com.facebook.FacebookSdk");
                facebookClass.getMethod("setDataProcessingOptions", String[].class, int.class, int.class)
                        .invoke(null, (Object)new String[] {"LDU"}, 0, 0);
                Log.d("testerPsSdk", "facebookClass success-2");
            }catch (Exception e){
                Log.d("testerPsSdk", "facebookClass fail-2");
                Log.d("testerPsSdk", "adSettingsClass fail-2"+e.toString());
            }
            try{
                adSettingsClass = Class.forName("com.facebook.ads.AdSettings");
                adSettingsClass.getMethod("setDataProcessingOptions", String[].class, int.class, int.class)
                        .invoke(null, (Object)new String[] {"LDU"}, 0, 0);
                Log.d("testerPsSdk", "adSettingsClass success-2");
            }catch (Exception e){
                Log.d("testerPsSdk", "adSettingsClass fail-2");
                Log.d("testerPsSdk", "adSettingsClass fail-2"+e.toString());
            }
        }
    }

    /**
     * Keeps the player id the same across launches by storing it in a private preferences file.
     */
    private String getUUID() {
        SharedPreferences sp = _activity.getSharedPreferences(xmlName, Context.MODE_PRIVATE);
        String uid = "";
        try {
            // An empty string means no saved id, both when the key is absent and when reading
            // throws.
            uid = sp.getString("PsUid","");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (uid.equals("")) {
            HummerLog.d(PsSdkTag, "save : " + uid);
            // Dashes are removed, so a 36-character random UUID becomes 32 hex characters.
            uid = UUID.randomUUID().toString().replace("-","");
            SharedPreferences.Editor spEditor = sp.edit();
            spEditor.putString("PsUid", uid);
            // apply writes asynchronously: the id is returned at once but reaches disk later.
            spEditor.apply();
        }

        return uid;
    }

    /**
     * True only when a result has arrived and both statuses are authorized, the same test
     * setFacebookPrivacyPolicy uses.
     */
    public boolean getPrivacyInfoAgree() {
        if (_privacyAuthorizationResult == null)
            return false;

        if (_privacyAuthorizationResult.getCollectionStatus() == PrivacyCollectionStatus.PrivacyCollectionStatusAuthorized &&
                _privacyAuthorizationResult.getShareStatus() == PrivacyShareStatus.PrivacySharingStatusAuthorized)
            return true;
        else
            return false;
    }
}
