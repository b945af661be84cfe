/*
 * Initializes the Google Mobile Ads SDK within the shared init flow of MsAdInitManager, and passes
 * the user's privacy choices both to AdMob's request configuration and to each other mediated
 * network that the app includes. initAds in the base class calls setGDPR, setCOPPA and setCCPA
 * with the activity, then innerInit, which checks the manifest for an AdMob application id before
 * calling MobileAds.initialize. Completion goes back to the main thread, marks the manager
 * initialized and sends a tracking event; a missing id ends in onInitFail instead. Each privacy
 * setter reads a status from PrivacyManager and calls a network only when AdUnionCheckHelper
 * reports that network present.
 */
package com.ms.sdk.adapter.networkInit;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.privacy.model.CCPA;
import com.chartboost.sdk.privacy.model.GDPR;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ironsource.mediationsdk.IronSource;
import com.ms.sdk.helper.AdUnionCheckHelper;
import com.ms.sdk.privacy.PrivacyManager;
import com.peldetro.common.base.utils.BaseHelper;
import com.peldetro.common.base.utils.BaseTrackingHelper;
import com.peldetro.common.tool.LogHelper;
import com.unity3d.ads.metadata.MetaData;
import com.vungle.warren.Vungle;

import java.util.Arrays;
import java.util.HashMap;

public class AdmobInitManager extends MsAdInitManager {

    private AdmobInitManager() {

    }


    public static AdmobInitManager getInstance() {

        // The holder class is loaded on first access, so INSTANCE is created once and lazily,
        // without explicit locking.
        return Holder.INSTANCE;

    }

    @Override
    protected void innerInit(Activity activity, String serverKey, AdsInitCallback callback) throws Exception {

        try {

            // A manifest without meta-data leaves info.metaData null; the exception this causes is
            // caught below and reported as "cant find applicationId".
            ApplicationInfo info = activity.getPackageManager().getApplicationInfo(
                    activity.getPackageName(),
                    PackageManager.GET_META_DATA);

            String appId = info.metaData.getString("com.google.android.gms.ads.APPLICATION_ID");

            // An empty id is treated like a missing one: the failure is reported and MobileAds is
            // never initialized.
            if (TextUtils.isEmpty(appId)) {
                LogHelper.e("admob applicationId is null in  manifest");
                onInitFail("admob", "admob applicationId is null in  manifest");
                return;
            }

        } catch (Exception e) {
            LogHelper.e("cant find applicationId in manifest");
            onInitFail("admob", "cant find applicationId in manifest");
            return;
        }


        // Success is signalled on the main thread, then a tracking event records the network name
        // and version.
        MobileAds.initialize(mActRef.get(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // onInitSuccess must run first so that isMgrInited is true when getNetWorkVersion
                // is logged and tracked; otherwise the version would read "unknow".
                BaseHelper.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {

                        onInitSuccess();
                        LogHelper.i(getAffName() + " --initialized--- " + getNetWorkVersion());
                        HashMap<String, String> hashMap = new HashMap<>();
                        // The tracking event carries n for the network name and v for the SDK
                        // version.
                        hashMap.put("n", getAffName());
                        hashMap.put("v", getNetWorkVersion());
                        BaseTrackingHelper.build()
                                .withExtraConfigMap()
                                .setKey("NEW_INIT_INNER_MEDIATION_DONE")
                                .addParams(hashMap)
                                .log();
                    }
                });
            }
        });


    }


    /**
     * Starts from the current configuration so a value set earlier, such as the child-directed
     * tag, is kept.
     */
    public void addTestDevices(String  deviceId) {
        // The test-device list is replaced by this single id, not added to.
        MobileAds.setRequestConfiguration(
                MobileAds.getRequestConfiguration().toBuilder().setTestDeviceIds(
                        Arrays.asList(deviceId)).build());
    }

    //主要是设置儿童保护法
    public void setAgeRestricted(boolean isAgeRestricted) {
        // Not restricted maps to UNSPECIFIED rather than to an explicit false tag.
        int tag = (isAgeRestricted ?
                RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE :
                RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED);

        // Building from the current configuration keeps earlier settings such as the test device
        // ids.
        MobileAds.setRequestConfiguration(MobileAds.getRequestConfiguration()
                .toBuilder()
                .setTagForChildDirectedTreatment(tag)
                .build());
    }


    @Override
    public String getNetWorkVersion() {
        // Until init completes this reports "unknow" instead of asking the SDK.
        return isMgrInited() ? MobileAds.getVersion().toString() : "unknow";
    }

    @Override
    public String getMediationVersion() {
        return getNetWorkVersion();
    }

    @Override
    public void setGDPR(Context activity) {
        // Without a context, no network is changed.
        if (activity == null) {
            return;
        }
        //action 网络层需要确保此方法在init之前调用；否则不生效
        if (PrivacyManager.getPrivacyInfo(activity,
                PrivacyManager.AccessPrivacyNameEnum.GDPR)
                == PrivacyManager.AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusDenied) {
            // Only an explicit denial withholds consent; any other status from PrivacyManager is
            // passed on as consent.
            setGDPR(activity, false);
        } else {
            setGDPR(activity, true);
        }
    }

    @Override
    public void setCOPPA(Context activity) {
        if (activity == null) {
            return;
        }
        // A single COPPA denial drives both the AdMob child-directed tag and AppLovin's
        // age-restricted flag.
        boolean isDenied = PrivacyManager.getPrivacyInfo(activity,
                PrivacyManager.AccessPrivacyNameEnum.COPPA)
                == PrivacyManager.AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusDenied;
        AdmobInitManager.getInstance().setAgeRestricted(isDenied);
        if (AdUnionCheckHelper.hasMax()) {
            AppLovinPrivacySettings.setIsAgeRestrictedUser(isDenied, activity);
        }
        if (AdUnionCheckHelper.hasIronsource()) {
            IronSource.setConsent(isDenied);
        }

    }

    @Override
    public void setCCPA(Context activity) {
        if (activity == null) {
            return;
        }

        // A CCPA denial means do-not-sell for AppLovin, an opt-out for Chartboost and withheld
        // consent for IronSource and Unity; no denial gives the opposite for each.
        boolean isDenied = PrivacyManager.getPrivacyInfo(activity,
                PrivacyManager.AccessPrivacyNameEnum.CCPA)
                == PrivacyManager.AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusDenied;

        //applovin ；false to accept consent, true to decline / opt out of consent.
        if (AdUnionCheckHelper.hasMax()) {
            AppLovinPrivacySettings.setDoNotSell(isDenied, activity);
        }
        if (AdUnionCheckHelper.hasChartboost()) {
            if (!isDenied) {
                Chartboost.addDataUseConsent(activity, new CCPA(CCPA.CCPA_CONSENT.OPT_IN_SALE));
            } else {
                Chartboost.addDataUseConsent(activity, new CCPA(CCPA.CCPA_CONSENT.OPT_OUT_SALE));

            }
        }
        if (AdUnionCheckHelper.hasIronsource()) {
            IronSource.setConsent(!isDenied);
        }
        if (AdUnionCheckHelper.hasPangle()) {
        }

        if (AdUnionCheckHelper.hasUnity()) {
            // UnityInit
            MetaData metaData = new MetaData(activity);
            metaData.set("privacy.consent", !isDenied);
            metaData.commit();
        }

    }

    /**
     * Receives true for consent. Chartboost and Unity are skipped when the context is null, while
     * the other networks are still updated.
     */
    private void setGDPR(Context context, boolean consent) {

        if (AdUnionCheckHelper.hasMax()) {
            AppLovinPrivacySettings.setHasUserConsent(consent, context);
        }
        if (AdUnionCheckHelper.hasChartboost() && context != null) {
            if (consent) {
                Chartboost.addDataUseConsent(context, new GDPR(GDPR.GDPR_CONSENT.BEHAVIORAL));
            } else {
                Chartboost.addDataUseConsent(context, new GDPR(GDPR.GDPR_CONSENT.NON_BEHAVIORAL));
            }
        }

        if (AdUnionCheckHelper.hasFyber()) {
            InneractiveAdManager.setGdprConsent(consent);
        }

        if (AdUnionCheckHelper.hasPangle()) {
        }

		
		 if (AdUnionCheckHelper.hasIronsource()) {
             IronSource.setConsent(consent);
         }
         if (AdUnionCheckHelper.hasUnity()) {
             // Unity Init
             if (context != null) {
                 // The value is stored only once commit runs.
                 MetaData metaData = new MetaData(context);
                 metaData.set("gdpr.consent", consent);
                 metaData.commit();
             }

         }
		
		if (AdUnionCheckHelper.hasVungle()){
              Vungle.updateConsentStatus(consent ? Vungle.Consent.OPTED_IN: Vungle.Consent.OPTED_OUT, "");
        }

    }

    @Override
    public String getAffName() {
        return "admob";
    }

    @Override
    public String getAdapterVersion() {
        return "22.3.0.0";
    }


    private static class Holder {
        private static final AdmobInitManager INSTANCE = new AdmobInitManager();

    }


}
