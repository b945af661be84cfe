/*
 * Maps a network name to a new interstitial adapter: admob gives the Google Mobile Ads adapter and
 * max gives the other one. Each is created only when the helper finds its SDK; anything else
 * returns null. Each call builds a fresh adapter.
 */
package com.ms.sdk.factory.interstitial;

import com.ms.sdk.adapter.MsBaseAdapter;
import com.ms.sdk.adapter.interstitial.AdmobInterstitialAdapter;
import com.ms.sdk.adapter.interstitial.MaxInterstitalAdapter;
import com.ms.sdk.factory.adapter.AdapterFactory;
import com.ms.sdk.helper.AdUnionCheckHelper;

public class InterstitialAdapterFactory extends AdapterFactory {

    @Override
    public MsBaseAdapter createAdapter(String affName){
        MsBaseAdapter adapter = null;
        if(affName.equals("admob")){
            //采用admob聚合
            if(AdUnionCheckHelper.hasAdmobMediation()){
                adapter =  new AdmobInterstitialAdapter();
            }
        }else if(affName.equals("max")){
            if(AdUnionCheckHelper.hasMax()){
                adapter =  new MaxInterstitalAdapter();
            }
        }
        return adapter;
    }
}
