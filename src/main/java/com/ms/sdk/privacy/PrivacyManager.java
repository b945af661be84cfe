/*
 * Stores and reads a consent status for each privacy regulation in a private SharedPreferences
 * file. Each regulation's lowercase name is the key and the status enum's ordinal is the int
 * value. The two lookup methods turn raw ints into enums, putPrivacyInfo writes a status and
 * getPrivacyInfo reads it back, mapping missing or unrecognized values to the unknown status.
 * Writing any status other than accepted also clears the defined privacy config and fires the
 * revoke handler before the write.
 */
package com.ms.sdk.privacy;

import android.content.Context;
import android.content.SharedPreferences;

import com.ms.sdk.string.AdsStrTable;
import com.peldetro.privacy.PrivacyRevokeHandler;
import com.peldetro.common.base.utils.BaseTrackingHelper;

public class PrivacyManager {

    /**
     * 获取隐私枚举
     */
    public static AccessPrivacyNameEnum getAccessPrivacyNameEnum(int value){
        // Matches by ordinal, so 0 gives GDPR, 1 gives CCPA and 2 gives COPPA; any other value,
        // such as -1 or 3, falls through to null, which callers must handle.
        if(value == AccessPrivacyNameEnum.GDPR.ordinal()){
            return  AccessPrivacyNameEnum.GDPR;
        }else if (value == AccessPrivacyNameEnum.CCPA.ordinal()){
            return  AccessPrivacyNameEnum.CCPA;
        }else if (value == AccessPrivacyNameEnum.COPPA.ordinal()){
            return AccessPrivacyNameEnum.COPPA;
        }
        return  null;
    }

    /**
     * 获取隐私状态枚举，未匹配时返回未筛选
     */
    public static AccessPrivacyInfoStatusEnum getAccessPrivacyInfoStatusEnum(int value){
        // 1 maps to accepted and 2 to denied; 0 and every other value, such as 5, give unknown
        // rather than null.
        if(value == AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusAccepted.ordinal()){
            return AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusAccepted;
        }else if (value == AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusDenied.ordinal()){
             return AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusDenied;
        }
        return AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusUnkown;
    }

    /**
     * Each constant carries the SharedPreferences key that its status is stored under.
     */
    public enum  AccessPrivacyNameEnum {
        GDPR("gdpr"),
        CCPA("ccpa"),
        COPPA("coppa");

        private String privacyName;

        AccessPrivacyNameEnum(String privacyName) {
            this.privacyName = privacyName;
        }

        public String getPrivacyName() {
            return privacyName;
        }
    }

    /**
     * The ordinals are what gets persisted and what getPrivacyInfo's literal cases 1 and 2 match,
     * so reordering or inserting constants would change the meaning of values already stored.
     */
    public enum AccessPrivacyInfoStatusEnum{
        AccessPrivacyInfoStatusUnkown,//未筛选
        AccessPrivacyInfoStatusAccepted,//同意
        AccessPrivacyInfoStatusDenied,//拒绝
    }

    /**
     * 添加隐私信息
     */
    public static void putPrivacyInfo(Context context, AccessPrivacyNameEnum privacyName, AccessPrivacyInfoStatusEnum privacyStatus){
        if(context == null){
            return;
        }
        // Denied and unknown both take this branch, so only an explicit accept keeps the defined
        // config and skips the revoke callback.
        if(privacyStatus != AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusAccepted){//非同意时移除已定义的隐私配置
            BaseTrackingHelper.removePrivacyInfoConfigDefined();
            PrivacyRevokeHandler.onPrivacyNotAccepted();
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later getPrivacyInfo in the same process sees the new value.
        SharedPreferences.Editor editor = context.getSharedPreferences(AdsStrTable.SP_PRIVACY_FILE_NAME,Context.MODE_PRIVATE).edit();
        editor.putInt(privacyName.getPrivacyName(), privacyStatus.ordinal());
        editor.apply();
    }

    /**
     * 获取隐私状态
     */
    public static AccessPrivacyInfoStatusEnum getPrivacyInfo(Context context, AccessPrivacyNameEnum privacyName){
        if(context == null){
            return AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusUnkown;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(AdsStrTable.SP_PRIVACY_FILE_NAME,Context.MODE_PRIVATE);
        // A regulation that was never written returns the default 0, the unknown ordinal; for
        // example, reading CCPA on a fresh install yields unknown.
        int value = sharedPreferences.getInt(privacyName.getPrivacyName(),AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusUnkown.ordinal());
        switch (value){
            case 1:{
                return  AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusAccepted;
            }
            case 2:{
                return AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusDenied;
            }
            default:
                return  AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusUnkown;
        }
    }

}
