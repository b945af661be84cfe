/*
 * Creates a banner adapter for the network name admob or max, but only when the helper reports
 * that network's SDK present; otherwise it returns null. A null name throws, since equals is
 * called on it.
 */
package com.ms.sdk.factory.banner;

import com.ms.sdk.adapter.banner.AdmobBannerAdapter;
import com.ms.sdk.adapter.banner.BannerAdapter;
import com.ms.sdk.adapter.banner.MaxBannerAdapter;
import com.ms.sdk.helper.AdUnionCheckHelper;

public class BannerAdapterFactory {
    public static BannerAdapter createBannerAdapter(String affName){
        BannerAdapter adapter = null;
        if(affName.equals("admob") && AdUnionCheckHelper.hasAdmobMediation()){
            adapter =  new AdmobBannerAdapter();
        }else if(affName.equals("max") &&  AdUnionCheckHelper.hasMax()){
            adapter= new MaxBannerAdapter();
        }
        return adapter;
    }
}
