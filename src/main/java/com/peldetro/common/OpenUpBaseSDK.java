/*
 * Stores the application context rather than the context passed in, so holding it does not keep an
 * Activity alive; getContext returns null until init runs. Privacy info is set up only when init
 * is asked to, and the debug flag is a plain static.
 */
package com.peldetro.common;

import android.content.Context;

import com.peldetro.common.tool.AccessPrivacyInfoManager;

/**
 * Entry point of the base library: keeps the application context and the debug switch.
 */
public class OpenUpBaseSDK {
    private static Context sContext;
    private static boolean sDebuggable;

    public static void init(Context context, boolean initPrivacyInfo) {
        sContext = context.getApplicationContext();
        if (initPrivacyInfo) {
            AccessPrivacyInfoManager.init(sContext);
        }
    }

    public static Context getContext() {
        return sContext;
    }

    public static void setDebuggable(boolean debuggable) {
        sDebuggable = debuggable;
    }

    public static boolean isDebuggable() {
        return sDebuggable;
    }
}
