// Stand-in for the Facebook SDK (com.facebook): plain stand-in that lets the project's code run; not the real SDK.
// Keeps the automatic app-event logging switch and the data processing options.
package com.facebook;

public final class FacebookSdk {
    private static boolean sAutoLogAppEventsEnabled = true;
    private static String[] sDataProcessingOptions = new String[0];

    public static void setAutoLogAppEventsEnabled(boolean flag) {
        sAutoLogAppEventsEnabled = flag;
    }

    public static boolean getAutoLogAppEventsEnabled() {
        return sAutoLogAppEventsEnabled;
    }

    public static void setDataProcessingOptions(String[] options) {
        sDataProcessingOptions = options;
    }

    /** The stand-in has no geolocation, so country and state are not used. */
    public static void setDataProcessingOptions(String[] options, int country, int state) {
        sDataProcessingOptions = options;
    }

    public static String[] getDataProcessingOptions() {
        return sDataProcessingOptions;
    }
}
