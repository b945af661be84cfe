/*
 * Wraps the Facebook SDK for the Lua side as one shared instance: sign-in, profile data, friend
 * lists, game invites, sharing and app-event logging. Results reach Lua through one retained
 * function as a JSON object holding an "event" name and its "data". init must run first, because
 * it creates the callback manager and share dialog that onActivityResult and the share and invite
 * methods rely on. The host activity must forward its results to onActivityResult for any dialog
 * callback to fire. Sign-in state is reported by initUserInfo, which runs on init, on every
 * profile change and on Lua registration.
 */
package com.syroren.facebook;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareOpenGraphAction;
import com.facebook.share.model.ShareOpenGraphContent;
import com.facebook.share.model.ShareOpenGraphObject;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.AppActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Facebook {
    private static final String TAG = "Facebook";
    private static final String EVENT_ON_LOGIN = "EVENT_ON_LOGIN";
    private static final String EVENT_GET_FRIENDS = "EVENT_GET_FRIENDS";
    private static final String EVENT_INVITE_SUCCESS = "EVENT_INVITE_SUCCESS";
    private static final String EVENT_SYNC_OTHER_DATA = "EVENT_SYNC_OTHER_DATA";
    private CallbackManager callbackManager;
    private ShareDialog shareDialog;
    private FacebookUserInfo facebookUserInfo = new FacebookUserInfo();
    private ProfileTracker profileTracker;
    /**
     * Collects friends across the pages of one fetchFriends run; the public fetchFriends replaces
     * it with an empty array.
     */
    private JSONArray jsonFriends;
    /**
     * Zero or negative means no Lua function is held, and callLua then sends nothing.
     */
    private int luaCallback;
    private static Facebook instance;

    private AppEventsLogger logger;

    private Facebook() {
        try {
            logger = AppEventsLogger.newLogger(Cocos2dxHelper.getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void init() {
        // Automatic app-event logging is switched off; events reach the SDK through logEvent.
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        registerCallback();
        // Exceptions and Errors from the tracker are only logged, so initUserInfo still runs after
        // a failure here.
        try {
            initProfileTracker();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error err) {
            err.printStackTrace();
        }
        initUserInfo();
    }

    private void registerCallback() {
        callbackManager = CallbackManager.Factory.create();
        try {
            shareDialog = new ShareDialog(Cocos2dxHelper.getActivity());
            // Share dialog outcomes are only written to the log; Lua gets no event for them.
            shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    Log.d(TAG, "onSuccess: " + result.toString());
                }

                @Override
                public void onCancel() {
                    Log.d(TAG, "onCancel: ");
                }

                @Override
                public void onError(FacebookException error) {
                    Log.d(TAG, "onError: " + error.getMessage() + " | " + error.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error err) {
            err.printStackTrace();
        }

    }

    private void initProfileTracker() {
        profileTracker = new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
            	// Sign-in and sign-out both arrive here. A new profile sends EVENT_ON_LOGIN, while
            	// a null profile only clears the stored info and sends nothing.
            	initUserInfo();
            }
        };
    }
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // callbackManager is created by init, so init must have run before this. It routes login
        // and dialog results back to their registered callbacks.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void login() {
        // No login callback is registered, so the outcome reaches Lua only through the profile
        // tracker and initUserInfo.
        LoginManager.getInstance().logInWithReadPermissions(Cocos2dxHelper.getActivity(), Arrays.asList("email", "public_profile"));
    }

    public void logout() {
        LoginManager.getInstance().logOut();
    }

    public void onDestroy() {
        if (profileTracker != null) profileTracker.stopTracking();
        Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallback);
    }

    public void registerLuaCallback(final int uLuaFuncId) {
        if (luaCallback > 0) Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallback);
        luaCallback = uLuaFuncId;
        Cocos2dxLuaJavaBridge.retainLuaFunction(luaCallback);
        // Running initUserInfo here sends EVENT_ON_LOGIN straight to the new function when a user
        // is already signed in.
        initUserInfo();
    }

    /**
     * data may be a JSON object, a JSON array or any other object. A StringBuilder such as the
     * invite list is written as its text, and null data leaves the key out.
     */
    private void callLua(String event, Object data) {
        if (luaCallback <= 0) return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("event", event);
            jsonObject.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppActivity.callLuaFunction(luaCallback, jsonObject.toString());
    }

    private void initUserInfo() {
        // The login event goes out at once with the current token. The email is fetched
        // asynchronously and arrives later as a separate EVENT_SYNC_OTHER_DATA, so the first event
        // may carry no email or one stored earlier.
        Profile profile = Profile.getCurrentProfile();
        if (profile != null) {
            facebookUserInfo.setInfo(profile);
            initUserOtherInfo();
            if(AccessToken.getCurrentAccessToken() != null) {
                facebookUserInfo.setToken(AccessToken.getCurrentAccessToken().getToken());
            }
            callLua(EVENT_ON_LOGIN, facebookUserInfo.toJson());
        } else {
            facebookUserInfo.clean();
        }
    }

    private void initUserOtherInfo() {
        if(AccessToken.getCurrentAccessToken() != null) {
            GraphRequest request = GraphRequest.newMeRequest(
                    AccessToken.getCurrentAccessToken(),
                    new GraphRequest.GraphJSONObjectCallback() {
                        @Override
                        public void onCompleted(JSONObject object,GraphResponse response) {
                            try {
                                // optString gives an empty string when the response has no email,
                                // and that empty string is stored and sent.
                                String email = object.optString("email");
                                facebookUserInfo.setEmailAdress(email);
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("email",email);
                                Facebook.this.callLua(EVENT_SYNC_OTHER_DATA,jsonObject);
                            }  catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
            Bundle parameters = new Bundle();
            parameters.putString("fields", "id,name,email");
            request.setParameters(parameters);
            request.executeAsync();
        }
    }


    public boolean isLogin() {
        // Signed in means a current profile exists; the access token is not checked.
        return Profile.getCurrentProfile() != null;
    }


    public void fetchFriends() {
        jsonFriends = new JSONArray();
        fetchFriends(null);
    }

    /**
     * Requests one page and, from its callback, the next page by its "after" cursor, until a page
     * lacks a next link or cursor. For example, a first page of 25 entries with cursor "X" leads
     * to fetchFriends("X"); if that page has 10 entries and no next link, Lua receives all 35 in
     * one EVENT_GET_FRIENDS. A response without JSON ends the chain and sends what was gathered so
     * far.
     */
    private void fetchFriends(String after) {
        GraphRequest request = GraphRequest.newGraphPathRequest(
                AccessToken.getCurrentAccessToken(),
                "me/taggable_friends",
                new GraphRequest.Callback() {

                    @Override
                    public void onCompleted(GraphResponse response) {
                        JSONObject jsonObject = response.getJSONObject();
                        if (jsonObject == null) {
                            callLua(EVENT_GET_FRIENDS, jsonFriends);
                            return;
                        }
                        JSONArray data = jsonObject.optJSONArray("data");
                        if (data != null) {
                            for (int i = 0; i < data.length(); i++) {
                                Object object = data.opt(i);
                                // Entries are copied only up to the first null element of the
                                // page.
                                if (object == null) break;
                                jsonFriends.put(data.opt(i));
                            }
                        }
                        JSONObject paging = jsonObject.optJSONObject("paging");
                        if (paging == null || paging.optString("next").equals("") || paging.optJSONObject("cursors") == null || paging.optJSONObject("cursors").optString("after").equals("")) {
                            callLua(EVENT_GET_FRIENDS, jsonFriends);
                            return;
                        }

                        String after = paging.optJSONObject("cursors").optString("after");
                        fetchFriends(after);
                    }
                });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,first_name,middle_name,last_name,picture");
        if (after != null) {
            parameters.putString("after", after);
        }
        request.setParameters(parameters);
        request.executeAsync();
    }

    public void inviteFriends(String title, String message) {
        GameRequestDialog requestDialog = new GameRequestDialog(Cocos2dxHelper.getActivity());
        requestDialog.registerCallback(callbackManager, new FacebookCallback<GameRequestDialog.Result>() {
            @Override
            public void onSuccess(GameRequestDialog.Result result) {
                List<String> requestRecipients = result.getRequestRecipients();
                // Only a success with recipients reaches Lua; cancel and error are ignored.
                // Recipient ids are joined by commas, so ["11","22"] is sent as "11,22".
                if (requestRecipients == null || requestRecipients.size() == 0) return;

                StringBuilder invites = new StringBuilder();
                for (int i = 0; i < requestRecipients.size(); i++) {
                    if (i > 0) {
                        invites.append(",");
                    }
                    invites.append(requestRecipients.get(i));
                }
                callLua(EVENT_INVITE_SUCCESS, invites);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
            }
        });
        // Only people who do not use the app are offered as recipients.
        requestDialog.show(new GameRequestContent.Builder()
                .setTitle(title)
                .setMessage(message)
                .setFilters(GameRequestContent.Filters.APP_NON_USERS)
                .build());
    }

    public void shareUrl(String url, boolean isShareAPI) {
        // shareDialog is null before init, or when creating it failed, and then nothing is shared
        // by either path.
        if (shareDialog == null) return;
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .build();

        if(isShareAPI) {
            shareApi(content);
        }else {
        	// When the dialog cannot show link content, nothing happens and nothing is reported.
        	if (ShareDialog.canShow(ShareLinkContent.class)) {
                shareDialog.show(content);
            }
        }
    }

    public void shareVictory(String data, boolean isShareAPI) {
        try {
            // Every key of the JSON input is copied as a string onto an object of type
            // games.victory. Invalid JSON is logged and nothing is shared.
            JSONObject jsonObject = new JSONObject(data);
            ShareOpenGraphObject.Builder shareVictoryObject = new ShareOpenGraphObject.Builder();
            shareVictoryObject.putString("og:type", "games.victory");
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                shareVictoryObject.putString(key, jsonObject.getString(key));
            }
            ShareOpenGraphObject shareOpenGraphObject = shareVictoryObject.build();

            // The action stores the object under "victory", and the same name is set as the
            // preview property, so the two strings must match.
            ShareOpenGraphAction instructionAction = new ShareOpenGraphAction.Builder()
                    .setActionType("games.celebrate")
                    .putObject("victory", shareOpenGraphObject)
                    .build();

            ShareOpenGraphContent shareOpenGraphContent = new ShareOpenGraphContent.Builder()
                    .setPreviewPropertyName("victory")
                    .setAction(instructionAction)
                    .build();


            if(isShareAPI) {
                shareApi(shareOpenGraphContent);
            }else {
            	if (ShareDialog.canShow(ShareOpenGraphContent.class)) {
                    shareDialog.show(shareOpenGraphContent);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void shareApi(ShareContent content) {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Signed out, there is no token: the publish permission request below signs in first.
        Set<String> permissions = accessToken == null ? null : accessToken.getPermissions();

        // A token that lacks publish_actions also triggers a sign-in request for that permission.
        if (permissions == null || !permissions.contains("publish_actions")) {
            LoginManager.getInstance().logInWithPublishPermissions(Cocos2dxHelper.getActivity(),
                    Collections.singletonList("publish_actions"));
        }
        
        ShareApi.share(content, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                Log.d(TAG, "onSuccess: ");
            }
            @Override
            public void onCancel() {
                Log.d(TAG, "onCancel: ");
            }
            @Override
            public void onError(FacebookException error) {
                Log.d(TAG, "onError: ");
            }
        });
    }

    /**
     * parameters is JSON text with an optional numeric "value" and an optional "params" object.
     * For example, {"value":9.99,"params":{"level":"3"}} logs the event with value 9.99 and a
     * bundle holding level "3". Without "value", the event is logged with params alone, which may
     * be null; invalid JSON logs nothing.
     */
    public void logEvent(String event_name, String parameters) {
        try {
            JSONObject jsonObject = new JSONObject(parameters);
            boolean hasValue = jsonObject.has("value");
            Double value = null;
            if (hasValue) {
                value = jsonObject.getDouble("value");
            }

            Bundle params = null;
            if (jsonObject.has("params")) {
                JSONObject jsonParams = jsonObject.getJSONObject("params");
                params = new Bundle();
                Iterator<String> keys = jsonParams.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    params.putString(key, jsonParams.getString(key));
                }
            }
            if (value == null) {
                logger.logEvent(event_name,params);
            } else {
                logger.logEvent(event_name,value,params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Facebook getInstance() {
        // The first call builds the instance, which needs the Cocos2dx activity for the event
        // logger; init is a separate step.
        if (instance == null) {
            instance = new Facebook();
        }
        return instance;
    }
}
