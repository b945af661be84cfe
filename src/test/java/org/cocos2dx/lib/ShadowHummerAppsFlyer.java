package org.cocos2dx.lib;

import com.syroren.appsflyer.HummerAppsFlyer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The engine's native part under Robolectric: the game's native library implements
 * HummerAppsFlyer.setUserTag; here the engine stand-in receives the tag and keeps it.
 */
@Implements(HummerAppsFlyer.class)
public class ShadowHummerAppsFlyer {

    public static String sUserTag = null;

    @Implementation
    protected static void setUserTag(String userTag) {
        sUserTag = userTag;
        System.out.println("engine: user tag " + userTag);
    }
}
