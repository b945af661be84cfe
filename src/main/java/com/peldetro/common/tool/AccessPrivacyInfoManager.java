/*
 * Decides from values stored in shared preferences whether device data may be collected, whether
 * the user declined, whether a consent prompt is needed, and whether the GAID may be read. init
 * prepares device info and the tracking config map. The status queries read a stored int through
 * BaseSpHelper and compare it with ordinals of the nested enum, so stored numbers must follow the
 * declaration order: 0 unknown, 1 accepted, 2 declined. A null context makes the first three
 * queries return false.
 */
package com.peldetro.common.tool;

import android.content.Context;

import com.peldetro.common.base.string.BaseStrTable;
import com.peldetro.common.base.utils.BaseDeviceInfoHelper;
import com.peldetro.common.base.utils.BaseSpHelper;
import com.peldetro.common.base.utils.BaseTrackingHelper;

public class AccessPrivacyInfoManager {

    /**
     * 初始化隐私信息
     */
    public static void init(Context context) {
        // 初始化设备信息
        BaseDeviceInfoHelper.init(context.getApplicationContext());
        // 初始化tracking配置
        BaseTrackingHelper.initConfigMap();
    }


    /**
     * 隐私信息处理方式，由接入方提前处理
     */
    public enum UPAccessPrivacyInfoStatusEnum {
        UPAccessPrivacyInfoStatusUnkown,      // 未定义隐私信息处理方式
        UPAccessPrivacyInfoStatusAccepted,    // 结果为获取信息
        UPAccessPrivacyInfoStatusDefined;     // 结果为不获取信息

        /**
         * Maps a stored int back to a constant by position; an out-of-range index such as -1 or 3
         * throws inside values()[index], is caught, and yields Unkown.
         */
        public static UPAccessPrivacyInfoStatusEnum valueOf(int index) {
            try {
                return values()[index];
            } catch (Throwable e) {
                return UPAccessPrivacyInfoStatusUnkown;
            }
        }
    }

    /**
     * 是否允许获取
     */
    public static boolean isPrivacyInfoAccepted(Context context) {
        if(context == null) {
            return false;
        }
        // The stored value is matched against enum ordinals, so a stored 2 means declined and a
        // stored 1 means accepted.
        int status = BaseSpHelper.getInt(context, BaseStrTable.KEY_PRIVACY_STATUS);
        if(status == UPAccessPrivacyInfoStatusEnum.UPAccessPrivacyInfoStatusDefined.ordinal()) {
            // 限制获取
            return false;
        } else if(status == UPAccessPrivacyInfoStatusEnum.UPAccessPrivacyInfoStatusAccepted.ordinal()){
            // 允许获取
            return true;
        } else if(status == UPAccessPrivacyInfoStatusEnum.UPAccessPrivacyInfoStatusUnkown.ordinal()) {
            // For unknown status the GDPR flag decides, and it defaults to false when unset, so an
            // unknown status with no flag allows collection.
            boolean gdprCheck = BaseSpHelper.getBooleanWithDefault(context, BaseStrTable.KEY_GDPR_CHECK, false);
            if(gdprCheck) {
                // gdpr=1，需要弹框询问
                return false;
            } else {
                // gdpr=0，允许获取
                return true;
            }
        }
        // Any stored number outside 0..2 lands here and denies collection.
        return false;
    }


    /**
     * 是否公共弹框并拒绝
     */
    public static boolean isPrivacyInfoDefined(Context context) {
        if(context == null) {
            return false;
        }
        // Reads KEY_PRIVACY_TYPE rather than KEY_PRIVACY_STATUS, so its answer follows that
        // separately stored value; only 2 gives true.
        int status = BaseSpHelper.getInt(context, BaseStrTable.KEY_PRIVACY_TYPE);
        if(status == UPAccessPrivacyInfoStatusEnum.UPAccessPrivacyInfoStatusDefined.ordinal()) {
            return true;
        }
        return false;
    }


    /**
     * 是否需要弹框询问
     */
    public static boolean isPrivacyInfoNeedAsk(Context context) {
        if(context == null) {
            return false;
        }
        boolean gdprCheck = BaseSpHelper.getBooleanWithDefault(context, BaseStrTable.KEY_GDPR_CHECK, false);
        int status = BaseSpHelper.getInt(context, BaseStrTable.KEY_PRIVACY_STATUS);
        // True only for the GDPR flag set together with status 0; for example, flag set with
        // status 1 gives false because consent is already recorded.
        if(gdprCheck && status == UPAccessPrivacyInfoStatusEnum.UPAccessPrivacyInfoStatusUnkown.ordinal()) {
            // gdpr=1 并且是未知，需要弹框询问
            return true;
        } else {
            // 其他情况均是不需要询问
            return false;
        }
    }


    /**
     * 是否允许获取GAID
     */
    public static boolean isGetGaidAllowed(Context context) {
        // Defaults to true when nothing is stored under the GAID key.
        return BaseSpHelper.getBooleanWithDefault(context, BaseStrTable.KEY_GDPR_GAID, true);
    }


}
