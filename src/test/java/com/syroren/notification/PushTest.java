/*
 * Checks Firebase messaging as Lua sees it. The FCM id read through LuaCommon is empty until a
 * GameHost creates the messaging service, and after that it equals the service's static token.
 * Topic subscriptions made from Lua must end up in FirebaseMessaging's topic set.
 */
package com.syroren.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.firebase.messaging.FirebaseMessaging;
import com.syroren.common.LuaCommon;

import org.cocos2dx.lua.GameHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private static final String LUA = "com.syroren.common.LuaCommon ";

    @Test
    public void fcmIdIsTheTokenOnceTheServiceStarted() {
        // The token is static, so it is reset here; with no token, getFcmId is expected to answer
        // the empty string.
        FirebaseMsg.token = null;
        assertEquals("", LuaCommon.getFcmId());
        GameHost host = new GameHost();
        assertFalse(FirebaseMsg.token.isEmpty());
        // The console prints a call's result as "=> " followed by the value and a newline.
        assertEquals("=> " + FirebaseMsg.token + "\n", host.run(LUA + "getFcmId"));
    }

    @Test
    public void topicsFollowSubscribeAndUnsubscribe() {
        GameHost host = new GameHost();
        host.run(LUA + "subscribeToTopic news");
        host.run(LUA + "subscribeToTopic vip");
        host.run(LUA + "unsubscribeFromTopic news");
        // Two subscriptions and one unsubscription leave only vip, which shows that each call
        // changes the set in order.
        assertEquals(Collections.singleton("vip"), FirebaseMessaging.getInstance().getTopics());
    }
}
