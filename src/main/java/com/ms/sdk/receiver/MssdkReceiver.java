/*
 * Handles a broadcast as a debugging hook. It logs receipt, then shows a toast and stops if the
 * SDK has no context yet. Otherwise it branches on the inner mediation name: one value opens the
 * AppLovin mediation debugger, another shows a long toast with setup guidance, and any other value
 * does nothing.
 */
package com.ms.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.applovin.sdk.AppLovinSdk;
import com.ms.sdk.MsSDK;
import com.ms.sdk.helper.AdUnionCheckHelper;
import com.ms.sdk.managerad.helpers.AdLoadSettings;

public class MssdkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(AdLoadSettings.getVersion(),"onReceive: has been executed ");
        // The debugger needs the SDK's stored context, so a broadcast that arrives before SDK init
        // only warns, using the receiver's own context.
        if(MsSDK.getContext() == null){
            Toast.makeText(context,"还没有初始化mssdk",Toast.LENGTH_SHORT).show();
            return;
        }

        if(AdUnionCheckHelper.getInnerMediation().equals("max")){
            AppLovinSdk.getInstance(MsSDK.getContext()).showMediationDebugger();
        }else if(AdUnionCheckHelper.getInnerMediation().equals("admob")){
            Toast.makeText(context,"admob testsuite已经移除,请添加设备gaid到admob白名单，然后使用ad inspector进行广告接入查看",Toast.LENGTH_LONG).show();
        }
    }
}
