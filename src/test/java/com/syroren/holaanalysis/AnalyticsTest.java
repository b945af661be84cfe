/*
 * Sends events from Lua, through LuaCommon and HummerHolaAnalysis, to AppsFlyer, Firebase and the
 * ALY SDK. Each library keeps static lists or fields of what it received, and the tests read the
 * newest entry or compare sizes. One test checks the startup the host activity triggers: the ids
 * passed to ALYAnalysis, the report task that ends on a missing URL, and AppsFlyer starting after
 * a delay.
 */
package com.syroren.holaanalysis;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.aly.account.ALYLogin;
import com.aly.duration.DurationReport;
import com.aly.sdk.ALYAnalysis;
import com.aly.zflog.ZFLogReport;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.cocos2dx.lib.ShadowHummerAppsFlyer;
import org.cocos2dx.lua.GameHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    private static final String LUA = "com.syroren.common.LuaCommon ";
    private static final String HOLA = "com.syroren.holaanalysis.HummerHolaAnalysis ";

    /**
     * Lists grow by appending, so the last element is the most recent call.
     */
    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    @Test
    public void trackEventsReachAppsFlyerAndFirebase() {
        GameHost host = new GameHost();
        // The JSON number 5 reaches AppsFlyer as the string "5".
        host.run(LUA + "appsFlyerTrackEvent af_purchase '{\"level\":5}'");
        assertEquals("af_purchase", last(AppsFlyerLib.sEvents)[0]);
        assertEquals(Collections.singletonMap("level", "5"), last(AppsFlyerLib.sEvents)[1]);
        int count = AppsFlyerLib.sEvents.size();
        // Malformed JSON is dropped, so the event count stays the same.
        host.run(LUA + "appsFlyerTrackEvent af_purchase '{level'");
        assertEquals(count, AppsFlyerLib.sEvents.size());

        // Firebase bundle values are strings: 100 becomes "100" and true becomes "true".
        host.run(LUA + "firebaseTrackEvent spin '{\"bet\":100,\"auto\":true}'");
        Bundle params = (Bundle) last(FirebaseAnalytics.sEvents)[1];
        assertEquals("spin", last(FirebaseAnalytics.sEvents)[0]);
        assertEquals("100", params.getString("bet"));
        assertEquals("true", params.getString("auto"));
        // An empty JSON string still logs the event, with an empty bundle.
        host.run(LUA + "firebaseTrackEvent open ''");
        assertEquals("open", last(FirebaseAnalytics.sEvents)[0]);
        assertTrue(((Bundle) last(FirebaseAnalytics.sEvents)[1]).isEmpty());
    }

    @Test
    public void initFromTheActivityStartsTheSdks() throws Exception {
        GameHost host = new GameHost();
        Context app = RuntimeEnvironment.getApplication();
        // PsSdk has no recorded consent: the SDK starts without access to privacy information
        assertTrue(ALYAnalysis.sPrivacyAccessDisabled);
        // The open id also serves as the SDK's user id.
        assertEquals(ALYAnalysis.getOpenId(app), ALYAnalysis.getUserId());
        assertEquals(AppsFlyerLib.getInstance().getAppsFlyerUID(app), ALYAnalysis.sAFId);
        // The Firebase id starts the report task, which ends on its missing URL
        assertEquals(FirebaseAnalytics.getInstance(app).getAppInstanceId().getResult(), ALYAnalysis.sFirebaseId);
        // The report runs on its own thread, so this polls in real time, at most 50 times 100 ms,
        // for its log line.
        for (int i = 0; i < 50 && !reportFailed(); i++) {
            Thread.sleep(100);
        }
        assertTrue(reportFailed());
        // AppsFlyer starts with the open id after its delay; its conversion data gives the engine the user tag
        assertFalse(AppsFlyerLib.getInstance().mStarted);
        host.run(":wait 4");
        assertTrue(AppsFlyerLib.getInstance().mStarted);
        assertEquals(ALYAnalysis.getOpenId(app), AppsFlyerLib.getInstance().mCustomerUserId);
        assertEquals("Organic", ShadowHummerAppsFlyer.sUserTag);
    }

    private static boolean reportFailed() {
        // Looks for the report's failure text among the messages logged under tag "Analysis".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analysis")) {
            if (item.msg.contains("-400 url is null")) return true;
        }
        return false;
    }

    @Test
    public void loginsPaymentsEventsAndCountsReachTheSdk() {
        GameHost host = new GameHost();
        host.run(HOLA + "guestLogin player-1");
        // guestLogin records the type "guest" and the given id.
        assertArrayEquals(new String[]{"guest", "player-1"}, last(ALYLogin.sLogins));
        host.run(HOLA + "logPayment slots.coins.099 token-1 USD");
        // The payment is recorded as product, token and currency, with the fourth slot left null.
        assertArrayEquals(new Object[]{"slots.coins.099", "token-1", "USD", null}, last(ZFLogReport.sReports));
        host.run(HOLA + "logMap bonus '{\"coins\":500}'");
        assertEquals("bonus", last(ALYAnalysis.sEvents)[0]);
        assertEquals(Collections.singletonMap("coins", "500"), (Map<?, ?>) last(ALYAnalysis.sEvents)[1]);
        int events = ALYAnalysis.sEvents.size();
        // An empty JSON string logs no event.
        host.run(HOLA + "logMap bonus ''");
        assertEquals(events, ALYAnalysis.sEvents.size());
        Integer before = ALYAnalysis.sCounts.get("spin");
        host.run(HOLA + "count spin");
        host.run(HOLA + "count spin");
        // The count may be missing at first, which is read as 0, and the two calls add 2.
        assertEquals((before == null ? 0 : before) + 2, (int) ALYAnalysis.sCounts.get("spin"));

        host.run(LUA + "initDurationReportWithServerNameByUid server-7");
        // Only the third slot, the server name, is set.
        assertArrayEquals(new String[]{null, null, "server-7", null}, DurationReport.sParams);
    }
}
