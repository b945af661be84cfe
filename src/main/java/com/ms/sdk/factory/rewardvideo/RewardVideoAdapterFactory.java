/*
 * Maps a network name to a reward video adapter for max or admob, each only when the helper finds
 * its SDK. Other names return null, and a null name throws on equals.
 */
package com.ms.sdk.factory.rewardvideo;

import com.ms.sdk.adapter.MsBaseAdapter;
import com.ms.sdk.adapter.video.AdmobRewardVideoAdapter;
import com.ms.sdk.adapter.video.MaxRewardVideoAdapter;
import com.ms.sdk.factory.adapter.AdapterFactory;
import com.ms.sdk.helper.AdUnionCheckHelper;

public class RewardVideoAdapterFactory extends AdapterFactory {

    @Override
    public MsBaseAdapter createAdapter(String affName){
        MsBaseAdapter adapter = null;
        if(affName.equals("max")){
            if(AdUnionCheckHelper.hasMax()){
                adapter =  new MaxRewardVideoAdapter();
            }
        }else if(affName.equals("admob")){
            if(AdUnionCheckHelper.hasAdmobMediation()){
                // Unlike the max branch, admob goes through newInstance rather than a constructor.
                adapter =  AdmobRewardVideoAdapter.newInstance();
            }
        }
        return adapter;
    }
}
