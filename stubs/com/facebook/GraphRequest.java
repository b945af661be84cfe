// Stand-in for the Facebook SDK (com.facebook): plain stand-in that lets the project's code run; not the real SDK.
// Answers from the stand-in's own local user (LoginManager.USER): "me" and "me/taggable_friends",
// the friends in pages of PAGE_SIZE joined by paging.cursors.after and paging.next, each entry with
// the fields the "fields" parameter asks for. A request made without a token, sent while nobody
// is signed in, or for another path gets a response without a body.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.LoginManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private static final int PAGE_SIZE = 3;
    private final AccessToken mAccessToken;
    private final String mGraphPath;
    private final Callback mCallback;
    private Bundle mParameters = new Bundle();

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private GraphRequest(AccessToken accessToken, String graphPath, Callback callback) {
        mAccessToken = accessToken;
        mGraphPath = graphPath;
        mCallback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", response -> callback.onCompleted(response.getJSONObject(), response));
    }

    public static GraphRequest newGraphPathRequest(AccessToken accessToken, String graphPath, Callback callback) {
        return new GraphRequest(accessToken, graphPath, callback);
    }

    public void setParameters(Bundle parameters) {
        mParameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> mCallback.onCompleted(new GraphResponse(answer())));
    }

    private JSONObject answer() {
        if (mAccessToken == null || AccessToken.getCurrentAccessToken() == null) {
            return null;
        }
        try {
            if ("me".equals(mGraphPath)) {
                return fields(LoginManager.USER, LoginManager.USER_EMAIL);
            }
            if ("me/taggable_friends".equals(mGraphPath)) {
                int from = Integer.parseInt(mParameters.getString("after", "0"));
                int to = Math.min(from + PAGE_SIZE, LoginManager.FRIENDS.length);
                JSONArray data = new JSONArray();
                for (int i = from; i < to; i++) {
                    data.put(fields(LoginManager.FRIENDS[i], null));
                }
                JSONObject paging = new JSONObject().put("cursors", new JSONObject().put("before", String.valueOf(from)).put("after", String.valueOf(to)));
                if (to < LoginManager.FRIENDS.length) {
                    paging.put("next", mGraphPath + "?after=" + to);
                }
                return new JSONObject().put("data", data).put("paging", paging);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /** The person's fields that the "fields" parameter names, all of them when it names none. */
    private JSONObject fields(Profile person, String email) throws JSONException {
        JSONObject all = new JSONObject().put("id", person.getId()).put("name", person.getName()).put("email", email)
                .put("first_name", person.getFirstName()).put("middle_name", person.getMiddleName()).put("last_name", person.getLastName())
                .put("picture", new JSONObject().put("data", new JSONObject().put("url", person.getProfilePictureUri(50, 50).toString())));
        String fields = mParameters.getString("fields");
        if (fields == null) {
            return all;
        }
        JSONObject selected = new JSONObject();
        for (String field : fields.split(",")) {
            selected.putOpt(field, all.opt(field));
        }
        return selected;
    }
}
