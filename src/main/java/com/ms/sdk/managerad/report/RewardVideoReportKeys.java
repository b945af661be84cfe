/*
 * Supplies the reward-video event keys and ad type to BaseReportEvent. Because getAdType returns
 * REWARDVIDEO, reportShowNOk adds the show request id. getShowResKey returns the same fixed key
 * that reportShowRes also logs under a second time.
 */
package com.ms.sdk.managerad.report;

import com.ms.sdk.adapter.common.MsAdType;
import com.ms.sdk.string.AdsStrTable;

public class RewardVideoReportKeys extends BaseReportEvent {

    @Override
    public String getShowKey() {
        return AdsStrTable.ADS_KEY_NAME__NEW_RDA_SHOW;
    }

    @Override
    public String getShowResKey() {
        return AdsStrTable.ADS_KEY_NAME__NEW_RDA_SHOW_RES;
    }

    @Override
    public String getShowOkKey() {
        return AdsStrTable.ADS_KEY_NAME__NEW_RDA_SHOWOK;
    }

    @Override
    public String getShowNokKey() {
        return AdsStrTable.ADS_KEY_NAME__NEW_RDA_SHOWNOK;
    }

    @Override
    public String getClickKey() {
        return AdsStrTable.ADS_KEY_NAME__NEW_RDA_CLICK;
    }

    @Override
    public String getCloseKey() {
        return AdsStrTable.ADS_KEY_NAME__NEW_RDA_CLOSE;
    }


    @Override
    public String getRewardOkKey() {
        // Unlike InterstitialReportKeys, this returns a named AdsStrTable key for reportRewardOk.
        return AdsStrTable.ADS_KEY_NAME__NEW_RDA_REWARDOK;
    }


    @Override
    public String getNtFoundKey() {
        // This is the same not-found key the interstitial subclass uses; the adtype parameter of
        // reportNTFound is what separates the two.
        return AdsStrTable.ADS_KEY_NAME__NEW_NT_FOUND_ADID;
    }

    @Override
    public MsAdType getAdType() {
        return MsAdType.REWARDVIDEO;
    }
}
