package com.ms.sdk.lifecycle;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.ironsource.mediationsdk.IronSource;

/**
 * Tells IronSource when the game activity resumes and pauses, as that network asks; the SDK adds it
 * only when IronSource is in the build.
 */
public class ActivityLifecycleTracker implements IMsSDKLifecycleListener {
    @Override
    public void onResume(@NonNull Activity activity) {
        IronSource.onResume(activity);
    }

    @Override
    public void onPause(@NonNull Activity activity) {
        IronSource.onPause(activity);
    }

    @Override
    public void onCreate(@NonNull Activity activity) {
    }

    @Override
    public void onStart(@NonNull Activity activity) {
    }

    @Override
    public void onStop(@NonNull Activity activity) {
    }

    @Override
    public void onDestroy(@NonNull Activity activity) {
    }

    @Override
    public void onRestart(@NonNull Activity activity) {
    }

    @Override
    public void onBackPressed(@NonNull Activity activity) {
    }
}
