// Stand-in for the analytics SDK facade (com.aly): writes to the Android log; not the real SDK.
package com.aly.analysis.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "Analysis";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }
}
