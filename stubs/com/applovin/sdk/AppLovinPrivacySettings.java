// Stand-in for the AppLovin SDK (com.applovin.sdk): plain stand-in that lets the project's code run;
// not the real SDK. Keeps the privacy flags set last.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    private static boolean sDoNotSell;
    private static boolean sHasUserConsent;
    private static boolean sIsAgeRestrictedUser;

    public static void setDoNotSell(boolean doNotSell, Context context) {
        sDoNotSell = doNotSell;
    }

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        sHasUserConsent = hasUserConsent;
    }

    public static void setIsAgeRestrictedUser(boolean isAgeRestrictedUser, Context context) {
        sIsAgeRestrictedUser = isAgeRestrictedUser;
    }
}
