// Stand-in for the AppLovin SDK (com.applovin.sdk): plain stand-in that lets the project's code run;
// not the real SDK. One instance per application; showMediationDebugger() records that it was shown.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static AppLovinSdk sInstance;

    private boolean mMediationDebuggerShown;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AppLovinSdk();
        }
        return sInstance;
    }

    public void showMediationDebugger() {
        mMediationDebuggerShown = true;
    }
}
