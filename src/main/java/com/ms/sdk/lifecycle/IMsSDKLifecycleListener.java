/*
 * Callback contract for activity lifecycle events, including restart and back press, where each
 * method receives the non-null Activity the event concerns.
 */
package com.ms.sdk.lifecycle;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface IMsSDKLifecycleListener {
    void onCreate(@NonNull Activity activity);

    void onStart(@NonNull Activity activity);

    void onResume(@NonNull Activity activity);

    void onPause(@NonNull Activity activity);

    void onStop(@NonNull Activity activity);

    void onDestroy(@NonNull Activity activity);

    void onRestart(@NonNull Activity activity);

    void onBackPressed(@NonNull Activity activity);
}
