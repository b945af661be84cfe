/*
 * Detects at runtime which ad network and mediation libraries are present by probing for one class
 * name each through BaseHelper.hasClass. Most checks log when their class is absent, at debug,
 * warning or error level. hasMax, hasMaxAdmobAdapter, hasAdmobMediationTestSuite and hasPangle
 * return without logging. getInnerMediation turns the presence of an adapter module's BuildConfig
 * class into a label. No state is kept between calls.
 */
package com.ms.sdk.helper;

import com.peldetro.common.base.utils.BaseHelper;
import com.peldetro.common.tool.LogHelper;

public class AdUnionCheckHelper {
    public static boolean hasMopubMediation() {
        // Absence is logged at debug level only, unlike the error level used by most other checks.
        boolean hasMopub = BaseHelper.hasClass("com.mopub.common.AdapterConfigurationManager");
        if (!hasMopub) {
            LogHelper.d("mopub  has not improved, check please");
        }
        return hasMopub;
    }

    public static boolean hasIronSrcMediation() {
        boolean hasIron = BaseHelper.hasClass("com.ironsource.mediationsdk.MediationInitializer");
        if (!hasIron) {
            LogHelper.d("ironsrc  has not improved, check please");
        }
        return hasIron;
    }

    public static boolean hasMax() {
        return BaseHelper.hasClass("com.applovin.mediation.MaxAd");
    }

    public static boolean hasAdmobMediation() {
        boolean hasAdmob = BaseHelper.hasClass("com.google.android.gms.ads.mediation.MediationAdConfiguration");
        if (!hasAdmob) {
            LogHelper.e("admob has not improved, please check it ");
        }
        return hasAdmob;
    }

    public static String getInnerMediation() {
        // The admob module is checked first, so if both BuildConfig classes exist the result is
        // "admob". With neither present the result is "unknown".
        if (BaseHelper.hasClass("com.ms.sdk.adapter.admob.BuildConfig")) {
            return "admob";
        }
        if (BaseHelper.hasClass("com.ms.sdk.adapter.max.BuildConfig")) {
            return "max";
        }

        return "unknown";
    }

    public static boolean hasAdmobFbAdapter() {
        // The error text on absence is the same as in hasAdmobMediation, so the log line alone
        // doesn't tell which of the two checks failed.
        boolean hasFbAdapter = BaseHelper.hasClass("com.google.ads.mediation.facebook.FacebookAdapter");
        if (!hasFbAdapter) {
            LogHelper.e("admob has not improved, please check it ");
        }
        return hasFbAdapter;
    }

    public static boolean hasMaxAdmobAdapter() {
        return BaseHelper.hasClass("com.applovin.mediation.adapters.GoogleMediationAdapter");
    }

    public static boolean hasAdmobMediationTestSuite() {
        return BaseHelper.hasClass("com.google.android.ads.mediationtestsuite.MediationTestSuite");
    }

    public static boolean hasAdcolony() {
        boolean hasAdcolony = BaseHelper.hasClass("com.adcolony.sdk.AdColony");
        if (!hasAdcolony) {
            // Absence is logged as a warning rather than an error.
            LogHelper.w("adcolony has not improved, please check it ");
        }
        return hasAdcolony;
    }

    public static boolean hasChartboost() {
        boolean hasChartboost = BaseHelper.hasClass("com.chartboost.sdk.Chartboost");
        if (!hasChartboost) {
            LogHelper.e("chartboost has not improved, please check it ");
        }
        return hasChartboost;
    }

    public static boolean hasFyber() {
        boolean hasFyber = BaseHelper.hasClass("com.fyber.marketplace.fairbid.bridge.MarketplaceBridge");
        if (!hasFyber) {
            LogHelper.e("fyber has not improved, please check it ");
        }
        return hasFyber;
    }

    public static boolean hasIronsource() {
        // Probes a different class than hasIronSrcMediation, so the two checks can return
        // different results.
        boolean hasIronsource = BaseHelper.hasClass("com.ironsource.sdk.IronSourceNetwork");
        if (!hasIronsource) {
            LogHelper.e("ironsource has not improved, please check it ");
        }
        return hasIronsource;
    }

    public static boolean hasInmobi() {
        // Detection relies on an ad-session class in an inmobi package rather than on a top-level
        // SDK class.
        boolean hasInmobi = BaseHelper.hasClass("com.iab.omid.library.inmobi.adsession.AdSession");
        if (!hasInmobi) {
            LogHelper.e("inmobi has not improved, please check it ");
        }
        return hasInmobi;
    }

    public static boolean hasPangle() {
        return BaseHelper.hasClass("com.bytedance.sdk.openadsdk.TTAdSdk");
    }

    public static boolean hasUnity() {
        boolean hasUnity = BaseHelper.hasClass("com.unity3d.ads.UnityAds");
        if (!hasUnity) {
            LogHelper.e("unity has not improved, please check it ");
        }
        return hasUnity;
    }

    public static boolean hasVungle() {
        boolean hasVungle = BaseHelper.hasClass("com.vungle.warren.AdLoader");
        if (!hasVungle) {
            LogHelper.e("vungle has not improved, please check it ");
        }
        return hasVungle;
    }
}
