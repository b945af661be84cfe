/*
 * Turns ad lifecycle events into tracking log calls. Each report method takes a ReportEntity,
 * copies its fields into a fresh HashMap of string parameters, and sends them through
 * BaseTrackingHelper under an event key that a subclass supplies through the abstract getters. The
 * subclass also supplies getAdType, which only reportShowNOk reads, to pick an extra field. The
 * affiliate JSON and the sAffInfo string are URL-encoded with the charset named by
 * BaseStrTable.Base_Param_NAME_UTF8 before they go in the map. Every method wraps its map building
 * and logging in a catch of Throwable, so a failure there silently drops that one event instead of
 * reaching the ad flow.
 */
package com.ms.sdk.managerad.report;

import com.ms.sdk.adapter.common.MsAdType;
import com.ms.sdk.string.AdsStrTable;
import com.peldetro.common.base.string.BaseStrTable;
import com.peldetro.common.base.utils.BaseTrackingHelper;
import com.peldetro.common.tool.LogHelper;

import java.net.URLEncoder;
import java.util.HashMap;

public abstract class BaseReportEvent implements IReportEvent {

    @Override
    public void reportShow(ReportEntity entity) {
        try {
            // A null entity or a null MsAffInfo means nothing is logged. The guard has to run
            // before any map work because mAffJson is read from MsAffInfo.
            if (entity == null || entity.getMsAffInfo() == null) {
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            // The aff_info parameter is added only when mAffJson is set, because URLEncoder.encode
            // throws on null and the catch would then drop the whole show event.
            if (entity.getMsAffInfo().mAffJson != null) {
                map.put(AdsStrTable.ADS_MAP_KEY_NAME___aff_info, URLEncoder.encode(entity.getMsAffInfo().mAffJson, BaseStrTable.Base_Param_NAME_UTF8));
            }
            map.put(AdsStrTable.ADS_MAP_KEY_NAME___req_id, entity.getmShowReqestId());
            // Here the entity's message goes under the aff_ready key. The same message field feeds
            // a different key in each method (res_type, msg, ad_type, aff_rewarded), so its
            // meaning depends on which report method receives the entity.
            map.put(AdsStrTable.ADS_MAP_KEY_NAME___aff_ready, entity.getMessage());
            map.put(AdsStrTable.ADS_KEY_NAME___cp_ad_id, entity.getmCpPlacement());
            BaseTrackingHelper.build().setKey(getShowKey()).addParams(map).log();
        } catch (Throwable e) {
        }
    }

    @Override
    public void reportShowRes(ReportEntity entity) {
        try {
            if (entity == null || entity.getMsAffInfo() == null) {
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            if (entity.getMsAffInfo().mAffJson != null) {
                map.put(AdsStrTable.ADS_MAP_KEY_NAME___aff_info, URLEncoder.encode(entity.getMsAffInfo().mAffJson, BaseStrTable.Base_Param_NAME_UTF8));
            }
            map.put(AdsStrTable.ADS_MAP_KEY_NAME___req_id, entity.getmShowReqestId());
            map.put(AdsStrTable.ADS_MAP_KEY_NAME___res_type, entity.getMessage());
            // This method logs twice. This first event, under the subclass key, carries no
            // cp_ad_id. The map is then extended with the placement and sent again under the fixed
            // key ADS_KEY_NAME__NEW_RDA_SHOW_RES, whatever the subclass is. For
            // RewardVideoReportKeys both events share one key and differ only by cp_ad_id. Moving
            // the placement put above the first log would add it to both events.
            BaseTrackingHelper.build().setKey(getShowResKey()).addParams(map).log();
            map.put(AdsStrTable.ADS_KEY_NAME___cp_ad_id, entity.getmCpPlacement());
            BaseTrackingHelper.build().setKey(AdsStrTable.ADS_KEY_NAME__NEW_RDA_SHOW_RES).addParams(map).log();
        } catch (Throwable e) {
        }
    }

    @Override
    public void reportShowOk(ReportEntity entity) {
        try {
            if (entity == null || entity.getMsAffInfo() == null) {
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            if (entity.getMsAffInfo().mAffJson != null) {
                map.put(AdsStrTable.ADS_MAP_KEY_NAME___aff_info, URLEncoder.encode(entity.getMsAffInfo().mAffJson, BaseStrTable.Base_Param_NAME_UTF8));
            }
            map.put(AdsStrTable.ADS_MAP_KEY_NAME___req_id, entity.getmShowReqestId());
            map.put(AdsStrTable.ADS_KEY_NAME___cp_ad_id, entity.getmCpPlacement());
            // sAffInfo defaults to an empty string, so it is null only after setsAffInfo(null). In
            // that case encode throws and the catch discards the event, including the fields
            // already put.
            map.put("__s_aff_info", URLEncoder.encode(entity.getsAffInfo(), BaseStrTable.Base_Param_NAME_UTF8));
            map.put(AdsStrTable.ADS_KEY_NAME_msg, entity.getMessage());
            BaseTrackingHelper.build().setKey(getShowOkKey()).addParams(map).log();
        } catch (Throwable e) {
        }
    }

    @Override
    public void reportShowNOk(ReportEntity entity) {
        try {
            if (entity == null || entity.getMsAffInfo() == null) {
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            if (entity.getMsAffInfo().mAffJson != null) {
                map.put(AdsStrTable.ADS_MAP_KEY_NAME___aff_info, URLEncoder.encode(entity.getMsAffInfo().mAffJson, BaseStrTable.Base_Param_NAME_UTF8));
            }
            map.put(AdsStrTable.ADS_KEY_NAME_msg, entity.getMessage());
            map.put(AdsStrTable.ADS_KEY_NAME___cp_ad_id, entity.getmCpPlacement());
            // getAdType picks the extra field. Reward video adds the show request id, interstitial
            // copies the message a second time under the ad_type key, and any other type adds
            // neither.
            if (getAdType() == MsAdType.REWARDVIDEO) {
                map.put(AdsStrTable.ADS_MAP_KEY_NAME___req_id, entity.getmShowReqestId());
            } else if (getAdType() == MsAdType.INTERSTITIAL) {
                map.put(AdsStrTable.ADS_MAP_KEY_NAME___ad_type, entity.getMessage());
            }
            BaseTrackingHelper.build().setKey(getShowNokKey()).addParams(map).log();
        } catch (Throwable e) {
        }
    }

    @Override
    public void reportClick(ReportEntity entity) {
        try {
            if (entity == null || entity.getMsAffInfo() == null) {
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            if (entity.getMsAffInfo().mAffJson != null) {
                map.put(AdsStrTable.ADS_MAP_KEY_NAME___aff_info, URLEncoder.encode(entity.getMsAffInfo().mAffJson, BaseStrTable.Base_Param_NAME_UTF8));
            }
            // The same rule as in reportShowOk applies: sAffInfo must be non-null, or the click
            // event is dropped.
            map.put("__s_aff_info", URLEncoder.encode(entity.getsAffInfo(), BaseStrTable.Base_Param_NAME_UTF8));
            map.put(AdsStrTable.ADS_MAP_KEY_NAME___req_id, entity.getmShowReqestId());
            map.put(AdsStrTable.ADS_KEY_NAME___cp_ad_id, entity.getmCpPlacement());
            BaseTrackingHelper.build().setKey(getClickKey()).addParams(map).log();
        } catch (Throwable e) {
        }
    }

    @Override
    public void reportClose(ReportEntity entity) {
        // Unlike the show and click methods, this null check sits outside the try and logs an
        // error through LogHelper before returning, so a missing entity leaves a trace.
        if (entity == null || entity.getMsAffInfo() == null) {
            LogHelper.e("entity is null in reportClose");
            return;
        }
        try {
            HashMap<String, String> map = new HashMap<>();
            if (entity.getMsAffInfo().mAffJson != null) {
                map.put(AdsStrTable.ADS_MAP_KEY_NAME___aff_info, URLEncoder.encode(entity.getMsAffInfo().mAffJson, BaseStrTable.Base_Param_NAME_UTF8));
            }
            map.put(AdsStrTable.ADS_MAP_KEY_NAME___req_id, entity.getmShowReqestId());
            map.put(AdsStrTable.ADS_KEY_NAME___cp_ad_id, entity.getmCpPlacement());
            // For close events the message field is sent under the aff_rewarded key.
            map.put("aff_rewarded", entity.getMessage());
            BaseTrackingHelper.build().setKey(getCloseKey()).addParams(map).log();
        } catch (Throwable e) {
        }
    }

    @Override
    public void reportRewardOk(ReportEntity entity) {
        if (entity == null || entity.getMsAffInfo() == null) {
            LogHelper.e("entity is null in reportRewardOk");
            return;
        }
        try {
            HashMap<String, String> map = new HashMap<>();
            if (entity.getMsAffInfo().mAffJson != null) {
                map.put(AdsStrTable.ADS_MAP_KEY_NAME___aff_info, URLEncoder.encode(entity.getMsAffInfo().mAffJson, BaseStrTable.Base_Param_NAME_UTF8));
            }
            map.put("__s_aff_info", URLEncoder.encode(entity.getsAffInfo(), BaseStrTable.Base_Param_NAME_UTF8));
            map.put(AdsStrTable.ADS_KEY_NAME___cp_ad_id, entity.getmCpPlacement());
            map.put(AdsStrTable.ADS_MAP_KEY_NAME___req_id, entity.getmShowReqestId());
            // The key comes from the subclass. InterstitialReportKeys returns an empty string
            // here, which is passed to setKey unchanged.
            BaseTrackingHelper.build().setKey(getRewardOkKey()).addParams(map).log();
        } catch (Throwable e) {
        }
    }

    @Override
    public void reportNTFound(String adtype, String adid) {
        // This method needs no ReportEntity, so it has no null guard. Ad type and id are passed
        // through without URL encoding.
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put(AdsStrTable.ADS_MAP_KEY_NAME___ad_id, adid);
            map.put(AdsStrTable.ADS_MAP_KEY_NAME___ad_type, adtype);
            BaseTrackingHelper.build().setKey(getNtFoundKey()).addParams(map).log();
        } catch (Throwable e) {

        }
    }

    //以下是子类需要实现的 ====================================================
    public abstract String getShowKey();

    public abstract String getShowNokKey();

    public abstract String getCloseKey();

    public abstract String getClickKey();

    public abstract String getShowOkKey();

    public abstract String getShowResKey();

    public abstract String getRewardOkKey();

    /**
     * Only reportShowNOk reads this; the payloads of the other events do not depend on it.
     */
    public abstract MsAdType getAdType();

    public abstract String getNtFoundKey();

}
