/*
 * Holds process-wide ad load settings in a single lazily created instance. Retry delays are kept
 * as a copy and looked up per attempt. The initialization listener is static and separate from the
 * instance. In this class, configVersion and logLevel are only written.
 */
package com.ms.sdk.managerad.helpers;

import com.ms.sdk.adapter.common.MsInnerAdInfo;
import com.ms.sdk.listener.MsSdkInitializationListener;

import java.util.ArrayList;

public class AdLoadSettings {

    private String configVersion;
    private int maxRetryCount;
    /**
     * Until setDelays is called, this holds 1000 zeros, so getDelay returns 0 for every attempt.
     */
    private long[] delays = new long[1000];
    private ArrayList<MsInnerAdInfo> adInfos = new ArrayList<>();
    private boolean initialized;
    private long logLevel;

    private static MsSdkInitializationListener listener;


    private AdLoadSettings() {
    }

    public static AdLoadSettings getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        /**
         * The holder class is loaded on the first getInstance call, and class initialization makes
         * creation happen once across threads.
         */
        private static AdLoadSettings instance = new AdLoadSettings();
    }

    public static MsSdkInitializationListener getListener() {
        return listener;
    }

    public static void setListener(MsSdkInitializationListener listener) {
        AdLoadSettings.listener = listener;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setLogLevel(long logLevel) {
        this.logLevel = logLevel;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }

    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    public void setMaxRetryCount(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
    }

    // Delay for the given attempt; attempts past the end reuse the last entry.
    public long getDelay(int i) {
        // A null or empty array falls back to 300000.
        if (delays == null || delays.length <= 0) {
            return 300000L;
        }

        // Example: with delays {1000, 5000}, getDelay(0) is 1000 and getDelay(5) is 5000. A
        // negative attempt index throws ArrayIndexOutOfBoundsException.
        return delays[Math.min(i, delays.length - 1)];
    }

    public void setDelays(long[] delays) {
        // The copy keeps later changes to the caller's array out of these settings. A null
        // argument throws NullPointerException here.
        this.delays = delays.clone();
    }

    public static String getVersion() {
        return "MsSDK_4.0.0.4";
    }
}
