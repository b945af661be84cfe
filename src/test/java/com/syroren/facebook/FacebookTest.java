/*
 * Runs login, friend fetch, invite, sharing, event logging and logout from Lua in one fixed order,
 * because each later step relies on the signed-in user that login sets up. Lua callback 3 receives
 * the events. They are checked against the static data on LoginManager, AccessToken, ShareDialog,
 * ShareApi and AppEventsLogger.
 */
package com.syroren.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.AccessToken;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.share.ShareApi;
import com.facebook.share.widget.ShareDialog;

import org.cocos2dx.lua.GameHost;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Facebook from Lua; one method, as Facebook and the signed-in user are static. */
@RunWith(RobolectricTestRunner.class)
public class FacebookTest {
    private static final String LUA = "com.syroren.common.LuaCommon ";

    @Test
    public void facebookFromLua() throws Exception {
        GameHost host = new GameHost();
        assertEquals("=> null\n", host.run(LUA + "registerFacebookEvent 3"));

        // Login yields two callbacks in order: EVENT_ON_LOGIN with the user, then
        // EVENT_SYNC_OTHER_DATA with the email.
        List<JSONObject> calls = calls(host.run(LUA + "login"));
        assertEquals(2, calls.size());
        JSONObject user = event(calls.get(0), "EVENT_ON_LOGIN").getJSONObject("data");
        assertEquals(LoginManager.USER.getId(), user.getString("id"));
        assertEquals("Robin Hale", user.getString("name"));
        assertTrue(user.getString("picture_url").startsWith("https://"));
        assertEquals(AccessToken.getCurrentAccessToken().getToken(), user.getString("token"));
        assertEquals(LoginManager.USER_EMAIL, event(calls.get(1), "EVENT_SYNC_OTHER_DATA").getJSONObject("data").getString("email"));
        assertEquals("=> true\n", host.run(LUA + "getIsLogin"));

        calls = calls(host.run(LUA + "fetchFriends"));
        assertEquals(1, calls.size());
        JSONArray friends = event(calls.get(0), "EVENT_GET_FRIENDS").getJSONArray("data");
        StringBuilder ids = new StringBuilder();
        // Builds the friend ids in order, joined by commas, to compare with what the invite
        // reports.
        for (int i = 0; i < LoginManager.FRIENDS.length; i++) {
            assertEquals(LoginManager.FRIENDS[i].getId(), friends.getJSONObject(i).getString("id"));
            ids.append(i > 0 ? "," : "").append(LoginManager.FRIENDS[i].getId());
        }
        assertEquals(LoginManager.FRIENDS.length, friends.length());

        calls = calls(host.run(LUA + "inviteFriends Play 'Join me'"));
        // A successful invite reports the comma-joined friend ids as its data.
        assertEquals(ids.toString(), event(calls.get(0), "EVENT_INVITE_SUCCESS").getString("data"));

        // A final false sends the share through ShareDialog and true sends it through ShareApi.
        // The next pairs swap modes so each method is checked both ways.
        host.run(LUA + "shareUrl https://example.com/win false");
        host.run(LUA + "shareVictory '{\"og:title\":\"Big win\"}' true");
        assertTrue(ShareDialog.getShownContents().toString().contains("contentUrl=https://example.com/win"));
        assertTrue(ShareApi.getSharedContents().toString().contains("og:title=Big win"));
        host.run(LUA + "shareUrl https://example.com/api true");
        host.run(LUA + "shareVictory '{\"og:title\":\"Big win\"}' false");
        assertTrue(ShareApi.getSharedContents().toString().contains("contentUrl=https://example.com/api"));
        assertTrue(ShareDialog.getShownContents().toString().contains("og:title=Big win"));

        host.run(LUA + "logEvent spin '{\"value\":1.5,\"params\":{\"level\":3}}'");
        // Truncated JSON logs nothing, so only the first spin event is recorded.
        host.run(LUA + "logEvent spin '{\"value\":'");
        List<AppEventsLogger.Event> events = AppEventsLogger.getLoggedEvents();
        assertEquals(1, events.size());
        assertEquals("spin", events.get(0).name);
        // "value" becomes valueToSum. The numeric parameter 3 is stored as the string "3".
        assertEquals(1.5, events.get(0).valueToSum, 0);
        assertEquals("3", events.get(0).parameters.getString("level"));

        host.run(LUA + "logout");
        assertEquals("=> false\n", host.run(LUA + "getIsLogin"));
        // Signed out, a share through the API asks to sign in first.
        assertTrue(host.run(LUA + "shareUrl https://example.com/out true").startsWith("=> null\n"));
        assertTrue(ShareApi.getSharedContents().toString().contains("contentUrl=https://example.com/out"));
    }

    private static JSONObject event(JSONObject call, String name) throws Exception {
        // Checks the event name and returns the whole call so the caller can read its data.
        assertEquals(name, call.getString("event"));
        return call;
    }

    /** The JSON values Lua callback 3 received. */
    private static List<JSONObject> calls(String out) throws Exception {
        List<JSONObject> calls = new ArrayList<>();
        for (String line : out.split("\n")) {
            // "lua 3 " is six characters, and the rest of the line is the JSON payload. Lines for
            // other callbacks are ignored.
            if (line.startsWith("lua 3 ")) calls.add(new JSONObject(line.substring(6)));
        }
        return calls;
    }
}
