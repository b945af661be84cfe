// Stand-in for the analytics SDK facade (com.aly): records the logins; not the real SDK.
package com.aly.account;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ALYLogin {
    /** Each login as {kind, its arguments...}. */
    public static final List<String[]> sLogins = new CopyOnWriteArrayList<>();

    public static void guestLogin(String playerId) {
        sLogins.add(new String[]{"guest", playerId});
    }

    public static void facebookLogin(String accessToken, String appId, String openId) {
        sLogins.add(new String[]{"facebook", accessToken, appId, openId});
    }

    public static void huaWeiLogin(String openId, String uid, String imei, String mac, String playerId, String accessToken, String busiEnv, String appIdForFacebook) {
        sLogins.add(new String[]{"huawei", openId, uid, imei, mac, playerId, accessToken, busiEnv, appIdForFacebook});
    }

    public static void huaWeiLoginNonAuth(String uid, String imei, String busiEnv, String appIdForFacebook) {
        sLogins.add(new String[]{"huaweiNonAuth", uid, imei, busiEnv, appIdForFacebook});
    }
}
