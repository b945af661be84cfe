// Stand-in for the Facebook SDK (com.facebook): plain stand-in that lets the project's code run; not the real SDK.
// Shows links and Open Graph stories: records what it shows and hands the post id back as the
// dialog's activity result, which the CallbackManager routes to the registered callback.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareOpenGraphContent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ShareDialog {
    private static final int REQUEST_CODE = 0xface + 2;
    private static final String EXTRA_POST_ID = "post_id";
    private static final List<ShareContent> sShown = new ArrayList<>();
    private CallbackManager mCallbackManager;

    public ShareDialog(Activity activity) {
    }

    public static boolean canShow(Class<? extends ShareContent> contentType) {
        return contentType == ShareLinkContent.class || contentType == ShareOpenGraphContent.class;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        mCallbackManager = callbackManager;
        callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                callback.onSuccess(new Sharer.Result(data.getStringExtra(EXTRA_POST_ID)));
            } else {
                callback.onCancel();
            }
        });
    }

    public void show(ShareContent content) {
        sShown.add(content);
        Intent data = new Intent().putExtra(EXTRA_POST_ID, UUID.randomUUID().toString());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mCallbackManager != null) {
                mCallbackManager.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, data);
            }
        });
    }

    /** The contents shown so far. */
    public static List<ShareContent> getShownContents() {
        return new ArrayList<>(sShown);
    }
}
