/*
 * Holds a string table as assignable public static fields, all starting empty, plus a reflection
 * check of whether each one has been given a non-empty value. Other code reads these fields as
 * keys and names; BaseDeviceInfoHelper.getNetWorkType, for example, returns ADS_KEY_NAME_wifi, so
 * a field left empty is what such callers get.
 */
package com.ms.sdk.string;

import android.text.TextUtils;

import java.lang.reflect.Field;

/**
 * The SDK's hidden strings: every field is an empty string.
 */
public class AdsStrTable {
    /**
     * Fields are neither final nor private, so other code can assign them at runtime. freshValues
     * finds them through getFields, which sees only public fields, so a field made private would
     * drop out of the check.
     */
    public static String ADS_CFG_KEY_NAME__NEW_CFG_DLD = "";
    public static String ADS_CFG_KEY_NAME__NEW_CFG_DLDNOK = "";
    public static String ADS_CFG_KEY_NAME__NEW_CFG_DLDOK = "";
    public static String ADS_CFG_KEY_NAME__NEW_SDK_INIT = "";
    public static String ADS_CFG_KEY_NAME___count = "";
    public static String ADS_CFG_KEY_NAME_ads_config = "";
    public static String ADS_CFG_KEY_NAME_aff_key = "";
    public static String ADS_CFG_KEY_NAME_aff_name = "";
    public static String ADS_CFG_KEY_NAME_affs = "";
    public static String ADS_CFG_KEY_NAME_banner = "";
    public static String ADS_CFG_KEY_NAME_data = "";
    public static String ADS_CFG_KEY_NAME_limit = "";
    public static String ADS_CFG_KEY_NAME_log_level = "";
    public static String ADS_CFG_KEY_NAME_retry_times = "";
    public static String ADS_CFG_KEY_NAME_rewarded_video = "";
    public static String ADS_CFG_KEY_NAME_status = "";
    public static String ADS_CFG_KEY_NAME_times = "";
    public static String ADS_CFG_KEY_NAME_ver = "";
    public static String ADS_KEY_NAME__NEW_BRA_CLICK = "";
    public static String ADS_KEY_NAME__NEW_BRA_SHOW = "";
    public static String ADS_KEY_NAME__NEW_BRA_SHOWOK = "";
    public static String ADS_KEY_NAME__NEW_IL_CLICK = "";
    public static String ADS_KEY_NAME__NEW_IL_CLOSE = "";
    public static String ADS_KEY_NAME__NEW_IL_ISREADY = "";
    public static String ADS_KEY_NAME__NEW_IL_SHOW = "";
    public static String ADS_KEY_NAME__NEW_IL_SHOWNOK = "";
    public static String ADS_KEY_NAME__NEW_IL_SHOWOK = "";
    public static String ADS_KEY_NAME__NEW_IL_SHOW_RES = "";
    public static String ADS_KEY_NAME__NEW_NT_FOUND_ADID = "";
    public static String ADS_KEY_NAME__NEW_RDA_CLICK = "";
    public static String ADS_KEY_NAME__NEW_RDA_CLOSE = "";
    public static String ADS_KEY_NAME__NEW_RDA_ISREADY = "";
    public static String ADS_KEY_NAME__NEW_RDA_REWARDOK = "";
    public static String ADS_KEY_NAME__NEW_RDA_SHOW = "";
    public static String ADS_KEY_NAME__NEW_RDA_SHOWNOK = "";
    public static String ADS_KEY_NAME__NEW_RDA_SHOWOK = "";
    public static String ADS_KEY_NAME__NEW_RDA_SHOW_RES = "";
    public static String ADS_KEY_NAME___cp_ad_id = "";
    public static String ADS_KEY_NAME_msg = "";
    /**
     * Returned by BaseDeviceInfoHelper.getNetWorkType for a Wi-Fi connection, in place of the
     * network's type name.
     */
    public static String ADS_KEY_NAME_wifi = "";
    public static String ADS_MAP_KEY_NAME_LOAD = "";
    public static String ADS_MAP_KEY_NAME_LOADNOK = "";
    public static String ADS_MAP_KEY_NAME_LOADOK = "";
    public static String ADS_MAP_KEY_NAME___ad_id = "";
    public static String ADS_MAP_KEY_NAME___ad_status = "";
    public static String ADS_MAP_KEY_NAME___ad_type = "";
    public static String ADS_MAP_KEY_NAME___aff_info = "";
    public static String ADS_MAP_KEY_NAME___aff_ready = "";
    public static String ADS_MAP_KEY_NAME___config_ver = "";
    public static String ADS_MAP_KEY_NAME___load_time = "";
    public static String ADS_MAP_KEY_NAME___req_id = "";
    public static String ADS_MAP_KEY_NAME___res_type = "";
    public static String ADS_MAP_KEY_NAME_interstitial = "";
    public static String ADS_URL_SPLIT_AND_PKG_EQ = "";
    public static String DEFAULT_INTERSTITIAL = "";
    public static String DEFAULT_PLACEMENT = "";
    public static String DEFAULT_VIDEO = "";
    /**
     * Unlike the final Function_Interstitial_* constants in MsSDKUnityInterstitialImpl, which
     * carry fixed values, these start empty and get values only by assignment.
     */
    public static String Function_Reward_DidAbandon = "";
    public static String Function_Reward_DidClick = "";
    public static String Function_Reward_DidClose = "";
    public static String Function_Reward_DidGivien = "";
    public static String Function_Reward_DidLoadFail = "";
    public static String Function_Reward_DidLoadSuccess = "";
    public static String Function_Reward_DidOpen = "";
    public static String Function_Reward_DidShowFail = "";
    public static String Function_Reward_WillOpen = "";
    public static String KEY_CONFIG_LOAD_MILLS = "";
    public static String ONLINE_CONFIG = "";
    public static String SP_PRIVACY_FILE_NAME = "";
    public static String UNITY_VIDEO_CLICK_log = "";
    public static String UNITY_VIDEO_CLose_log = "";
    public static String UNITY_VIDEO_GIVEN_log = "";
    public static String UNITY_VIDEO_NOTGIVEN_log = "";
    public static String UNITY_VIDEO_OPEN_log = "";
    public static String UNITY_VIDEO_loadfail_log = "";
    public static String UNITY_VIDEO_loadok_log = "";
    public static String UNITY_VIDEO_showfail_log = "";

    /**
     * False while any field is empty.
     */
    public static boolean freshValues() {
        try {
            // getFields returns the public fields, including inherited ones, in no set order; the
            // loop stops at the first empty one, so the result does not depend on that order.
            for (Field field : AdsStrTable.class.getFields()) {
                // Non-String fields are skipped. TextUtils.isEmpty counts both null and a
                // zero-length value as empty, so setting a field to null also fails the check.
                // field.get(null) works because every field here is static.
                if (field.getType() == String.class && TextUtils.isEmpty((String) field.get(null))) {
                    return false;
                }
            }
            // Reached only when every String field has at least one character.
            return true;
        } catch (IllegalAccessException e) {
            // A field that cannot be read counts as not filled, instead of letting the exception
            // escape.
            return false;
        }
    }
}
