/*
 * Loads and shows reward-video ads for one aff entry through a manager shared by all instances.
 * load checks the entry, then on a work thread asks the manager to load by aff key and registers
 * this adapter under the entry's primary key. isReady and show ask the manager by the same aff
 * key, so ad state lives in the manager and not here. newInstance assigns the shared manager that
 * load, isReady and show read.
 */
package com.ms.sdk.adapter.video;

import android.text.TextUtils;

import com.ms.sdk.adapter.AdmobBaseRewardAdapter;
import com.ms.sdk.adapter.callback.LoadCallback;
import com.ms.sdk.adapter.common.MsAdType;
import com.ms.sdk.adapter.manager.AdmobRWDAdLoadManager;
import com.peldetro.common.base.utils.BaseHelper;
import com.peldetro.common.tool.LogHelper;

public class AdmobRewardVideoAdapter extends AdmobBaseRewardAdapter {


    /**
     * Static and volatile because every instance shares it and the work thread in load reads what
     * newInstance wrote.
     */
    private static volatile AdmobRWDAdLoadManager sManager;

    public static AdmobRewardVideoAdapter newInstance() {
        sManager =  AdmobRWDAdLoadManager.getInstance();
        return new AdmobRewardVideoAdapter();
    }

    @Override
    public MsAdType getAdType() {
        return MsAdType.REWARDVIDEO;
    }

    @Override
    public void load(final LoadCallback<String> callback) {
        // Without aff info or a callback there is no one to tell; a missing key or name is an
        // error.
        if (mAffInfo == null) {
            return;
        }
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(mAffInfo.mAffKey)
                || TextUtils.isEmpty(mAffInfo.mAffName)) {
            LogHelper.w(getAdType() + " has error,no affname or affkey");
            callback.onError(mAffInfo.getPrimaryKey(), getAdType() + " has error,no affname or affkey");
            return;
        }

        BaseHelper.runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // loadStart runs before the manager call. Any exception from these three steps
                    // goes to the callback as an error keyed by the primary key.
                    loadStart();
                    sManager.load(mAffInfo.mAffKey, callback);
                    sManager.addAdapter(mAffInfo.getPrimaryKey(), AdmobRewardVideoAdapter.this);
                } catch (Exception e) {
                    callback.onError(mAffInfo.getPrimaryKey(), getAdType() + "RewardVideoAdapter failed with error: " + e.getMessage());
                }
            }
        });

    }

    @Override
    public void recycleForPreload() {

    }

    @Override
    public void restoreForPreload() {

    }

    @Override
    public boolean isReady() {
        return sManager.isValidate(mAffInfo.mAffKey);
    }

    @Override
    public void show() {
        if (this.isReady()) {
            // The adapter is marked shown before the manager gets the ad listener.
            this.didShown();
            sManager.show(mAffInfo.mAffKey, mMsBaseAdListener);
        }
    }

    @Override
    public void destroy() {
        // Only the shown flag is reset; the manager keeps its loaded ad for this key.
        this.resetShown();
    }


}
