/*
 * Returns the init manager from getInstance for admob or max, but only when the helper reports
 * that network's SDK present. Unknown names or a missing SDK give null, and a null name throws on
 * equals.
 */
package com.ms.sdk.factory.initmanager;

import com.ms.sdk.adapter.networkInit.AdmobInitManager;
import com.ms.sdk.adapter.networkInit.MaxInitManager;
import com.ms.sdk.adapter.networkInit.MsAdInitManager;
import com.ms.sdk.helper.AdUnionCheckHelper;

public class InitManagerFactory {
    public static MsAdInitManager createInitManager(String affName){
        MsAdInitManager initManager = null;
        if(affName.equals("admob")){
            if(AdUnionCheckHelper.hasAdmobMediation()){
                initManager =  AdmobInitManager.getInstance();
            }
        }else if(affName.equals("max")){
            if(AdUnionCheckHelper.hasMax()){
                initManager =  MaxInitManager.getInstance();
            }
        }
        return initManager;
    }
}
