// Stand-in for the analytics SDK facade (com.aly): counts the started activities, so the app is in
// the foreground while the count is above 0; not the real SDK.
package com.aly.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ALYAppLifecyleListener implements Application.ActivityLifecycleCallbacks {
    public static volatile int sStartedActivities;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        sStartedActivities++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        sStartedActivities--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
