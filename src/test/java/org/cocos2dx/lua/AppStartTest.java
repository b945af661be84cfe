/*
 * Starts the game in a fresh GameHost per test and drives it through LuaCommon console calls. The
 * tests check what start-up leaves behind in each module, the network answer for each connection
 * type, the touch, DRM and advertising-id calls, the hand-off of the admob test suite to the main
 * thread, the restart after a long stay in the background, and the error lines the console prints
 * for bad input.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.aly.sdk.ALYAnalysis;
import com.facebook.FacebookSdk;
import com.google.android.ads.mediationtestsuite.MediationTestSuite;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.syroren.common.LuaCommon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.sdk.SdkManager;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static final String LUA = "com.syroren.common.LuaCommon ";

    @Test
    public void bootStartsEveryModule() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A notice posted before the game starts lets the test see that start-up removed it.
        nm.notify(1, new Notification.Builder(app, "00101").setContentTitle("old").build());
        GameHost host = new GameHost();
        // NoticeMgr cleared the old notices, Facebook turned off automatic event logging
        assertEquals(0, shadowOf(nm).size());
        assertFalse(FacebookSdk.getAutoLogAppEventsEnabled());
        // HummerAds runs on UPSDK, which keeps the A/B-test config
        host.run(LUA + "initAbtConfigJson '{\"k\":\"v\"}'");
        assertEquals("=> v\n", host.run(LUA + "getAbtConfig k"));
        // Firebase analytics was given its context
        host.run(LUA + "firebaseTrackEvent boot ''");
        // sEvents keeps each event with its name first, and the last entry is the one just sent.
        assertEquals("boot", FirebaseAnalytics.sEvents.get(FirebaseAnalytics.sEvents.size() - 1)[0]);
        // HolaAnalysis init reached the analytics SDK
        assertTrue(SdkManager.getInstance().isInitialized());
        assertEquals(ALYAnalysis.getOpenId(app), SdkManager.getInstance().getUserInfo().userId);
    }

    @Test
    public void checkNetworkConnectedAnswersForTheHostsNetwork() {
        GameHost host = new GameHost();
        ConnectivityManager cm = (ConnectivityManager) host.activity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi and Ethernet count as connected; mobile data and no active network both answer
        // false.
        shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI));
        assertEquals("=> true\n", host.run(LUA + "checkNetworkConnected"));
        shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_ETHERNET));
        assertEquals("=> true\n", host.run(LUA + "checkNetworkConnected"));
        shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE));
        assertEquals("=> false\n", host.run(LUA + "checkNetworkConnected"));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("=> false\n", host.run(LUA + "checkNetworkConnected"));
    }

    private static NetworkInfo network(int type) {
        // A connected, available network of the given type, with subtype 0.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
    }

    @Test
    public void deviceCallsAnswer() {
        GameHost host = new GameHost();
        host.run(LUA + "setMultipleTouchEnabled false");
        // The switch acts on the GL view of the running activity.
        assertFalse(host.activity().getGLSurfaceView().isMultipleTouchEnabled());
        // The host has no Widevine DRM: no id, and no failure
        assertTrue(host.run(LUA + "getDRMId google").matches("=> [0-9a-f]*\n"));
        // The advertising id is made on the first call of an install and then kept, so the Lua
        // call must print the same id.
        String adid = ALYAnalysis.getAid(RuntimeEnvironment.getApplication());
        assertFalse(adid.isEmpty());
        assertEquals("=> " + adid + "\n", host.run(LUA + "getAdid"));
    }

    @Test
    public void admobTestViewOpensTheTestSuiteOnTheUiThread() throws Exception {
        GameHost host = new GameHost();
        // The call comes from a thread that is not the main one; it must post its work, so nothing
        // opens until the main looper runs.
        Thread gl = new Thread(() -> LuaCommon.admobTestView());
        gl.start();
        gl.join();
        assertNull(MediationTestSuite.getLaunchedFrom());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(host.activity(), MediationTestSuite.getLaunchedFrom());
    }

    @Test
    public void longBackgroundRestartsTheGame() {
        GameHost host = new GameHost();
        AppActivity first = host.activity();
        // With a 60 s limit, 30 s in the background keeps the same activity, while 90 s finishes
        // it and the host launches a new one.
        host.run(LUA + "setRebootTime 60");
        assertFalse(host.run(":background 30").contains("game restarting"));
        assertSame(first, host.activity());
        assertTrue(host.run(":background 90").contains("game restarting"));
        assertNotSame(first, host.activity());
        // The relaunched activity must have its GL view again.
        assertNotNull(host.activity().getGLSurfaceView());
    }

    @Test
    public void badConsoleLineIsReportedAndTheSessionGoesOn() {
        GameHost host = new GameHost();
        // Each bad line prints one error line instead of ending the session, and the next line
        // still runs.
        assertTrue(host.run("com.syroren.NoSuchClass call").startsWith("error: java.lang.ClassNotFoundException"));
        assertTrue(host.run(LUA + "getAbtConfig a b").startsWith("error: java.lang.NoSuchMethodException"));
        // An argument that cannot be taken as a number also prints an error line.
        assertTrue(host.run(LUA + "setRebootTime soon").startsWith("error: "));
        assertTrue(host.run(":fly").startsWith("error: unknown host event"));
        // A missing key answers the empty string, not an error.
        assertEquals("=> \n", host.run(LUA + "getAbtConfig missing"));
    }
}
