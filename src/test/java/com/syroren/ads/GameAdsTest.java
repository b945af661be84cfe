/*
 * Runs the ad SDK through GameHost. GameHost takes text commands of the form "class method args",
 * plus host commands such as ":wait n", which advances host time by n seconds. It answers with
 * lines such as "=> value" for return values and "lua N json" for Lua callback N. The @Before step
 * clears static SDK state, so each test's host starts SDK init and the online config fetch from
 * scratch. The tests cover init failing without an online config, the config fetch waiting for the
 * network, AdMob init retrying, ABT config, privacy status, and banner and ad calls on an empty
 * config.
 */
package com.syroren.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import com.ms.sdk.LifecycleDispatcher;
import com.ms.sdk.adapter.common.MsAdType;
import com.ms.sdk.adapter.common.MsAffInfo;
import com.ms.sdk.adapter.networkInit.AdmobInitManager;
import com.ms.sdk.adapter.networkInit.AdsInitCallback;
import com.ms.sdk.managerad.config.OnlineConfig;

import org.cocos2dx.lua.GameHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameAdsTest {
    /**
     * The trailing space lets a method name and its arguments be appended directly.
     */
    private static final String LUA = "com.syroren.common.LuaCommon ";
    private static final String PROXY = "com.ms.sdk.unity.MsBaseProxy ";

    /** Each test starts as a new process would: the tests of a class share static state. */
    @Before
    public void freshProcess() {
        // Without this reset, a later test would see the previous test's dispatcher flag and
        // cached OnlineConfig singleton, and init would not run again.
        ReflectionHelpers.setStaticField(LifecycleDispatcher.class, "enabled", false);
        ReflectionHelpers.setStaticField(OnlineConfig.class, "instance", null);
    }

    /** Lets the host's time pass second by second until the output shows the text. */
    private static String waitFor(GameHost host, String text) throws InterruptedException {
        StringBuilder out = new StringBuilder();
        // Runs at most 100 rounds of one host second each and stops as soon as the text appears.
        // The 20 ms sleep gives background threads time to post their results. If the text never
        // shows up, all collected output is still returned and the caller's check fails.
        for (int i = 0; i < 100 && out.indexOf(text) < 0; i++) {
            out.append(host.run(":wait 1"));
            Thread.sleep(20);
        }
        return out.toString();
    }

    @Test
    public void luaHearsInitFailureAndNoAdIsReadyOrShown() throws Exception {
        GameHost host = new GameHost();
        // Registering callback id 7 returns null. The init result then arrives later as callback
        // 7.
        assertEquals("=> null\n", host.run(LUA + "setAdCallback 7"));
        // With no online config, init still completes and reports the reason in "data" with an
        // empty placementId.
        assertTrue(waitFor(host, "MS_Init_Complete").contains(
                "lua 7 {\"event\":\"MS_Init_Complete\",\"data\":\"no online config\",\"placementId\":\"\"}"));

        assertEquals("=> false\n", host.run(LUA + "isAdsInitialized"));
        assertEquals("=> false\n", host.run(LUA + "isInterstitialAdLoaded"));
        assertEquals("=> false\n", host.run(LUA + "isRewardedAdLoaded"));
        // The outputs of all four calls plus two host seconds are joined, so one check catches any
        // error line from any of them.
        String shown = host.run(LUA + "loadInterstitialAd") + host.run(LUA + "showInterstitialAd")
                + host.run(LUA + "loadRewardedAd") + host.run(LUA + "showRewardedAd") + host.run(":wait 2");
        assertFalse(shown, shown.contains("error"));
        // Neither an interstitial open event nor a started activity may appear.
        assertFalse(shown, shown.contains("interstitial_did_open") || shown.contains("started activity"));
        assertEquals("=> false\n", host.run(LUA + "isInterstitialAdLoadedByName return"));
    }

    @Test
    public void configFetchThatFoundNoNetworkRunsWhenItReturns() throws Exception {
        GameHost host = new GameHost();
        host.run(LUA + "setAdCallback 7");
        waitFor(host, "MS_Init_Complete");
        // The SDK looks at the network through the game's activity.
        ConnectivityManager cm = (ConnectivityManager) host.activity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved so it can be restored after the offline period.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // The retries that find no network stop.
        host.run(":wait 30");
        shadowOf(cm).setActiveNetworkInfo(network);
        // Restoring the network and broadcasting CONNECTIVITY_ACTION makes the pending fetch run.
        // It then completes again with "no online config".
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(waitFor(host, "MS_Init_Complete").contains("\"data\":\"no online config\""));
    }

    @Test
    public void adMobInitRunsAgainAfterAFailure() {
        GameHost host = new GameHost();
        // This is the metadata Robolectric's package manager keeps for the app. Removing the AdMob
        // application id makes the first init fail.
        Bundle meta = shadowOf(host.activity().getPackageManager())
                .getInternalMutablePackageInfo(host.activity().getPackageName()).applicationInfo.metaData;
        String appId = meta.getString("com.google.android.gms.ads.APPLICATION_ID");
        meta.remove("com.google.android.gms.ads.APPLICATION_ID");
        List<String> failures = new ArrayList<>();
        AdsInitCallback callback = new AdsInitCallback() {
            public void onInitSuccess(String network) {
            }

            public void onInitFail(String network, String error) {
                failures.add(error);
            }
        };
        // Affiliate info for an interstitial under the name "admob" with key "app".
        MsAffInfo info = new MsAffInfo(MsAdType.INTERSTITIAL);
        info.mAffName = "admob";
        info.mAffKey = "app";
        AdmobInitManager.getInstance().initAds("admob", host.activity(), info, callback);
        host.run(":wait 1");
        // One failure is reported, and the manager stays not-inited, which lets the second initAds
        // actually run.
        assertEquals(1, failures.size());
        assertFalse(AdmobInitManager.getInstance().isMgrInited());

        // With the application id put back, the same call succeeds.
        meta.putString("com.google.android.gms.ads.APPLICATION_ID", appId);
        AdmobInitManager.getInstance().initAds("admob", host.activity(), info, callback);
        host.run(":wait 1");
        assertTrue(AdmobInitManager.getInstance().isMgrInited());
    }

    @Test
    public void abtConfig() {
        GameHost host = new GameHost();
        // After loading {"k":"v"}, key k returns v and an unknown key returns an empty string.
        host.run(LUA + "initAbtConfigJson '{\"k\":\"v\"}'");
        assertEquals("=> v\n", host.run(LUA + "getAbtConfig k"));
        assertEquals("=> \n", host.run(LUA + "getAbtConfig other"));
        // Text that is not valid JSON leaves the earlier config in place.
        host.run(LUA + "initAbtConfigJson 'not json'");
        assertEquals("=> v\n", host.run(LUA + "getAbtConfig k"));
    }

    @Test
    public void privacyStatusAndDebugReceiver() {
        GameHost host = new GameHost();
        String sdk = "com.ms.sdk.MsSDK ";
        // CCPA starts as unknown, a stored denial reads back, and GDPR stays unknown, so statuses
        // are kept per privacy name.
        assertEquals("=> AccessPrivacyInfoStatusUnkown\n", host.run(sdk + "getAccessPrivacyInfoStatus @activity CCPA"));
        host.run(sdk + "setAccessPrivacyInfoStatus @activity CCPA AccessPrivacyInfoStatusDenied");
        assertEquals("=> AccessPrivacyInfoStatusDenied\n", host.run(sdk + "getAccessPrivacyInfoStatus @activity CCPA"));
        assertEquals("=> AccessPrivacyInfoStatusUnkown\n", host.run(sdk + "getAccessPrivacyInfoStatus @activity GDPR"));

        // Sending the broadcast to MssdkReceiver produces a toast whose text starts with "admob
        // testsuite".
        assertTrue(host.run(":broadcast com.ms.sdk.receiver.MssdkReceiver").startsWith("toast: admob testsuite"));
    }

    @Test
    public void proxyCallsRunOnEmptyConfig() {
        GameHost host = new GameHost();
        // Banners are counted as children added to the activity's content view.
        ViewGroup content = host.activity().findViewById(android.R.id.content);
        int children = content.getChildCount();
        String out = host.run(PROXY + "setTopBannerTopPadding 20") + host.run(PROXY + "showTopBanner b1")
                + host.run(PROXY + "showBottomBanner b2") + host.run(":wait 1");
        // One host second after the show calls, the top and bottom banners add exactly two views.
        assertEquals(children + 2, content.getChildCount());
        out += host.run(PROXY + "hideTopBanner") + host.run(PROXY + "hideBottomBanner")
                + host.run(PROXY + "removeBanner b1") + host.run(PROXY + "removeBanner b2") + host.run(":wait 1");
        // Hiding and removing both banners brings the child count back to where it started.
        assertEquals(children, content.getChildCount());

        out += host.run(PROXY + "setInterstitialCallbackAt i1") + host.run(PROXY + "showInterstitial i1")
                + host.run(PROXY + "setRewardVideoLoadCallback") + host.run(PROXY + "showRewardVideo r1")
                + host.run(PROXY + "onApplicationFocus false") + host.run(PROXY + "onApplicationFocus true")
                + host.run(":wait 2");
        // With an empty config, the interstitial, reward and focus calls produce no error line and
        // leave nothing ready.
        assertFalse(out, out.contains("error"));
        assertEquals("=> false\n", host.run(PROXY + "isInterstitialReady i1"));
        assertEquals("=> false\n", host.run(PROXY + "isRewardReady"));
    }
}
