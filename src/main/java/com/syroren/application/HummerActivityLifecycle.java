/*
 * Tracks foreground state by counting activities between their start and stop callbacks. The count
 * is static, so every registered instance shares it.
 */
package com.syroren.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the started activities, so the app knows whether it is in the foreground.
 */
public class HummerActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * Each start adds one and each stop takes one away; during a switch between two activities the
     * new one starts before the old stops, so the count can briefly reach two, and any positive
     * value means foreground.
     */
    private static int sStartedCount = 0;

    public static boolean checkIsForeground() {
        return sStartedCount > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        sStartedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        sStartedCount--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
