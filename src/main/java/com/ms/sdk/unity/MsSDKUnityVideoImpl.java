/*
 * Connects one reward-video ad wrapper to a Unity-side proxy callback through a lazily created
 * singleton. Once an activity is set, a single inner wrapper is built; it is registered as its own
 * ad listener and forwards each ad event to the shared callback field. Load results are sent to
 * the proxy at once. Display, reward, abandon, click, close and show-failure events are queued and
 * sent on the main thread one at a time, and only while the app has focus. setGameActivity must
 * run before isReady, setLoadCallback or showReward do anything, and no message reaches Unity
 * until setPolyProxyCallback has supplied a proxy.
 */
package com.ms.sdk.unity;

import android.app.Activity;

import com.ms.sdk.string.AdsStrTable;
import com.ms.sdk.stub.StubFeatureFlags;
import com.ms.sdk.wrapper.video.MsRewardVideoAdListener;
import com.ms.sdk.wrapper.video.MsRewardVideoLoadCallback;
import com.ms.sdk.wrapper.video.RewardVideoWrapper;
import com.peldetro.common.base.utils.BaseHelper;
import com.peldetro.common.tool.Helper;

import java.util.Vector;

public class MsSDKUnityVideoImpl {

    private Activity mGameActivity;

    private static volatile MsSDKUnityVideoImpl instance;

    private MsInnerRewardVideoWrapper mSingleWrapper;

    private MsPolyProxyCallback polyProxyCallback;

    private boolean isAppFocused = true;

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * constructed instance, and the inner check stops two threads that both saw null from creating
     * two instances.
     */
    public static MsSDKUnityVideoImpl getInstance() {
        if (instance == null) {
            synchronized (MsSDKUnityVideoImpl.class) {
                if (instance == null) {
                    instance = new MsSDKUnityVideoImpl();
                }
            }
        }

        return instance;
    }

    /**
     * Does nothing without an activity or once a wrapper exists, so the wrapper stays bound to the
     * first activity even if setGameActivity is called again.
     */
    private void createSingleWrapper() {
        if (mGameActivity != null && this.mSingleWrapper == null) {
            this.mSingleWrapper = new MsInnerRewardVideoWrapper(mGameActivity);
            // The wrapper listens to itself, so SDK events land in its overrides, which forward
            // them to the outer callback.
            this.mSingleWrapper.setVideoAdListener(this.mSingleWrapper);
            // The outer callback field is set by its initializer during construction, so it is
            // already non-null when this runs.
            mSingleWrapper.callback = callback;
        }
    }

    protected void setGameActivity(final Activity activity) {
        mGameActivity = activity;
    }

    protected void setPolyProxyCallback(final MsPolyProxyCallback polyProxyCallback) {
        this.polyProxyCallback = polyProxyCallback;
    }

    MsRewardVideoLoadCallback mLoadCallback;

    /**
     * Builds the load callback once and registers that same object on the wrapper on every call.
     * The activity check guarantees the wrapper exists before it is used.
     */
    protected void setLoadCallback() {
        if (mGameActivity == null) {
            return;
        }

        if (mLoadCallback == null) {
            if (mSingleWrapper == null) {
                createSingleWrapper();
            }

            mLoadCallback = new MsRewardVideoLoadCallback() {
                @Override
                public void onLoadFailed() {
                    if (mSingleWrapper != null) {
                        callback.onVideoAdLoadFail(mSingleWrapper);
                    }
                }

                @Override
                public void onLoadSuccessed() {
                    if (mSingleWrapper != null) {
                        callback.onVideoAdLoadSuccess(mSingleWrapper);
                    }
                }
            };
        }

        this.mSingleWrapper.setLoadCallback(mLoadCallback);
    }

    /**
     * The first readiness query also creates the wrapper, so calling isReady is enough to set up
     * the listener wiring.
     */
    protected boolean isReady() {
        if (mGameActivity == null) {
            return false;
        }
        if (this.mSingleWrapper == null) {
            createSingleWrapper();
        }
        if (this.mSingleWrapper != null) {
            return this.mSingleWrapper.isReady();
        }
        return false;
    }

    /**
     * All report methods silently skip until something has created the wrapper (isReady,
     * setLoadCallback or showReward).
     */
    protected void reportRDShowDid(String placeId) {
        if (this.mSingleWrapper != null) {
            this.mSingleWrapper.reportPluginShowDid(placeId);
        }
    }

    protected void reportRDRewardGiven(String placeId) {
        if (this.mSingleWrapper != null) {
            this.mSingleWrapper.reportRDRewardGiven(placeId);
        }
    }

    protected void reportRDRewardCancel(String placeId) {
        if (this.mSingleWrapper != null) {
            this.mSingleWrapper.reportRDRewardCancel(placeId);
        }
    }

    protected void reportRDRewardClick(String placeId) {
        if (this.mSingleWrapper != null) {
            this.mSingleWrapper.reportRDRewardClick(placeId);
        }
    }

    protected void reportRDRewardClose(String placeId) {
        if (this.mSingleWrapper != null) {
            this.mSingleWrapper.reportRDRewardClose(placeId);
        }
    }

    protected void showReward(String placeId) {
        if (mGameActivity == null) {
            return;
        }

        if (this.mSingleWrapper == null) {
            createSingleWrapper();
        }

        // The will-open message bypasses the focus queue and goes to Unity before the show is
        // posted.
        if (this.polyProxyCallback != null) this.polyProxyCallback.invokeUnitySendMessage(AdsStrTable.Function_Reward_WillOpen, "", placeId);

        final MsInnerRewardVideoWrapper wrapper = this.mSingleWrapper;

        // The placement id is stored on the wrapper so every later event message carries it. A
        // second showReward overwrites it, and the posted runnable reads it at run time, so a
        // quick repeat call shows the newer placement.
        wrapper.cpPlaceId = placeId;
        BaseHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                wrapper.show(wrapper.cpPlaceId);
                if (StubFeatureFlags.isStubEnabled()) {
                    wrapper.reportPluginShow("will show reward ad from plugin.");
                }
            }
        }, 50);
    }

    /**
     * Sends straight to Unity with an empty placement id and does not wait for focus.
     */
    public void doctorSayToPlugin(String functionName, String msg) {
        if (this.polyProxyCallback != null) this.polyProxyCallback.invokeUnitySendMessage(functionName, msg, "");
    }

    /**
     * Losing focus pauses draining, because notifyRun checks isAppFocused. Regaining focus with
     * messages pending schedules a drain with a delay argument of 100.
     */
    protected void onApplicationFocus(boolean hasFocus) {
        this.isAppFocused = hasFocus;
        if (this.isAppFocused && (null != this.polyProxyCallback)) {
            if (unityMessages.size() > 0) {
                notifySendUnityMessageAfterFocused(100);
            }
        }
    }

    /**
     * Pending event messages in arrival order. Vector synchronizes each call, but a size check
     * followed by remove is still two separate calls. The capacity of 12 is only the initial size,
     * not a limit.
     */
    private Vector<UnityMessage> unityMessages = new Vector<UnityMessage>(12);
    /**
     * Sends the oldest message and reposts itself while more remain, so Unity receives one message
     * per main-thread pass in FIFO order. For example, three queued messages take three passes. If
     * focus is lost midway, the rest stay queued. If no proxy is set, nothing is removed.
     */
    private Runnable notifyRun = new Runnable() {
        @Override
        public void run() {
            if (isAppFocused) {
                if (unityMessages.size() > 0) {
                    if (null != polyProxyCallback) {
                        UnityMessage message = unityMessages.remove(0);
                        polyProxyCallback.invokeUnitySendMessage(message.functionName, message.message, message.placeId);
                        if (unityMessages.size() > 0) {
                            Helper.runOnMainThread(this);
                        }
                    }
                }
            }
        }
    };

    /**
     * Waits on a worker thread, then re-checks focus and queue before posting to the main thread.
     * Several calls can post notifyRun more than once; each extra run just removes another
     * message, and the size check stops it on an empty queue.
     */
    private void notifySendUnityMessageAfterFocused(int outSideDelay) {
        Helper.runOnWorkThread(new Runnable() {
            public void run() {
                if (isAppFocused && unityMessages.size() > 0) {
                    Helper.runOnMainThread(notifyRun);
                }
            }
        }, outSideDelay);
    }

    /**
     * Holds the arguments of one deferred invokeUnitySendMessage call.
     */
    private class UnityMessage {
        String functionName;
        String message;
        String placeId;
        String tag;
    }

    /**
     * Enqueues first, then schedules a drain only when focused. A message queued while unfocused
     * waits for onApplicationFocus(true).
     */
    private void waitToSendUnityMessage(String functionName, String message, String placeId) {
        UnityMessage messageObject = new UnityMessage();
        messageObject.functionName = functionName;
        messageObject.message = message;
        messageObject.placeId = placeId;
        messageObject.tag = "callbackMessageKeyFunctionName";

        this.unityMessages.add(messageObject);
        if (this.isAppFocused) {
            notifySendUnityMessageAfterFocused(50);
        }
    }

    /**
     * Static nested class, so it holds no reference to the outer singleton. It reaches the outer
     * class only through the callback assigned to it. It carries the current placement id for
     * outgoing messages.
     */
    private static class MsInnerRewardVideoWrapper extends RewardVideoWrapper implements MsRewardVideoAdListener {
        String cpPlaceId;
        InnerRewardVideoCallback callback;
        /**
         * Set to true on display and never cleared in this class.
         */
        boolean loadedView;

        public MsInnerRewardVideoWrapper(Activity context) {
            super(context);
        }

        @Override
        public void onVideoAdClicked() {
            if (callback != null) {
                callback.onVideoAdClicked(this);
            }
        }

        @Override
        public void onVideoAdClosed() {
            if (callback != null) {
                callback.onVideoAdClosed(this);
            }
        }

        @Override
        public void onVideoAdDisplayed() {
            this.loadedView = true;
            if (callback != null) {
                callback.onVideoAdDisplayed(this);
            }
        }

        @Override
        public void onVideoAdReward() {
            if (callback != null) {
                callback.onVideoAdReward(this);
            }
        }

        @Override
        public void onVideoAdDontReward(String reason) {
            if (callback != null) {
                callback.onVideoAdDontReward(this, reason);
            }
        }

        @Override
        public void onVideoAdShowFailed(String reason) {
            if (callback != null) {
                callback.onVideoAdShowFail(this, reason);
            }
        }

        /**
         * One method per ad event. The two load methods are called from the outer load callback,
         * not from this wrapper's listener overrides.
         */
        protected interface InnerRewardVideoCallback {
            public void onVideoAdReward(MsInnerRewardVideoWrapper wrapper);

            public void onVideoAdDontReward(MsInnerRewardVideoWrapper wrapper, String reason);

            public void onVideoAdShowFail(MsInnerRewardVideoWrapper wrapper, String reason);

            public void onVideoAdDisplayed(MsInnerRewardVideoWrapper wrapper);

            public void onVideoAdClicked(MsInnerRewardVideoWrapper wrapper);

            public void onVideoAdClosed(MsInnerRewardVideoWrapper wrapper);

            public void onVideoAdLoadSuccess(MsInnerRewardVideoWrapper wrapper);

            public void onVideoAdLoadFail(MsInnerRewardVideoWrapper wrapper);
        }
    }

    /**
     * Turns wrapper events into Unity function calls, each tagged with the wrapper's current
     * placement id. Events that happen while no proxy is set are dropped, not queued, because the
     * proxy is checked before enqueueing.
     */
    private MsInnerRewardVideoWrapper.InnerRewardVideoCallback callback = new MsInnerRewardVideoWrapper.InnerRewardVideoCallback() {
        @Override
        public void onVideoAdReward(final MsInnerRewardVideoWrapper wrapper) {
            if (polyProxyCallback != null) {
                waitToSendUnityMessage(AdsStrTable.Function_Reward_DidGivien, AdsStrTable.UNITY_VIDEO_GIVEN_log, wrapper.cpPlaceId);
            }
        }

        @Override
        public void onVideoAdDontReward(final MsInnerRewardVideoWrapper wrapper, String reason) {
            if (polyProxyCallback != null) {
                waitToSendUnityMessage(AdsStrTable.Function_Reward_DidAbandon, AdsStrTable.UNITY_VIDEO_NOTGIVEN_log, wrapper.cpPlaceId);
            }
        }

        @Override
        public void onVideoAdShowFail(final MsInnerRewardVideoWrapper wrapper, String reason) {
            if (polyProxyCallback != null) {
                // The SDK reason is appended after ": ", so a reason of "timeout" becomes the
                // show-fail log text followed by ": timeout".
                waitToSendUnityMessage(AdsStrTable.Function_Reward_DidShowFail, AdsStrTable.UNITY_VIDEO_showfail_log + ": " + reason, wrapper.cpPlaceId);
            }
        }

        @Override
        public void onVideoAdDisplayed(final MsInnerRewardVideoWrapper wrapper) {
            if (polyProxyCallback != null) {
                waitToSendUnityMessage(AdsStrTable.Function_Reward_DidOpen, AdsStrTable.UNITY_VIDEO_OPEN_log, wrapper.cpPlaceId);
            }
        }

        @Override
        public void onVideoAdClicked(final MsInnerRewardVideoWrapper wrapper) {
            if (polyProxyCallback != null) {
                waitToSendUnityMessage(AdsStrTable.Function_Reward_DidClick, AdsStrTable.UNITY_VIDEO_CLICK_log, wrapper.cpPlaceId);
            }
        }

        @Override
        public void onVideoAdClosed(final MsInnerRewardVideoWrapper wrapper) {
            if (polyProxyCallback != null) {
                waitToSendUnityMessage(AdsStrTable.Function_Reward_DidClose, AdsStrTable.UNITY_VIDEO_CLose_log, wrapper.cpPlaceId);
            }
        }

        @Override
        public void onVideoAdLoadSuccess(final MsInnerRewardVideoWrapper wrapper) {
            // Load results skip the focus queue, so they reach Unity even while the app is
            // unfocused.
            if (polyProxyCallback != null) polyProxyCallback.invokeUnitySendMessage(AdsStrTable.Function_Reward_DidLoadSuccess, AdsStrTable.UNITY_VIDEO_loadok_log, wrapper.cpPlaceId);
        }

        @Override
        public void onVideoAdLoadFail(final MsInnerRewardVideoWrapper wrapper) {
            if (polyProxyCallback != null) polyProxyCallback.invokeUnitySendMessage(AdsStrTable.Function_Reward_DidLoadFail, AdsStrTable.UNITY_VIDEO_loadfail_log, wrapper.cpPlaceId);
        }

    };

}
