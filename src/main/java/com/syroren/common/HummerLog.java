/*
 * Gates android.util.Log calls by a fixed level: each method logs only when logLevel is at or
 * below that method's own level.
 */
package com.syroren.common;

import android.util.Log;

public class HummerLog {
    private final static int VERBOSE = 1;
    private final static int DEBUG   = 2;
    private final static int INFO    = 3;
    private final static int WARN    = 4;
    private final static int ERROR   = 5;
    private final static int NOTHING = 6;

    /**
     * With NOTHING (6), every check such as 6 <= 5 fails, so all five methods are silent. Setting
     * this to DEBUG (2) would let d, i, w and e through but still drop v.
     */
    private final static int logLevel = NOTHING;

    public static void v(String tag, String msg) {
        if (logLevel <= VERBOSE) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (logLevel <= DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (logLevel <= INFO) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (logLevel <= WARN) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (logLevel <= ERROR) {
            Log.e(tag, msg);
        }
    }
}
