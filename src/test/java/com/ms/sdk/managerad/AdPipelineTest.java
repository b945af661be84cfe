/*
 * Drives the ad SDK's load pipeline under Robolectric with hand-built configs. Each test makes a
 * config holding one AdMob unit, runs it through the request strategy or AdLoadManager, and steps
 * the GameHost's threads until the expected effect appears. InterstitialAd.sRequests collects the
 * ad requests made, so tests count requests by comparing its size before and after. The tests
 * check rewarded show events, retry timing, reuse of in-flight loads and privacy extras on
 * requests.
 */
package com.ms.sdk.managerad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ms.sdk.MsSDK;
import com.ms.sdk.adapter.MsBaseAdListener;
import com.ms.sdk.adapter.MsBaseAdapter;
import com.ms.sdk.adapter.common.MsAdType;
import com.ms.sdk.adapter.common.MsAffInfo;
import com.ms.sdk.adapter.networkInit.AdmobInitManager;
import com.ms.sdk.adapter.networkInit.AdsInitCallback;
import com.ms.sdk.managerad.config.ConfigItem;
import com.ms.sdk.managerad.config.InterstitialConfig;
import com.ms.sdk.managerad.config.RewardVideoConfig;
import com.ms.sdk.managerad.helpers.AdLoadSettings;
import com.ms.sdk.managerad.load.AdLoadManager;
import com.ms.sdk.managerad.load.LoadCallback;
import com.ms.sdk.managerad.strategy.RequestStrategyFactory;
import com.ms.sdk.privacy.PrivacyManager.AccessPrivacyInfoStatusEnum;
import com.ms.sdk.privacy.PrivacyManager.AccessPrivacyNameEnum;

import org.cocos2dx.lua.GameHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** The ad pipeline below the online config, fed with configs built here. */
@RunWith(RobolectricTestRunner.class)
public class AdPipelineTest {
    /**
     * The list is shared by all tests and never cleared here, so each test takes its size first
     * and counts only what it adds.
     */
    private static final List<AdRequest> REQUESTS = InterstitialAd.sRequests;
    private GameHost mHost;

    @Before
    public void setUp() throws Exception {
        mHost = new GameHost();
        AdmobInitManager.getInstance().initAds("admob", mHost.activity(), info(MsAdType.INTERSTITIAL, "app"), new AdsInitCallback() {
            public void onInitSuccess(String network) {
            }

            public void onInitFail(String network, String error) {
            }
        });
        // Setup blocks until the AdMob manager reports init; the callbacks themselves are ignored.
        await(() -> AdmobInitManager.getInstance().isMgrInited());
        // AdMob is inited once per class; its activity is this test's.
        AdmobInitManager.mActRef = new WeakReference<>(mHost.activity());
    }

    /**
     * Each MsAffInfo names the admob network with the unit id as its key, and loaded ads are then
     * looked up as "admob_" plus that id, e.g. "admob_rv".
     */
    private static MsAffInfo info(MsAdType type, String unitId) {
        MsAffInfo info = new MsAffInfo(type);
        info.mAffName = "admob";
        info.mAffKey = unitId;
        info.mAffJson = "{}";
        return info;
    }

    private static <T extends ConfigItem> T config(T config, MsAffInfo info) {
        // The placement is "p" plus the unit id, so unit "rv" gets placement "prv", the name used
        // to peek later.
        config.setUpPlacement("p" + info.mAffKey);
        config.getAffInfos().add(info);
        return config;
    }

    /**
     * Records the name on load and the name plus " error" on failure, so a test can tell which
     * caller heard what; bids are ignored.
     */
    private static LoadCallback<MsAffInfo> heard(List<String> events, String name) {
        return new LoadCallback<MsAffInfo>() {
            public void onLoaded(MsAffInfo info) {
                events.add(name);
            }

            public void onError(MsAffInfo info, String errorMsg) {
                events.add(name + " error");
            }

            public void onBidded(MsAffInfo info, double price, String currency, String bidId) {
            }
        };
    }

    /** Runs the posted work of every thread, the SDK's pools included, until the condition holds. */
    private void await(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds of about 10 ms each, so roughly three seconds of real time pass
        // before the final assertion fails.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            mHost.idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Ten fixed rounds with no condition, to let pending work run before a test checks that
     * nothing more happened.
     */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            mHost.idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void strategyLoadsRewardedAdThatShowsAndRewards() throws Exception {
        RewardVideoConfig config = config(new RewardVideoConfig(), info(MsAdType.REWARDVIDEO, "rv"));
        // The strategy starts the load itself; the test then waits until the manager holds a
        // loaded ad for key admob_rv.
        RequestStrategyFactory.applyRequestStrategy(config, mHost.activity());
        await(() -> AdLoadManager.getInstance().getLoadedAd("admob_rv") != null);

        MsBaseAdapter adapter = RequestStrategyFactory.create(config).peek(mHost.activity(), "prv", false);
        assertTrue(adapter.isValid());
        List<String> events = new CopyOnWriteArrayList<>();
        // A dynamic proxy records the name of every listener method called, in order, so the
        // sequence can be compared as a whole.
        adapter.setMsBaseAdListener((MsBaseAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MsBaseAdListener.class}, (proxy, method, args) -> events.add(method.getName())));
        adapter.show();
        await(() -> events.contains("onAdClosed"));
        assertEquals(Arrays.asList("onAdOpened", "onImpression", "onAdRewarded", "onAdClosed"), events);
        // A shown ad is used up, so the adapter is no longer valid.
        assertFalse(adapter.isValid());
    }

    @Test
    public void failedLoadRetriesWithTheSettingsDelaysThenStops() throws Exception {
        // Two retries after the first try, with 1 s before the first retry and 5 s before the
        // second.
        AdLoadSettings.getInstance().setMaxRetryCount(2);
        AdLoadSettings.getInstance().setDelays(new long[]{1000, 5000});
        int before = REQUESTS.size();
        // The adapters drop an empty unit id before the SDK; a blank one reaches it and fails.
        RequestStrategyFactory.applyRequestStrategy(config(new InterstitialConfig(), info(MsAdType.INTERSTITIAL, " ")), mHost.activity());
        // Timeline: the first request comes at once and the second after 1 s; 4 s later there are
        // still two; 1 s more makes 5 s and brings the third; after 60 s there is no fourth, since
        // both retries are spent.
        await(() -> REQUESTS.size() == before + 1);
        settle();
        mHost.run(":wait 1");
        await(() -> REQUESTS.size() == before + 2);
        settle();
        mHost.run(":wait 4");
        settle();
        assertEquals(before + 2, REQUESTS.size());
        mHost.run(":wait 1");
        await(() -> REQUESTS.size() == before + 3);
        mHost.run(":wait 60");
        settle();
        assertEquals(before + 3, REQUESTS.size());
        // The blank unit never loaded, so key admob_ plus a space holds nothing.
        assertNull(AdLoadManager.getInstance().getLoadedAd("admob_ "));
    }

    @Test
    public void loadManagerReusesInFlightAndLoadedAdOfAKey() throws Exception {
        InterstitialConfig config = config(new InterstitialConfig(), info(MsAdType.INTERSTITIAL, "il"));
        MsAffInfo info = config.getAffInfos().get(0);
        AdLoadManager manager = AdLoadManager.getInstance();
        List<String> events = new CopyOnWriteArrayList<>();
        // A second load of the same key, issued while the first is in flight, must leave the same
        // adapter in the cache and still notify both callbacks.
        manager.loadAd(config, info, heard(events, "a"));
        MsBaseAdapter inFlight = manager.cachedAds().get("admob_il");
        manager.loadAd(config, info, heard(events, "b"));
        assertSame(inFlight, manager.cachedAds().get("admob_il"));
        await(() -> events.contains("a") && events.contains("b"));
        assertSame(inFlight, manager.getLoadedAd("admob_il"));

        // Once the ad is loaded, a third load answers its callback synchronously from the cached
        // ad and sends no new request.
        int requests = REQUESTS.size();
        manager.loadAd(config, info, heard(events, "c"));
        assertTrue(events.contains("c"));
        settle();
        assertEquals(requests, REQUESTS.size());
        assertFalse(events.toString(), events.contains("a error") || events.contains("b error"));
    }

    @Test
    public void gdprDenialAddsNpaExtraToAdRequest() throws Exception {
        // Each status is set before its load, so the request built next reflects it.
        MsSDK.setAccessPrivacyInfoStatus(mHost.activity(), AccessPrivacyNameEnum.GDPR, AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusDenied);
        int before = REQUESTS.size();
        InterstitialConfig denied = config(new InterstitialConfig(), info(MsAdType.INTERSTITIAL, "npa"));
        AdLoadManager.getInstance().loadAd(denied, denied.getAffInfos().get(0), heard(new CopyOnWriteArrayList<>(), "d"));
        await(() -> REQUESTS.size() == before + 1);
        // "1" asks AdMob for non-personalized ads.
        assertEquals("1", REQUESTS.get(before).getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));

        MsSDK.setAccessPrivacyInfoStatus(mHost.activity(), AccessPrivacyNameEnum.GDPR, AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusAccepted);
        InterstitialConfig accepted = config(new InterstitialConfig(), info(MsAdType.INTERSTITIAL, "ok"));
        AdLoadManager.getInstance().loadAd(accepted, accepted.getAffInfos().get(0), heard(new CopyOnWriteArrayList<>(), "e"));
        await(() -> REQUESTS.size() == before + 2);
        // Accepted consent sends no AdMob extras bundle at all, rather than a bundle without npa.
        assertNull(REQUESTS.get(before + 1).getNetworkExtrasBundle(AdMobAdapter.class));

        // A CCPA opt-out asks for restricted data processing.
        MsSDK.setAccessPrivacyInfoStatus(mHost.activity(), AccessPrivacyNameEnum.CCPA, AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusDenied);
        InterstitialConfig optedOut = config(new InterstitialConfig(), info(MsAdType.INTERSTITIAL, "rdp"));
        AdLoadManager.getInstance().loadAd(optedOut, optedOut.getAffInfos().get(0), heard(new CopyOnWriteArrayList<>(), "f"));
        await(() -> REQUESTS.size() == before + 3);
        // The CCPA check runs with GDPR still accepted, so the rdp extra comes from the CCPA
        // status alone.
        assertEquals("1", REQUESTS.get(before + 2).getNetworkExtrasBundle(AdMobAdapter.class).getString("rdp"));
    }
}
