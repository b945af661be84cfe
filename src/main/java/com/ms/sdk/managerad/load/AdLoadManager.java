/*
 * Singleton that loads ads through adapters and tracks each one by the ad info's primary key
 * across three maps: cachedAds holds every adapter it creates, loadingAds holds in-flight loads
 * with their start time, and loadedAds holds adapters ready to show. loadAd first tries to reuse a
 * loaded, loading or cached adapter, and otherwise creates one through AdapterFactory, caches it,
 * records a loading entry and starts the adapter's load. The adapter's callback promotes the
 * adapter or drops its entry, then sends the result on a work thread to every callback registered
 * for the key. A timeout task, started through setTimeoutCheckActive(true), rescans loading
 * entries every 10 seconds until none remain. Load, success and failure events are tracked with an
 * event key that depends on the ad type.
 */
package com.ms.sdk.managerad.load;

import com.ms.sdk.adapter.MsBaseAdapter;
import com.ms.sdk.adapter.common.MsAdType;
import com.ms.sdk.adapter.common.MsAffInfo;
import com.ms.sdk.factory.adapter.AdapterFactory;
import com.ms.sdk.managerad.config.ConfigItem;
import com.ms.sdk.stub.StubFeatureFlags;
import com.ms.sdk.stub.NoOpLogger;
import com.ms.sdk.string.AdsStrTable;
import com.ms.sdk.adapter.networkInit.RunWrapper;
import com.peldetro.common.base.string.BaseStrTable;
import com.peldetro.common.base.utils.BaseHelper;
import com.peldetro.common.base.utils.BaseTrackingHelper;
import com.peldetro.common.tool.LogHelper;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * All maps below are keyed by the MsAffInfo primary key that loadAd receives, and the adapter
 * callbacks look them up by the token the adapter reports.
 */
public class AdLoadManager {
   /**
    * volatile so that the double-checked locking in getInstance never hands out a partly
    * constructed instance.
    */
   private static volatile AdLoadManager instance;
   private final Map<String, MsBaseAdapter> loadedAds = new ConcurrentHashMap<>();
   private final Map<String, LoadingEntry> loadingAds = new ConcurrentHashMap<>();
   /**
    * Every adapter loadAd creates is put here. It stays here after a failed load, so the next
    * loadAd for the key reuses it, and it leaves only when a reuse check destroys it.
    */
   private final Map<String, MsBaseAdapter> cachedAds = new ConcurrentHashMap<>();
   /**
    * Latest ad info per key, overwritten on each loadAd. The fan-outs pass this value to the
    * callbacks, not the ad info captured when the load started.
    */
   private final Map<String, MsAffInfo> affInfos = new ConcurrentHashMap<>();
   private final Map<String, ConfigItem> configItems = new ConcurrentHashMap<>();
   /**
    * Set to an empty string under the key on a load error, and removed by the token on a load
    * success.
    */
   private final Map<String, String> failedKeys = new ConcurrentHashMap<>();
   /**
    * Listener lists per key. CopyOnWriteArrayList lets the work-thread fan-outs iterate while
    * loadAd adds listeners.
    */
   private final Map<String, CopyOnWriteArrayList<LoadCallback<MsAffInfo>>> callbacks = new ConcurrentHashMap<>();
   /**
    * True while timeoutTask is posted. The task clears it once no loading entries remain, and
    * scheduleTimeoutCheck uses it to avoid posting twice.
    */
   private boolean timeoutCheckScheduled = false;
   private String currentAdKey;

   /**
    * One in-flight load. startTime, in milliseconds, drives both the 120 s timeout report and the
    * 300 s staleness drop.
    */
   private class LoadingEntry {
      MsBaseAdapter adapter;
      ConfigItem item;
      long startTime;
   }

   /**
    * Double-checked locking: the lock is taken only while the instance is still null, and the
    * second check stops two threads from both constructing it.
    */
   public static AdLoadManager getInstance() {
      if (instance == null) {
         synchronized (AdLoadManager.class) {
            if (instance == null) {
               instance = new AdLoadManager();
            }
         }
      }
      return instance;
   }

   /**
    * true posts the timeout task unless it is already scheduled. false cancels it only when it is
    * scheduled and not in the middle of a run, so a running scan is never cut off.
    */
   public void setTimeoutCheckActive(boolean isActive) {
      if (isActive) {
         this.scheduleTimeoutCheck();
      } else if (this.timeoutCheckScheduled && !this.timeoutTask.isRunnig()) {
         BaseHelper.removeOnWorkThread(this.timeoutTask);
         this.timeoutCheckScheduled = false;
      }
   }

   public void setCurrentAdKey(String adKey) {
      this.currentAdKey = adKey;
   }

   /**
    * A null or empty key is never current, even if currentAdKey holds the same value.
    */
   public boolean isCurrentAdKey(String adKey) {
      if (adKey != null && !adKey.isEmpty() && this.currentAdKey != null && this.currentAdKey.equals(adKey)) {
         return true;
      } else {
         return false;
      }
   }

   public void loadAd(ConfigItem configItem, MsAffInfo adInfo, LoadCallback<MsAffInfo> callback) {
      try {
         final String key = adInfo.getPrimaryKey();
         // The callback is registered before any reuse check. So even when a reuse path answers it
         // directly, it stays in the list and also receives later fan-outs for this key.
         this.registerCallback(key, callback);
         this.affInfos.put(key, adInfo);
         this.configItems.put(key, configItem);
         if (this.tryReuseLoaded(key, adInfo, callback)) {
            LogHelper.i("key : " + key + " is in loadedads ,return ");
            return;
         }

         if (this.tryReuseLoading(configItem, key, adInfo, callback)) {
            LogHelper.i("key : " + key + " is in loading ,return ");
            return;
         }

         MsBaseAdapter adapter = null;
         // A cached adapter that is already valid is promoted without a new load. One that is
         // cached but not valid stays non-null, skips the factory below and is loaded again.
         synchronized (this.cachedAds) {
            if (this.cachedAds.containsKey(key)) {
               adapter = this.cachedAds.get(key);
            }

            if (adapter != null && adapter.isValid()) {
               this.moveToLoaded(key, adapter);
               LogHelper.w("LoadManager  mCacheAds affInfo" + adInfo.mAffKey);
               this.notifyLoadSuccess(configItem, adInfo, adapter);
               callback.onLoaded(adInfo);
               LogHelper.i("mCacheAds judge   " + key + " is valid, mLoadedAds size:" + this.loadedAds.size() + ", mCachedAds size:" + this.cachedAds.size() + "requestId :" + adapter.getRequestId());
               return;
            }
         }

         if (adapter == null) {
            // The factory is chosen by ad type and builds the adapter from the network name. If it
            // returns null, the caller gets an error and no loading entry is recorded.
            adapter = AdapterFactory
                  .createForType(configItem.getAdType())
                  .createAdapter(adInfo.mAffName);
            if (adapter == null) {
               LogHelper.w("LoadManager MsAdapterFactory return null with: " + adInfo.mAffName, null);
               callback.onError(adInfo, "adapter_factory_return_null");
               LogHelper.e("adapter_factory_return_null");
               return;
            }

            // The adapter is cached before its load starts, because handleLoaded finds the adapter
            // by looking it up in cachedAds.
            cachedAds.put(key, adapter);
         }

         adapter.setAffInfo(adInfo);
         // get the loading Entry
         AdLoadManager.LoadingEntry loadingEntry = this.obtainLoadingEntry(configItem, key, adapter);
         // The entry is stored before load() is called, so handleError can already find the key in
         // loadingAds if the adapter reports an error right away.
         this.loadingAds.put(key, loadingEntry);

         // log
         trackLoad(configItem, adInfo);
         // loadAd does not post the timeout task itself. The scan runs only after
         // setTimeoutCheckActive(true) has been called.
         this.startAdapterLoad(adapter, key, configItem, adInfo);
         this.logBeginLoad(configItem, adInfo, adapter);
      } catch (Throwable throwable) {
         // A throwable here is only logged, and only when the stub flag is on. The callback is not
         // told.
         this.logLoadException(configItem, adInfo, throwable, "putAdToLoad() has an exception:");
      }
   }

   /**
    * Returns the existing entry for the key if there is one, after overwriting its adapter, config
    * item and start time.
    */
   private LoadingEntry obtainLoadingEntry(ConfigItem configItem, String key, MsBaseAdapter adapter) {
      AdLoadManager.LoadingEntry entry = this.loadingAds.get(key);
      if (entry == null) {
         entry = new AdLoadManager.LoadingEntry();
      }
      entry.adapter = adapter;
      entry.item = configItem;
      entry.startTime = System.currentTimeMillis();
      return entry;
   }

   private void startAdapterLoad(MsBaseAdapter adapter, final String key, final ConfigItem configItem, final MsAffInfo adInfo) {
      // adToken is expected to equal key. The handlers look up the maps by adToken, while tracking
      // uses the captured key, config item and ad info.
      adapter.load(new com.ms.sdk.adapter.callback.LoadCallback<String>() {
         @Override
         public void onBidded(String adToken, double price, String network, String unit) {
            this.handleBidded(adToken, price, network, unit);
         }

         @Override
         public void onError(String adToken, String message) {
            this.handleError(adToken, message);
         }

         @Override
         public void onLoaded(String adToken) {
            this.handleLoaded(adToken);
         }

         public void handleLoaded(final String adToken) {
            AdLoadManager.this.failedKeys.remove(adToken);
            // If the adapter has left the cache, for example after a stale entry was dropped, the
            // success is only logged and no listener hears of it.
            MsBaseAdapter adapter = AdLoadManager.this.cachedAds.get(adToken);
            if (adapter == null) {
               LogHelper.w("LoadManager LoadCallback: " + adToken + " from cache is null, key:" + key);
            } else {
               // The adapter is promoted and tracked on the adapter's callback thread. Listener
               // delivery is then posted to the work thread.
               AdLoadManager.this.moveToLoaded(adToken, adapter);
               AdLoadManager.this.notifyLoadSuccess(configItem, adInfo, adapter);
               BaseHelper.runOnWorkThread(new Runnable() {
                  @Override
                  public void run() {
                     try {
                        CopyOnWriteArrayList<LoadCallback<MsAffInfo>> callbackList = AdLoadManager.this.callbacks.get(adToken);
                        if (callbackList == null || callbackList.isEmpty()) {
                           return;
                        }

                        for (LoadCallback<MsAffInfo> callback : callbackList) {
                           callback.onLoaded(AdLoadManager.this.affInfos.get(adToken));
                        }
                     } catch (Throwable throwable) {
                        AdLoadManager.this.logLoadException(configItem, adInfo, throwable, "after load success, callback.onLoaded() runOnWorkThread exception:");
                     }

                  }
               });
            }
         }

         public void handleError(final String adToken, final String message) {
            MsBaseAdapter adapter = AdLoadManager.this.cachedAds.get(adToken);
            // A token found in neither the cache nor the loading map is ignored. Otherwise the
            // loading entry is dropped but the adapter stays cached, so the next loadAd reuses it
            // through the cached-adapter path.
            if (!AdLoadManager.this.cachedAds.containsKey(adToken) && !AdLoadManager.this.loadingAds.containsKey(adToken)) {
               LogHelper.w("LoadManager LoadCallback, adToken: " + adToken + " from cache is null, key: " + key);
            } else {
               AdLoadManager.this.loadingAds.remove(adToken);
               // The failure is marked under the captured key, while handleLoaded clears the mark
               // by adToken.
               AdLoadManager.this.failedKeys.put(key, "");
               AdLoadManager.this.trackLoadNok(key, adInfo, configItem);
               BaseHelper.runOnWorkThread(new Runnable() {
                  @Override
                  public void run() {
                     try {
                        // When the stub flag is on, a debug line is printed for reward video
                        // failures only.
                        if (StubFeatureFlags.isStubEnabled()) {
                           NoOpLogger.printDebugIf(configItem.getAdType() == MsAdType.REWARDVIDEO, new String[]{configItem.getUpPlacement(), adInfo.mAffJson, "load fail, message: " + message, null});
                        }

                        CopyOnWriteArrayList<LoadCallback<MsAffInfo>> callbackList = AdLoadManager.this.callbacks.get(adToken);
                        if (callbackList == null || callbackList.isEmpty()) {
                           return;
                        }

                        for (LoadCallback<MsAffInfo> callback : callbackList) {
                           callback.onError(AdLoadManager.this.affInfos.get(adToken), message);
                        }
                     } catch (Throwable throwable) {
                        AdLoadManager.this.logLoadException(configItem, adInfo, throwable, "after load fail, callback.onError() runOnWorkThread exception:");
                     }

                  }
               });
            }
         }

         public void handleBidded(final String adToken, final double price, final String network, final String unit) {
            // Bids change no map. They are only sent to the listeners on the work thread pool, and
            // any throwable is swallowed.
            BaseHelper.runInWorkThreadPool(new Runnable() {
               @Override
               public void run() {
                  try {
                     CopyOnWriteArrayList<LoadCallback<MsAffInfo>> callbackList = AdLoadManager.this.callbacks.get(adToken);
                     if (callbackList == null || callbackList.isEmpty()) {
                        return;
                     }

                     for (LoadCallback<MsAffInfo> callback : callbackList) {
                        callback.onBidded(AdLoadManager.this.affInfos.get(adToken), price, network, unit);
                     }
                  } catch (Throwable throwable) {
                  }

               }
            });
         }
      });
   }

   /**
    * Sends the load-failure event with the URL-encoded UTF-8 aff JSON and the upstream placement.
    * Any throwable is swallowed, so tracking cannot break the load flow.
    */
   private void trackLoadNok(String key, MsAffInfo adInfo, ConfigItem configItem) {
      try {
         Map<String, String> datas = new HashMap<>();
         datas.put(AdsStrTable.ADS_MAP_KEY_NAME___aff_info, URLEncoder.encode(adInfo.mAffJson, BaseStrTable.Base_Param_NAME_UTF8));
         datas.put(AdsStrTable.ADS_MAP_KEY_NAME___ad_id, configItem.getUpPlacement());
         BaseTrackingHelper
               .build()
               .setKey(this.buildEventKey(configItem, AdsStrTable.ADS_MAP_KEY_NAME_LOADNOK))
               .addParams(datas)
               .log();
      } catch (Throwable throwable) {
      }

   }

   /**
    * synchronized on the manager, so success logging and tracking from the callback thread, the
    * timeout task and loadAd never run at the same time.
    */
   private synchronized void notifyLoadSuccess(ConfigItem configItem, MsAffInfo adInfo, MsBaseAdapter adapter) {
      this.logLoadSuccess(configItem, adInfo, adapter);
   }

   private void logLoadSuccess(ConfigItem configItem, MsAffInfo adInfo, MsBaseAdapter adapter) {
      if (StubFeatureFlags.isStubEnabled()) {
         NoOpLogger.printErrorIf(configItem.getAdType() == MsAdType.REWARDVIDEO, new String[]{configItem.getUpPlacement(), adInfo.mAffJson, "load success, loading size:" + this.loadingAds.size() + ", loaded size:" + this.loadedAds.size() + ", cached size:" + this.cachedAds.size(), "request id " + adapter.getRequestId()});
      }
      trackLoadOk(configItem, adInfo, adapter);

   }

   /**
    * Sends the load-success event with aff info, placement and request id. For reward video it
    * also adds the adapter's load cost time as a decimal string.
    */
   private void trackLoadOk(ConfigItem configItem, MsAffInfo adInfo, MsBaseAdapter adapter) {
      try {
         Map<String, String> datas = new HashMap<>();
         datas.put(AdsStrTable.ADS_MAP_KEY_NAME___aff_info, URLEncoder.encode(adInfo.mAffJson, BaseStrTable.Base_Param_NAME_UTF8));
         datas.put(AdsStrTable.ADS_MAP_KEY_NAME___ad_id, configItem.getUpPlacement());
         datas.put(AdsStrTable.ADS_MAP_KEY_NAME___req_id, adapter.getRequestId());
         if (configItem.getAdType() == MsAdType.REWARDVIDEO) {
            long loadTime = adapter.getLoadCostTimestamp();
            datas.put(AdsStrTable.ADS_MAP_KEY_NAME___load_time, "" + loadTime);
         }

         BaseTrackingHelper
               .build()
               .setKey(this.buildEventKey(configItem, AdsStrTable.ADS_MAP_KEY_NAME_LOADOK))
               .addParams(datas)
               .log();
      } catch (Throwable throwable) {
      }

   }

   /**
    * A missing or empty list is replaced with a new one, and the map entry is always rewritten.
    * contains() keeps a listener that is already equal to one in the list from being added twice.
    */
   private void registerCallback(String key, LoadCallback callback) {
      CopyOnWriteArrayList<LoadCallback<MsAffInfo>> callbackList = this.callbacks.get(key);
      if (callbackList == null || callbackList.isEmpty()) {
         callbackList = new CopyOnWriteArrayList<>();
      }

      if (!callbackList.contains(callback)) {
         callbackList.add(callback);
      }

      this.callbacks.put(key, callbackList);
   }

   // Periodically moves finished loads to the loaded ads and reports timeouts or missing adapters.
   private RunWrapper timeoutTask = new RunWrapper(new Runnable() {
      @Override
      public void run() {
         // Runs while holding the loadingAds monitor, the same one tryReuseLoading takes, so a
         // reuse check and a scan never interleave. Iterating over a copy of the key set lets
         // entries be removed during the loop.
         synchronized (AdLoadManager.this.loadingAds) {
            if (AdLoadManager.this.loadingAds.size() == 0) {
               timeoutCheckScheduled = false;
               return;
            }

            for (String key : new ArrayList<>(AdLoadManager.this.loadingAds.keySet())) {
               AdLoadManager.LoadingEntry entry = AdLoadManager.this.loadingAds.get(key);
               CopyOnWriteArrayList<LoadCallback<MsAffInfo>> callbackList = AdLoadManager.this.callbacks.get(key);
               if (entry != null && entry.adapter != null) {
                  // check if it is loaded
                  if (!AdLoadManager.this.loadedAds.containsKey(key) && !entry.adapter.isValid()) {
                     if (System.currentTimeMillis() - entry.startTime >= 120000L) {
                        for (LoadCallback<MsAffInfo> callback : callbackList) {
                           callback.onError(AdLoadManager.this.affInfos.get(key), "AD_LOAD_TIME_OUT");
                        }
                     }
                  } else {
                     // A valid or already loaded adapter leaves the loading map. If it is not yet
                     // in loadedAds, it is promoted here as moveToLoaded would, and the listeners
                     // are told on this thread.
                     AdLoadManager.this.loadingAds.remove(key);
                     // not yet in the loaded ads, so move it there
                     if (!AdLoadManager.this.loadedAds.containsKey(key)) {
                        entry.adapter.generateRequestId();
                        entry.adapter.setLoadedTimestamp(System.currentTimeMillis());
                        AdLoadManager.this.loadedAds.put(key, entry.adapter);

                        AdLoadManager.this.notifyLoadSuccess(entry.item, AdLoadManager.this.affInfos.get(key), entry.adapter);
                        for (LoadCallback<MsAffInfo> cb : callbackList) {
                           cb.onLoaded(AdLoadManager.this.affInfos.get(key));
                        }

                        if (StubFeatureFlags.isStubEnabled()) {
                           NoOpLogger.printErrorIf(entry.item.getAdType() == MsAdType.REWARDVIDEO, new String[]{entry.item.getUpPlacement(), AdLoadManager.this.affInfos.get(key).mAffJson, key + " loaded during timeout checking, loaded size:" + AdLoadManager.this.loadedAds.size() + ", cache size:" + AdLoadManager.this.cachedAds.size(), " mcacheads ===" + Arrays.toString(AdLoadManager.this.cachedAds.entrySet().toArray()), "request id is" + entry.adapter.getRequestId()});
                        }
                     }
                  }
               } else {
                  // An entry or adapter that is null cannot finish, so the entry is dropped and
                  // every listener gets an error.
                  AdLoadManager.this.loadingAds.remove(key);
                  for (LoadCallback<MsAffInfo> callback : callbackList) {
                     callback.onError(AdLoadManager.this.affInfos.get(key), "adapter load failed, null adapter object.");
                  }
               }
            }

            // Reposts the task 10 000 ms later while entries remain. Otherwise it clears the flag,
            // so the next activation can schedule the task again.
            if (AdLoadManager.this.loadingAds.size() == 0) {
               timeoutCheckScheduled = false;
            } else {
               BaseHelper.runOnWorkThread(AdLoadManager.this.timeoutTask, 10000L);
            }
         }
      }
   });

   /**
    * Removing any pending copy before posting keeps at most one timeout task queued.
    */
   private void scheduleTimeoutCheck() {
      if (!this.timeoutCheckScheduled) {
         this.timeoutCheckScheduled = true;
         BaseHelper.removeOnWorkThread(this.timeoutTask);
         BaseHelper.runOnWorkThread(this.timeoutTask, 10000L);
      }
   }

   public Map<String, MsBaseAdapter> getLoadedAds() {
      // Returns the live map itself, so changes made by callers act directly on the manager's
      // state.
      return this.loadedAds;
   }

   public MsBaseAdapter getLoadedAd(String key) {
      return this.loadedAds.get(key);
   }

   public Map<String, MsBaseAdapter> cachedAds() {
      // Also the live map itself.
      return this.cachedAds;
   }

   /**
    * Removes the key only when it has no adapter or the adapter is still valid. An invalid adapter
    * stays until tryReuseLoaded clears it on the next loadAd for the key.
    */
   public void releaseLoadedAd(String key) {
      MsBaseAdapter adapter = this.loadedAds.get(key);
      if (adapter == null || adapter.isValid()) {
         this.loadedAds.remove(key);
      }

   }

   private String buildEventKey(ConfigItem configItem, String eventSuffix) {
      try {
         // With a suffix S, INTERSTITIAL gives "_NEW_IL_S", REWARDVIDEO gives "_NEW_RDA_S", and
         // any other type gives an empty key.
         return configItem.getAdType() == MsAdType.INTERSTITIAL ? "_NEW_IL_" + eventSuffix : (configItem.getAdType() == MsAdType.REWARDVIDEO ? "_NEW_RDA_" + eventSuffix : "");
      } catch (Throwable throwable) {
         return "";
      }
   }

   /**
    * Tracks the start of a load with the same aff info and placement fields as the failure event.
    */
   private void trackLoad(ConfigItem configItem, MsAffInfo adInfo) {
      try {
         Map<String, String> datas = new HashMap<>();
         datas.put(AdsStrTable.ADS_MAP_KEY_NAME___aff_info, URLEncoder.encode(adInfo.mAffJson, BaseStrTable.Base_Param_NAME_UTF8));
         datas.put(AdsStrTable.ADS_MAP_KEY_NAME___ad_id, configItem.getUpPlacement());
         BaseTrackingHelper
               .build()
               .setKey(this.buildEventKey(configItem, AdsStrTable.ADS_MAP_KEY_NAME_LOAD))
               .addParams(datas)
               .log();
      } catch (Throwable throwable) {
      }

   }

   /**
    * Prints only when the stub flag is on, and then only for reward video. The message is followed
    * by the throwable's toString.
    */
   private void logLoadException(ConfigItem configItem, MsAffInfo adInfo, Throwable throwable, String message) {
      if (StubFeatureFlags.isStubEnabled()) {
         NoOpLogger.printDebugIf(configItem.getAdType() == MsAdType.REWARDVIDEO, new String[]{configItem.getUpPlacement(), adInfo.mAffJson, message + throwable, null});
      }

   }

   private void logBeginLoad(ConfigItem configItem, MsAffInfo adInfo, MsBaseAdapter adapter) {
      if (StubFeatureFlags.isStubEnabled()) {
         NoOpLogger.printVerboseIf(configItem.getAdType() == MsAdType.REWARDVIDEO, configItem.getUpPlacement(), adInfo.mAffJson, "begin to load ad, the mLoadingAds is:" + Arrays.toString(this.loadingAds.entrySet().toArray()) + ", mLoadedAds is:" + Arrays.toString(this.loadedAds.entrySet().toArray()) + ", mCachedAds is:" + Arrays.toString(this.cachedAds.entrySet().toArray()), adapter.getRequestId());
      }

   }

   /**
    * Each promotion gives the adapter a new request id and a loaded timestamp, then moves the key
    * from the loading map to the loaded map.
    */
   private void moveToLoaded(String key, MsBaseAdapter adapter) {
      adapter.generateRequestId();
      adapter.setLoadedTimestamp(System.currentTimeMillis());
      this.loadedAds.put(key, adapter);
      this.loadingAds.remove(key);
   }

   /**
    * Locks the loadedAds map for the check-and-remove. A valid adapter answers the callback
    * directly, and any loaded entry that is not valid is removed so the caller goes on to load
    * again.
    */
   private boolean tryReuseLoaded(String key, MsAffInfo adInfo, LoadCallback<MsAffInfo> callback) {
      synchronized (this.loadedAds) {
         MsBaseAdapter adapter;
         if (this.loadedAds.containsKey(key)) {
            adapter = this.loadedAds.get(key);
            if (adapter != null && adapter.isValid()) {
               callback.onLoaded(adInfo);
               return true;
            }

            // An invalid adapter that was already shown is removed without destroy(). One never
            // shown is destroyed first and leaves the cache, so the next load gets a new adapter.
            if (adapter != null && !adapter.isShown()) {
               adapter.destroy();
               this.cachedAds.remove(key);
            }

            this.loadedAds.remove(key);
         }

         return false;
      }
   }

   private boolean tryReuseLoading(ConfigItem configItem, String key, MsAffInfo adInfo, LoadCallback<MsAffInfo> callback) {
      synchronized (this.loadingAds) {
         if (this.loadingAds.containsKey(key)) {
            AdLoadManager.LoadingEntry entry = this.loadingAds.get(key);
            // An adapter that became valid before its load callback fired is promoted here and the
            // caller is answered right away.
            if (entry != null && entry.adapter != null && entry.adapter.isValid()) {
               this.moveToLoaded(key, entry.adapter);
               this.notifyLoadSuccess(configItem, adInfo, entry.adapter);
               callback.onLoaded(adInfo);
               return true;
            }

            // A loading entry older than 300000 ms (5 minutes) is dropped and its adapter
            // destroyed and uncached. Either way the method returns false, so the caller goes on to
            // start a fresh load for the key.
            if (entry != null && entry.startTime > 0L && System.currentTimeMillis() - entry.startTime > 300000L) {
               this.loadingAds.remove(key);
               if (entry.adapter != null) {
                  entry.adapter.destroy();
                  this.cachedAds.remove(key);
               }
            }
         }

         return false;
      }
   }
}
