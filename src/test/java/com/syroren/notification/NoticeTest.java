/*
 * Schedules notices from Lua and checks the results through Robolectric's alarm and notification
 * shadows and GameHost's ":alarms", ":notifications" and ":background n" commands. A normal notice
 * fires as a notification only while the app is in the background. A quit notice uses an image
 * layout and can be switched off. The @Before step resets the activity start counter and the
 * NoticeMgr singleton, so each host begins with no notices.
 */
package com.syroren.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import com.syroren.application.HummerActivityLifecycle;

import org.cocos2dx.lua.GameHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import slots.galaxy.casino.R;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    private static final String LUA = "com.syroren.common.LuaCommon ";

    /** Each test starts as a new process would: the tests of a class share static state. */
    @Before
    public void freshProcess() {
        // The counter starts at 0 so the new host's activity decides whether the app counts as
        // foreground.
        ReflectionHelpers.setStaticField(HummerActivityLifecycle.class, "sStartedCount", 0);
        ReflectionHelpers.setStaticField(NoticeMgr.class, "instance", null);
    }

    private static List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        Context app = RuntimeEnvironment.getApplication();
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    private static List<Notification> notifications() {
        Context app = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Lua passes epoch seconds, which a float holds to within 64 s. */
    private static String setNormalNoticeIn100s() {
        // The time is converted to seconds and 100 is added. For example, 5,000,000 ms becomes
        // 5100. Title Spin, text "Free coins" and id 7 follow.
        return LUA + "setNormalNotice " + (ShadowSystem.currentTimeMillis() / 1000 + 100) + " Spin 'Free coins' 7";
    }

    @Test
    public void normalNoticeIsShownOnlyInTheBackground() {
        GameHost host = new GameHost();
        host.run(setNormalNoticeIn100s());
        assertEquals(1, alarms().size());
        // The notice id becomes the request code of the alarm's PendingIntent.
        assertEquals(7, shadowOf(alarms().get(0).operation).getRequestCode());
        // The alarm fires in the foreground but shows no notification.
        host.run(":wait 200");
        assertTrue(alarms().isEmpty());
        assertEquals("", host.run(":notifications"));

        host.run(setNormalNoticeIn100s());
        // A second notice with the same id 7 replaces the first, so only "Big bonus" appears, on
        // channel 00101.
        host.run(setNormalNoticeIn100s().replace("Free coins", "Big bonus"));
        host.run(":background 200");
        assertEquals("notification on 00101: Spin / Big bonus\n", host.run(":notifications"));
    }

    @Test
    public void quitAppNoticeShowsTheImageLayoutUnlessToggledOff() {
        GameHost host = new GameHost();
        // The JSON list gives notice 3 a 60 s delay, a font size and a title.
        host.run(LUA + "setQuitAppNotice '[{\"noticeId\":3,\"delay\":60,\"fontSize\":20,\"title\":\"Come back\"}]'");
        host.run(LUA + "onQuitApp");
        assertTrue(host.run(":alarms").startsWith("alarm in 60 s"));
        host.run(":background 70");
        Notification n = notifications().get(0);
        // Quit notices use channel 00102 and the image_notice layout, with the title shown in
        // title_bg.
        assertEquals("00102", n.getChannelId());
        assertEquals(R.layout.image_notice, n.contentView.getLayoutId());
        TextView title = n.contentView.apply(host.activity(), null).findViewById(R.id.title_bg);
        assertEquals("Come back", title.getText().toString());

        // After the toggle is switched off, no alarm stays scheduled, including the one from this
        // earlier onQuitApp.
        host.run(LUA + "onQuitApp");
        host.run(LUA + "setNotificationToggle false");
        host.run(LUA + "onQuitApp");
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void noticeDataIsScheduledAtStopUntilRemoved() {
        GameHost host = new GameHost();
        // Two entries are stored with ids 5 and 6. Removing 5 leaves only 6 to schedule when the
        // app quits.
        host.run(LUA + "setNoticeData 120 Bonus 5 20");
        host.run(LUA + "setNoticeData 120 Jackpot 6 20");
        host.run(LUA + "removeNoticeById 5");
        host.run(LUA + "onQuitApp");
        assertEquals(1, alarms().size());
        assertEquals(6, shadowOf(alarms().get(0).operation).getRequestCode());
    }

    @Test
    public void notificationSettings() {
        GameHost host = new GameHost();
        assertEquals("=> true\n", host.run(LUA + "getNotificationEnabled"));
        Context app = RuntimeEnvironment.getApplication();
        // With notifications turned off in the shadow, the query answers false.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        assertEquals("=> false\n", host.run(LUA + "getNotificationEnabled"));
        // Starts the app's details settings screen for this package.
        assertTrue(host.run(LUA + "turnToApplicationSettings")
                .contains("started activity: Intent { act=android.settings.APPLICATION_DETAILS_SETTINGS dat=package:"));
    }
}
