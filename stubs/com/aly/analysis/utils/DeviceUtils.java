// Stand-in for the analytics SDK facade (com.aly): the device id is the Android id; not the real SDK.
package com.aly.analysis.utils;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
