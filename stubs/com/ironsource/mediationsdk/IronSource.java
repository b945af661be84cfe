// Stand-in for the IronSource SDK (com.ironsource.mediationsdk): plain stand-in that lets the
// project's code run; not the real SDK. Keeps the consent set last and whether the app is resumed.
package com.ironsource.mediationsdk;

import android.app.Activity;

public class IronSource {
    private static boolean sConsent;
    private static boolean sResumed;

    public static void setConsent(boolean consent) {
        sConsent = consent;
    }

    public static void onResume(Activity activity) {
        sResumed = true;
    }

    public static void onPause(Activity activity) {
        sResumed = false;
    }
}
