// Stand-in for the Facebook SDK (com.facebook): plain stand-in that lets the project's code run; not the real SDK.
// Sends the request to the signed-in local user's friends (none of them uses the app, so every
// filter lets them all through) and hands the recipients back as the dialog's activity result,
// which the CallbackManager routes to the registered callback. Signed out, the dialog is cancelled.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.share.model.GameRequestContent;

import java.util.ArrayList;
import java.util.List;

public class GameRequestDialog {
    private static final int REQUEST_CODE = 0xface + 1;
    private static final String EXTRA_RECIPIENTS = "to";
    private CallbackManager mCallbackManager;

    public GameRequestDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Result> callback) {
        mCallbackManager = callbackManager;
        callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                callback.onSuccess(new Result(data.getStringArrayListExtra(EXTRA_RECIPIENTS)));
            } else {
                callback.onCancel();
            }
        });
    }

    public void show(GameRequestContent content) {
        int resultCode = Activity.RESULT_CANCELED;
        Intent data = new Intent();
        if (AccessToken.getCurrentAccessToken() != null) {
            ArrayList<String> recipients = new ArrayList<>();
            for (Profile friend : LoginManager.FRIENDS) {
                recipients.add(friend.getId());
            }
            Log.d("GameRequestDialog", "sent " + content + " to " + recipients);
            data.putStringArrayListExtra(EXTRA_RECIPIENTS, recipients);
            resultCode = Activity.RESULT_OK;
        }
        int result = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mCallbackManager != null) {
                mCallbackManager.onActivityResult(REQUEST_CODE, result, data);
            }
        });
    }

    public static final class Result {
        private final List<String> mRequestRecipients;

        Result(List<String> requestRecipients) {
            mRequestRecipients = requestRecipients;
        }

        public List<String> getRequestRecipients() {
            return mRequestRecipients;
        }
    }
}
