/*
 * Forwards Android activity lifecycle events to a shared static list of listeners. Calls have an
 * effect only after MsSDK.init has set enabled and MsSDK.initInternal has created the list; until
 * then every method returns at once. Each method walks the list by index and calls the matching
 * listener method on each entry in the order they were added, passing the same activity.
 */
package com.ms.sdk;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.ms.sdk.lifecycle.IMsSDKLifecycleListener;

import java.util.List;

/**
 * 生命周期辅助分发
 */
public class LifecycleDispatcher {
    /**
     * Set to true by MsSDK.init at its start, and also used there as the guard against a second
     * init run; it is checked first here so events that arrive before init are dropped.
     */
    protected static boolean enabled = false;
    /**
     * Built as a CopyOnWriteArrayList in MsSDK.initInternal, which runs after enabled is set, so
     * the null check below covers the gap between the two steps.
     */
    protected static List<IMsSDKLifecycleListener> lifecycleListeners;

    public static void onRestart(@NonNull Activity activity) {
        if (!enabled) { return; }
        if (lifecycleListeners == null) { return; }

        // size() is read again on each pass, so a listener added to the copy-on-write list during
        // dispatch is also called in the same loop.
        for (int i = 0; i < lifecycleListeners.size(); i++) {
            lifecycleListeners.get(i).onRestart(activity);
        }
    }

    public static void onStop(@NonNull Activity activity) {
        if (!enabled) { return; }
        if (lifecycleListeners == null) { return; }

        for (int i = 0; i < lifecycleListeners.size(); i++) {
            lifecycleListeners.get(i).onStop(activity);
        }
    }

    public static void onDestroy(@NonNull Activity activity) {
        if (!enabled) { return; }
        if (lifecycleListeners == null) { return; }

        for (int i = 0; i < lifecycleListeners.size(); i++) {
            lifecycleListeners.get(i).onDestroy(activity);
        }
    }

    public static void onBackPressed(@NonNull Activity activity) {
        if (!enabled) { return; }
        if (lifecycleListeners == null) { return; }

        for (int i = 0; i < lifecycleListeners.size(); i++) {
            lifecycleListeners.get(i).onBackPressed(activity);
        }
    }

    public static void onCreate(@NonNull Activity activity) {
        if (!enabled) { return; }
        if (lifecycleListeners == null) { return; }

        for (int i = 0; i < lifecycleListeners.size(); i++) {
            lifecycleListeners.get(i).onCreate(activity);
        }
    }

    public static void onStart(@NonNull Activity activity) {
        if (!enabled) { return; }
        if (lifecycleListeners == null) { return; }

        for (int i = 0; i < lifecycleListeners.size(); i++) {
            lifecycleListeners.get(i).onStart(activity);
        }
    }

    public static void onPause(@NonNull Activity activity) {
        if (!enabled) { return; }
        if (lifecycleListeners == null) { return; }

        for (int i = 0; i < lifecycleListeners.size(); i++) {
            lifecycleListeners.get(i).onPause(activity);
        }
    }

    public static void onResume(@NonNull Activity activity) {
        if (!enabled) { return; }
        if (lifecycleListeners == null) { return; }

        for (int i = 0; i < lifecycleListeners.size(); i++) {
            lifecycleListeners.get(i).onResume(activity);
        }
    }

}
