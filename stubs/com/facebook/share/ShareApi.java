// Stand-in for the Facebook SDK (com.facebook): plain stand-in that lets the project's code run; not the real SDK.
// Posts the content it is given as the signed-in user, records it and reports success on the main thread.
package com.facebook.share;

import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookCallback;
import com.facebook.share.model.ShareContent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ShareApi {
    private static final List<ShareContent> sShared = new ArrayList<>();

    public static void share(ShareContent content, FacebookCallback<Sharer.Result> callback) {
        sShared.add(content);
        String postId = UUID.randomUUID().toString();
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(new Sharer.Result(postId)));
    }

    /** The contents shared so far. */
    public static List<ShareContent> getSharedContents() {
        return new ArrayList<>(sShared);
    }
}
