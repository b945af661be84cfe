/*
 * Opens deep links and sends referrer broadcasts through GameHost, then reads what HummerDeeplink
 * parsed using LuaCommon's getters. The link's query gives the parameters, and a later referrer
 * replaces them. A referrer that arrives before Lua registers is kept until registration. The
 * HummerDeeplink singleton is cleared before each test so no earlier link leaks in.
 */
package com.syroren.deeplink;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.GameHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class DeeplinkTest {
    private static final String LUA = "com.syroren.common.LuaCommon ";

    /** Each test starts as a new process would: the tests of a class share static state. */
    @Before
    public void freshProcess() {
        ReflectionHelpers.setStaticField(HummerDeeplink.class, "ms_instance", null);
    }

    /** The call's answer and Lua's callback come from two threads, in either order. */
    private static void assertRegistered(int luaId, String out) {
        // Compares the output lines as a set, so either order passes. For id 9 the set must be
        // exactly {"=> null", "lua 9 "}.
        assertEquals(new HashSet<>(Arrays.asList("=> null", "lua " + luaId + " ")), new HashSet<>(Arrays.asList(out.split("\n"))));
    }

    @Test
    public void linkThenReferrer() {
        GameHost host = new GameHost();
        // The query a=1&theme=gold makes theme return gold.
        host.run(":open slotsgalaxy://open?a=1&theme=gold");
        assertEquals("=> gold\n", host.run(LUA + "getDeeplinkParam theme"));
        assertEquals("=> a=1&theme=gold\n", host.run(LUA + "getDeeplinkQuery"));
        // A key that is only a prefix of a real key does not match and returns an empty string.
        assertEquals("=> \n", host.run(LUA + "getDeeplinkParam them"));
        assertRegistered(9, host.run(LUA + "registerDeeplinkEvent 9"));

        // The referrer broadcast calls registered callback 9 with an empty payload and replaces
        // theme with blue.
        assertEquals("lua 9 \n", host.run(":broadcast com.syroren.deeplink.ReferrerReceiver referrer=utm_source=x&theme=blue"));
        assertEquals("=> blue\n", host.run(LUA + "getDeeplinkParam theme"));
    }

    @Test
    public void referrerBeforeLuaRegisters() {
        GameHost host = new GameHost();
        // This referrer comes before any registration. Registering later still delivers the
        // callback, and the stored parameters stay readable.
        host.run(":broadcast com.syroren.deeplink.ReferrerReceiver referrer=theme=red");
        assertRegistered(4, host.run(LUA + "registerDeeplinkEvent 4"));
        assertEquals("=> red\n", host.run(LUA + "getDeeplinkParam theme"));
    }

    @Test
    public void coldStartWithLink() {
        // The manifest sends a VIEW intent on the slotsgalaxy scheme to AppActivity.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("slotsgalaxy://open?ref=mail"));
        assertEquals(AppActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name);
        // Passing the intent to the host starts the game from the link, as a cold start would.
        GameHost host = new GameHost(null, view);
        assertEquals("=> ref=mail\n", host.run(LUA + "getDeeplinkQuery"));
        assertEquals("=> mail\n", host.run(LUA + "getDeeplinkParam ref"));
    }
}
