/*
 * Bridges the engine's interstitial calls to per-placement InterstitialAdWrapper objects and
 * returns their events as named messages through MsPolyProxyCallback. setGameActivity must come
 * first: without an activity getWrapper builds nothing, so the load, ready and show methods return
 * early or report not ready. The wrapper cache, the focus flag and the message queue are shared
 * between the wrapper listeners and the main-thread sender.
 */
package com.ms.sdk.unity;

import android.app.Activity;

import com.ms.sdk.stub.NoOpLogger;
import com.ms.sdk.wrapper.interstitial.InterstitialAdWrapper;
import com.ms.sdk.wrapper.interstitial.MsInterstitialAdListener;
import com.ms.sdk.wrapper.interstitial.MsInterstitialLoadCallback;
import com.peldetro.common.base.utils.BaseHelper;

import java.util.HashMap;
import java.util.Vector;

/**
 * The engine proxy's interstitials: one wrapper per placement, whose events go to the proxy
 * callback. Load results are sent at once; show events wait while the app has no focus. Events
 * are dropped while no proxy callback is set.
 */
public class MsSDKUnityInterstitialImpl {
    /**
     * Sent as the first argument of invokeUnitySendMessage: WillOpen goes straight from
     * showInterstitial, the load pair from setCallbackAt's callback, and the rest through the
     * queue.
     */
    public static final String Function_Interstitial_WillOpen = "interstitial_will_open";
    public static final String Function_Interstitial_DidLoadSuccess = "interstitial_did_load_success";
    public static final String Function_Interstitial_DidLoadFail = "interstitial_did_load_fail";
    public static final String Function_Interstitial_DidOpen = "interstitial_did_open";
    public static final String Function_Interstitial_DidClick = "interstitial_did_click";
    public static final String Function_Interstitial_DidShowFail = "interstitial_did_show_fail";
    public static final String Function_Interstitial_DidClose = "interstitial_did_close";

    /**
     * volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile MsSDKUnityInterstitialImpl instance;

    private Activity mGameActivity;

    private MsPolyProxyCallback polyProxyCallback;

    /**
     * Starts true, so events that arrive before any onApplicationFocus call are sent without
     * waiting.
     */
    private boolean isAppFocused = true;

    private final HashMap<String, InterstitialAdWrapper> mWrappers = new HashMap<>();

    /**
     * Each entry is {function name, message, placement id}.
     */
    private final Vector<String[]> unityMessages = new Vector<>();

    public static MsSDKUnityInterstitialImpl getInstance() {
        if (instance == null) {
            synchronized (MsSDKUnityInterstitialImpl.class) {
                if (instance == null) {
                    instance = new MsSDKUnityInterstitialImpl();
                }
            }
        }
        return instance;
    }

    protected void setGameActivity(final Activity activity) {
        mGameActivity = activity;
    }

    protected void setPolyProxyCallback(final MsPolyProxyCallback polyProxyCallback) {
        this.polyProxyCallback = polyProxyCallback;
    }

    /**
     * Made on first use; null until a game activity is set.
     */
    private synchronized InterstitialAdWrapper getWrapper(final String placeId) {
        // The method is synchronized so that two threads asking for a new placement cannot both
        // build a wrapper, with the second replacing the first in the map.
        InterstitialAdWrapper wrapper = mWrappers.get(placeId);
        if (wrapper == null && mGameActivity != null) {
            wrapper = new InterstitialAdWrapper(mGameActivity, placeId);
            wrapper.setInterstitialAdListener(new MsInterstitialAdListener() {
                @Override
                public void onDisplayed() {
                    // The listener captures placeId, so each message names the placement whose
                    // wrapper fired it.
                    waitToSendUnityMessage(Function_Interstitial_DidOpen, "", placeId);
                }

                @Override
                public void onClosed() {
                    waitToSendUnityMessage(Function_Interstitial_DidClose, "", placeId);
                }

                @Override
                public void onClicked() {
                    waitToSendUnityMessage(Function_Interstitial_DidClick, "", placeId);
                }

                @Override
                public void onShowFailed(String errorMsg) {
                    waitToSendUnityMessage(Function_Interstitial_DidShowFail, errorMsg, placeId);
                }
            });
            mWrappers.put(placeId, wrapper);
        }
        return wrapper;
    }

    /**
     * Asks the placement's wrapper for an ad; the result goes to the proxy callback once.
     */
    protected void setCallbackAt(String placeId) {
        InterstitialAdWrapper wrapper = getWrapper(placeId);
        if (wrapper == null) {
            return;
        }
        // Reports the placement the wrapper passes back rather than placeId, and reads
        // polyProxyCallback only when the event fires, so a proxy set after this call still gets
        // it.
        wrapper.setLoadCallback(new MsInterstitialLoadCallback() {
            @Override
            public void onLoadSuccessed(String placement) {
                if (polyProxyCallback != null) polyProxyCallback.invokeUnitySendMessage(Function_Interstitial_DidLoadSuccess, "", placement);
            }

            @Override
            public void onLoadFailed(String placement) {
                if (polyProxyCallback != null) polyProxyCallback.invokeUnitySendMessage(Function_Interstitial_DidLoadFail, "", placement);
            }
        });
    }

    protected boolean isReady(String placeId) {
        InterstitialAdWrapper wrapper = getWrapper(placeId);
        return wrapper != null && wrapper.isReady();
    }

    protected void showInterstitial(String placeId) {
        InterstitialAdWrapper wrapper = getWrapper(placeId);
        if (wrapper == null) {
            return;
        }
        // WillOpen is sent directly, before show() and ahead of the queued DidOpen, and is not
        // held back for focus.
        if (this.polyProxyCallback != null) this.polyProxyCallback.invokeUnitySendMessage(Function_Interstitial_WillOpen, "", placeId);
        wrapper.show();
    }

    protected void reportILShowDid(String did, String customId) {
        // The report methods only log through NoOpLogger and touch neither the wrappers nor the
        // queue.
        NoOpLogger.printDebug(customId, did);
    }

    protected void reportILClick(String did, String customId) {
        NoOpLogger.printInfo(customId, did);
    }

    protected void reportILClose(String did, String customId) {
        NoOpLogger.printInfo(customId, did);
    }

    /**
     * Regaining focus sends, 100 ms later, what was queued while the app had no focus.
     */
    protected void onApplicationFocus(boolean hasFocus) {
        // Writing the flag first lets the delayed sender see it. Losing focus only clears the
        // flag, which stops a running flush at its next check. The delay is 100 ms here, against
        // 50 ms for a single event.
        this.isAppFocused = hasFocus;
        if (hasFocus && !unityMessages.isEmpty()) {
            sendUnityMessagesAfter(100);
        }
    }

    private void waitToSendUnityMessage(String functionName, String message, String placeId) {
        // Events that arrive with no proxy set are not queued, so they are not replayed once a
        // proxy is set.
        if (polyProxyCallback == null) {
            return;
        }
        unityMessages.add(new String[]{functionName, message, placeId});
        // While unfocused, the entry waits for onApplicationFocus(true). Each focused event
        // schedules a run, but the first run drains the queue: three events in one burst all go
        // out in that run, in order, and later runs may find the queue empty.
        if (isAppFocused) {
            sendUnityMessagesAfter(50);
        }
    }

    /**
     * Sends in order on the main thread; stops, keeping the rest, when focus is lost or no proxy
     * callback is set.
     */
    private void sendUnityMessagesAfter(long delay) {
        BaseHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The conditions are rechecked on each pass. Vector's synchronized remove(0) keeps
                // first-in, first-out order while other threads may add entries.
                while (isAppFocused && polyProxyCallback != null && !unityMessages.isEmpty()) {
                    String[] message = unityMessages.remove(0);
                    polyProxyCallback.invokeUnitySendMessage(message[0], message[1], message[2]);
                }
            }
        }, delay);
    }
}
