/*
 * Supplies the interstitial event keys and ad type to BaseReportEvent, so all the map building and
 * logging there is reused for interstitial ads. Because getAdType returns INTERSTITIAL,
 * reportShowNOk also sends the message under the ad_type key.
 */
package com.ms.sdk.managerad.report;

import com.ms.sdk.adapter.common.MsAdType;
import com.ms.sdk.string.AdsStrTable;

public class InterstitialReportKeys extends BaseReportEvent {

    @Override
    public String getShowKey() {
        return AdsStrTable.ADS_KEY_NAME__NEW_IL_SHOW;
    }

    @Override
    public String getShowResKey() {
        return AdsStrTable.ADS_KEY_NAME__NEW_IL_SHOW_RES;
    }

    @Override
    public String getShowOkKey() {
        return AdsStrTable.ADS_KEY_NAME__NEW_IL_SHOWOK;
    }

    @Override
    public String getShowNokKey() {
        return AdsStrTable.ADS_KEY_NAME__NEW_IL_SHOWNOK;
    }

    @Override
    public String getClickKey() {
        return AdsStrTable.ADS_KEY_NAME__NEW_IL_CLICK;
    }

    @Override
    public String getCloseKey() {
        return AdsStrTable.ADS_KEY_NAME__NEW_IL_CLOSE;
    }

    @Override
    public String getNtFoundKey() {
        // Shares the not-found key with RewardVideoReportKeys, so reportNTFound events from the
        // two are told apart only by the adtype parameter.
        return AdsStrTable.ADS_KEY_NAME__NEW_NT_FOUND_ADID;
    }

    @Override
    public MsAdType getAdType() {
        return MsAdType.INTERSTITIAL;
    }

    @Override
    public String getRewardOkKey() {
        // reportRewardOk passes this value straight to setKey.
        return "";
    }

}
