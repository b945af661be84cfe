/*
 * Reports whether the device has a connected network by delegating to NetworkUtil.
 */
package com.peldetro.common.tool;

import android.content.Context;

import com.peldetro.net.NetworkUtil;

/**
 * 设备信息帮助类
 */
public class DeviceInfoHelper {

    public static boolean isNetworkConnected(Context context) {
        return NetworkUtil.isNetworkAvailable(context);
    }
}
