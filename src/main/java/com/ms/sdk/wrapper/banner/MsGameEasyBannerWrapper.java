/*
 * Keeps one DefaultBannerAd per placement id, plus a two-slot table recording which placement last
 * went to each position; hideBanner uses that table to find its banner. showBanner creates and
 * caches a banner on first use, moves its view into the activity's content frame and unhides it.
 * removeBanner detaches and destroys the banner and clears any slot naming it. Both tables are
 * touched only inside posted runnables, so calls from any thread are ordered by the main queue.
 */
package com.ms.sdk.wrapper.banner;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ms.sdk.unity.MsPolyProxyCallback;
import com.peldetro.common.base.utils.BaseHelper;

import java.util.HashMap;

/**
 * The engine proxy's banners: one banner per placement, shown at the top (position 0) or the bottom
 * (position 1) of the game activity's content. View work runs on the main thread.
 */
public class MsGameEasyBannerWrapper {
    public static final String Function_Banner_DidShow = "banner_did_show";
    public static final String Function_Banner_DidClick = "banner_did_click";

    /**
     * Public and static, so any code can read or set it; onApplicationFocus uses its previous
     * value to detect a focus gain.
     */
    public static boolean isAppFocus = true;

    private static volatile MsGameEasyBannerWrapper instance;

    private Activity mGameActivity;
    private MsPolyProxyCallback polyProxyCallback;
    /**
     * Top margin, in pixels as LayoutParams use, given to position-0 banners.
     */
    private int mTopPadding;
    private final HashMap<String, DefaultBannerAd> mBanners = new HashMap<>();
    /**
     * Index 0 is the top slot and 1 the bottom, so positions must be 0 or 1. A slot keeps the
     * placement last shown there even after hideBanner.
     */
    private final String[] mPlacementAt = new String[2];

    public static MsGameEasyBannerWrapper getInstance() {
        if (instance == null) {
            synchronized (MsGameEasyBannerWrapper.class) {
                if (instance == null) {
                    instance = new MsGameEasyBannerWrapper();
                }
            }
        }
        return instance;
    }

    public void setGameActivity(Activity activity) {
        mGameActivity = activity;
    }

    public void setPolyProxyCallback(MsPolyProxyCallback polyProxyCallback) {
        this.polyProxyCallback = polyProxyCallback;
    }

    /**
     * Applies to top banners shown from now on.
     */
    public void setTopBannerTopPadding(int topPadding) {
        mTopPadding = topPadding;
    }

    /**
     * Regaining focus loads the banners again.
     */
    public void onApplicationFocus(boolean hasFocus) {
        // Reloads only on a false-to-true change, so repeated true calls do not reload. The flag
        // is updated after the check on the calling thread, while the reload runs later on the
        // main thread.
        if (hasFocus && !isAppFocus) {
            BaseHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    for (DefaultBannerAd banner : mBanners.values()) {
                        banner.reloead();
                    }
                }
            });
        }
        isAppFocus = hasFocus;
    }

    public void showBanner(final String placementId, final int position) {
        if (mGameActivity == null) {
            return;
        }
        BaseHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // A placement that was shown before is reused, so its listener is set only once.
                DefaultBannerAd banner = mBanners.get(placementId);
                if (banner == null) {
                    banner = new DefaultBannerAd(mGameActivity, placementId);
                    banner.setBannerAdListener(new MsBannerAdListener() {
                        @Override
                        public void onDisplayed() {
                            if (polyProxyCallback != null) polyProxyCallback.invokeUnitySendMessage(Function_Banner_DidShow, "", placementId);
                        }

                        @Override
                        public void onClicked() {
                            if (polyProxyCallback != null) polyProxyCallback.invokeUnitySendMessage(Function_Banner_DidClick, "", placementId);
                        }
                    });
                    mBanners.put(placementId, banner);
                }
                // One placement can fill both slots if shown at both positions; its single view
                // ends up at the latest one.
                mPlacementAt[position] = placementId;
                View view = banner.getBannerView();
                // Detaching first lets the same view be added again, since addView fails on a view
                // that already has a parent.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, position == 0 ? Gravity.TOP : Gravity.BOTTOM);
                if (position == 0) {
                    params.topMargin = mTopPadding;
                }
                ((ViewGroup) mGameActivity.findViewById(android.R.id.content)).addView(view, params);
                // Clears the hidden flag set by hideBanner before the visibility check below.
                banner.setHiden(false);
                // A banner with an ad shows again at once, one still loading when its ad is in.
                if (((ViewGroup) view).getChildCount() > 0) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void hideBanner(final int position) {
        BaseHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Looks up whichever placement last went to that slot; an empty slot gives a null
                // key, which normally finds no banner.
                DefaultBannerAd banner = mBanners.get(mPlacementAt[position]);
                if (banner != null) {
                    banner.setHiden(true);
                    // GONE takes the view out of layout, but the view stays attached so showBanner
                    // can reuse it.
                    banner.getBannerView().setVisibility(View.GONE);
                }
            }
        });
    }

    public void removeBanner(final String placementId) {
        BaseHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                DefaultBannerAd banner = mBanners.remove(placementId);
                if (banner == null) {
                    return;
                }
                View view = banner.getBannerView();
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                banner.destroy();
                // Clears every slot naming the placement, so hideBanner on those positions does
                // nothing afterwards.
                for (int i = 0; i < mPlacementAt.length; i++) {
                    if (placementId.equals(mPlacementAt[i])) {
                        mPlacementAt[i] = null;
                    }
                }
            }
        });
    }
}
