// Stand-in for the AdMob SDK (com.google.android.gms.ads): plain stand-in that lets the project's code run; not the real SDK.
// A banner view: takes its size from the AdSize and, on loadAd, reports to its AdListener on the
// main thread: loaded for a non-empty ad unit id, a LoadAdError for an empty one.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

public class AdView extends View {
    private String mAdUnitId;
    private AdListener mAdListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (adSize.mWidth * density));
        setMinimumHeight((int) (adSize.mHeight * density));
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = mAdListener;
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(mAdUnitId)) {
                listener.onAdFailedToLoad(new LoadAdError(1, "empty ad unit id"));
            } else {
                listener.onAdLoaded();
            }
        });
    }

    /** A destroyed view reports nothing more. */
    public void destroy() {
        mAdListener = null;
    }
}
