package com.syroren.deeplink;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.GameHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeeplinkTest {
    private static final String LUA = "com.syroren.common.LuaCommon ";

    @Test
    public void linkThenReferrer() {
        GameHost host = new GameHost();
        host.run(":open slotsgalaxy://open?a=1&theme=gold");
        assertEquals("=> gold\n", host.run(LUA + "getDeeplinkParam theme"));
        assertEquals("=> a=1&theme=gold\n", host.run(LUA + "getDeeplinkQuery"));
        assertEquals("=> \n", host.run(LUA + "getDeeplinkParam them"));
        assertEquals("=> null\nlua 9 \n", host.run(LUA + "registerDeeplinkEvent 9"));

        assertEquals("lua 9 \n", host.run(":broadcast com.syroren.deeplink.ReferrerReceiver referrer=utm_source=x&theme=blue"));
        assertEquals("=> blue\n", host.run(LUA + "getDeeplinkParam theme"));
    }

    @Test
    public void coldStartWithLink() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("slotsgalaxy://open?ref=mail"));
        assertEquals(AppActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name);
        GameHost host = new GameHost(null, view);
        assertEquals("=> ref=mail\n", host.run(LUA + "getDeeplinkQuery"));
        assertEquals("=> mail\n", host.run(LUA + "getDeeplinkParam ref"));
    }
}
