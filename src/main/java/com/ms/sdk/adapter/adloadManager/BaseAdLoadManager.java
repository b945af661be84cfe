/*
 * Base for a network's load manager that serves many ad keys at once: subclasses load and show per
 * key, and this class keeps three string-keyed maps so a later network event can look up the
 * matching callback, listener or adapter. Each map is wrapped by Collections.synchronizedMap, so
 * single puts and gets are atomic across threads; a second put under one key replaces the first,
 * and a get of an unknown key returns null.
 */
package com.ms.sdk.adapter.adloadManager;

import com.ms.sdk.adapter.MsBaseAdListener;
import com.ms.sdk.adapter.callback.LoadCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads and shows one network's ads for many keys, keeping per key the load callback, the show
 * listener and the adapter.
 */
public abstract class BaseAdLoadManager<T> {
    private final Map<String, LoadCallback<String>> mLoadCallbacks = Collections.synchronizedMap(new HashMap<String, LoadCallback<String>>());
    private final Map<String, MsBaseAdListener> mListeners = Collections.synchronizedMap(new HashMap<String, MsBaseAdListener>());
    /**
     * Filled by addAdapter and read back by getVideoAdapter under the same key.
     */
    private final Map<String, T> mAdapters = Collections.synchronizedMap(new HashMap<String, T>());

    public abstract void load(String affKey, LoadCallback<String> callback);

    public abstract void show(String affKey, MsBaseAdListener listener);

    public abstract boolean isValidate(String affKey);

    public abstract boolean isInited();

    public abstract String getPlatformName();

    public void addAdapter(String key, T adapter) {
        mAdapters.put(key, adapter);
    }

    protected T getVideoAdapter(String key) {
        return mAdapters.get(key);
    }

    protected void addLoadCallBack(String affKey, LoadCallback<String> callback) {
        mLoadCallbacks.put(affKey, callback);
    }

    protected LoadCallback<String> getLoadCallBack(String affKey) {
        return mLoadCallbacks.get(affKey);
    }

    protected void addListener(String affKey, MsBaseAdListener listener) {
        mListeners.put(affKey, listener);
    }

    protected MsBaseAdListener getlistener(String affKey) {
        return mListeners.get(affKey);
    }
}
