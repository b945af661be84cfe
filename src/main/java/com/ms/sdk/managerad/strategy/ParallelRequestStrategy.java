/*
 * Loads every ad network entry of one placement layer at the same time and keeps the results in
 * AdLoadManager's shared cache, from which peek serves the first valid ad in config order.
 * setConfigItem rebuilds the local caches whenever the entries change. load, preload and peek post
 * one StateRunnable to the work thread; that task hands a batch to the load thread pool, and the
 * batch calls loadAd for the first entry of each group. Results come back through one shared
 * LoadCallback. Failures are handled on the work thread, where they may start the group's next
 * entry and schedule delayed retries that are counted per primary key.
 */
package com.ms.sdk.managerad.strategy;

import android.content.Context;

import com.ms.sdk.MsSDK;
import com.ms.sdk.adapter.MsBaseAdapter;
import com.ms.sdk.adapter.common.MsAffInfo;
import com.ms.sdk.managerad.config.ConfigItem;
import com.ms.sdk.managerad.helpers.AdLoadSettings;
import com.ms.sdk.managerad.load.AdLoadManager;
import com.ms.sdk.managerad.load.LoadCallback;
import com.peldetro.net.NetworkUtil;
import com.ms.sdk.adapter.networkInit.RunWrapper;
import com.peldetro.common.base.utils.BaseHelper;
import com.peldetro.common.tool.LogHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 并发请求策略	：	
 *              该策略将同时并发请	求同一广告层下的所有联盟
 *              每个联盟请求失败后，根据配置的重试次数延迟重试加载广告
 *              联盟A	/     联盟B	 /	联盟C      同时开始	独立请求， 成功后加入预加载池，  失败后重试指定次数
 */
public class ParallelRequestStrategy	implements RequestStrategy{
	
	/**
	 * Static and shared by every instance; peek and each load batch fetch it again from
	 * AdLoadManager.getInstance().
	 */
	private static volatile AdLoadManager adLoadManager = AdLoadManager.getInstance();
	
	//<AffInfo ,AffInfoGroup>每个联盟对应的分组
	private Map<MsAffInfo, AffInfoGroup> affGroupMap = new ConcurrentHashMap<>();
	
	//<primary key, retry_count>联盟重试次数计数Map
	private Map<String, Integer> retryCounts = new ConcurrentHashMap<>();
	
	//联盟缓存池
	private final List<MsAffInfo> affInfoList = Collections.synchronizedList(new ArrayList<MsAffInfo>());
	//广告位包含的联盟分组信息
	private final List<AffInfoGroup> groupList = Collections.synchronizedList(new ArrayList<AffInfoGroup>());
	//待加载的联盟
	private final List<String> pendingKeys = Collections.synchronizedList(new ArrayList<String>());
	//包含全部联盟的分组
	private AffInfoGroup currentGroup;
	//初始化字段：并发数
	private int initNumber;
	/**
	 * The layer whose entries are loaded. Null means the strategy is idle: load, preload and peek
	 * return early, and initNumber stays 0.
	 */
	private ConfigItem configItem;
	//广告加载回调
	private LoadCallback<MsAffInfo> loadCallback;
	//是否加载中
	private AtomicBoolean loading = new AtomicBoolean(false);

	/**
	 * The single task posted to the work thread. Reusing one instance lets removeOnWorkThread drop
	 * an earlier queued copy before the task is posted again.
	 */
	private StateRunnable loadTask;

	/**
	 * loadCallback is always null at this point, so every instance builds its own callback against
	 * the application context.
	 */
	public ParallelRequestStrategy(ConfigItem configItem) {
		setConfigItem(configItem);
		if (loadCallback == null) {
			this.initCallback(MsSDK.getContext().getApplicationContext());
		}

		if(loadTask == null){
			this.initLoadTask();
		}
	}
	
	
	/**
	 * Idempotent. setConfigItem(null) discards the task, so load, preload and peek call this again
	 * lazily.
	 */
	private void initLoadTask(){
		if(this.loadTask != null) return;
		
		this.loadTask = new StateRunnable(new Runnable() {

			@Override
			public void run() {
				ParallelRequestStrategy.this.loadAllInfos(MsSDK.getContext());
			}
		});
	}

	@Override
	public void setConfigItem(ConfigItem item) {
		// The same reference is a no-op. Equal contents (see isSameConfig) also keep all caches,
		// the loading flag and retry counts as they are.
		if(this.configItem == item) return;
		
		if(this.configItem != null && this.isSameConfig(item, this.configItem)) return;
		
		//变更ConfigItem时清空缓存
		this.configItem = item;
		// Clearing the flag means a batch for the new entries is not turned away by a flag left
		// over from an earlier batch.
		loading.set(false);
		// collectNextInfos reads groupList under this same lock, so it sees either the old groups
		// or an empty list, never a half-cleared one.
		synchronized (this.groupList) {
			affInfoList.clear();
			groupList.clear();
			affGroupMap.clear();
			pendingKeys.clear();
			this.retryCounts.clear();
			this.currentGroup = null;
		}
		
		// With initNumber at 0, loadAllInfos, loadAffInfo and handleFailure all return early. A
		// running batch stops at its next loop check, and the queued task is cancelled.
		if (this.configItem == null) {
			this.initNumber = 0;
			if(this.loadTask != null){
				BaseHelper.removeOnWorkThread(this.loadTask);
				this.loadTask = null;
			}
			
			return;
		}
		
		// initNumber doubles as the concurrency limit and the "active" marker. Here it equals the
		// number of configured entries, so the cap below admits every group.
		initNumber = this.configItem.getAffInfos().size();
		if (initNumber == 0) { 
			LogHelper.w("mInitNumber == 0， 结束当前广告层的任何请求");
			return;
		}
		if(this.configItem.getAffInfos().isEmpty()){
			LogHelper.w("当前联盟列表为空， 结束当前广告层的任何请求");
			initNumber = 0;
			return;
		}
		//重新构建联盟缓存池
		if(this.configItem.getAffInfos() != null){
			affInfoList.addAll(this.configItem.getAffInfos());
		}
		
		// createGroup gives each entry its own one-member group, so newGroups gets one group per
		// entry, in config order.
		List<AffInfoGroup> newGroups = new ArrayList<>(affInfoList.size());
		for(MsAffInfo info: affInfoList){
			AffInfoGroup group = createGroup(info);
			affGroupMap.put(info, group);
			
			if(!newGroups.contains(group)){
				newGroups.add(group);
			}
			
			// currentGroup collects every entry in config order as one extra group. It is not
			// added to groupList.
			if(currentGroup == null){
				currentGroup = new AffInfoGroup();
			}
			currentGroup.addInfo(info);
			
			//每个联盟独自维护自己的pending属性
			group.removePending(info);
			if(group.infos.size() == 0){
				this.affGroupMap.remove(info);
			}
		}

		synchronized (this.groupList) {
			if(newGroups.size() > 0){
				if(initNumber < 0){
					this.groupList.addAll(newGroups);
				}else if(initNumber > 0){
					if(newGroups.size() > 0) {
						// Takes groups from the front, up to initNumber. Example: three entries
						// give initNumber 3 and three groups, so all three are added in order.
						int number = Math.min(initNumber, newGroups.size());
						while(number > 0 && newGroups.size() > 0) {
							number--;
							groupList.add(newGroups.remove(0));
						}
					}
				}
			}
		}
	}
	
	/**
	 * Order-insensitive: equal sizes and every member of item found in configItem (by
	 * MsAffInfo.equals). Example: [A, B] and [B, A] count as the same, so the caches are kept.
	 */
	private boolean isSameConfig(ConfigItem item, ConfigItem configItem){
		if(item == configItem) return true;
		
		if(item != null && configItem != null){
			ArrayList<MsAffInfo> list1 = item.getAffInfos();
			ArrayList<MsAffInfo> list2 = configItem.getAffInfos();
			
			if(list1.size() != list2.size()) return false;
			
			if(list1.isEmpty()) return true;
			
			for(MsAffInfo info : list1){
				if(!list2.contains(info)) return false;
			}
			
			return true;
		}
		
		return false;
	}
	
	private AffInfoGroup createGroup(MsAffInfo info){
		AffInfoGroup group = new AffInfoGroup();
		group.addInfo(info);
		
		return group;
	}

	
	/**
	 * Names of entries whose loaded ad is valid. Because the result is a set, two entries with the
	 * same mAffName give one name.
	 */
	@Override
	public HashSet getReadyAffNames() {
		if(this.configItem == null) return new HashSet<String>();
		ArrayList<MsAffInfo> infos = this.configItem.getAffInfos();
		HashSet<String> names = new HashSet<>(infos.size());
		for(MsAffInfo info: infos){
			MsBaseAdapter adapter = adLoadManager.getLoadedAd(info.getPrimaryKey());
			if(adapter == null || !adapter.isValid()) continue;

			names.add(info.mAffName);
		}

		return names;
	}


	@Override
	public void load(final Context context) {
		if(this.configItem == null) return;
		
		if(this.loadTask == null){
			this.initLoadTask();
		}
		
		// A task that is already running is left alone. Otherwise any queued copy is removed and
		// the task is posted again, so at most one copy waits.
		if(!this.loadTask.isRunning()){
			BaseHelper.removeOnWorkThread(this.loadTask);
			BaseHelper.runOnWorkThread(this.loadTask);
		}
	}
	
	/**
	 * Unlike load, marks the task as queued (state 2) the first time, so a second call removes and
	 * reposts it instead of stacking copies.
	 */
	@Override
	public void preload(final Context context) {
		if(this.configItem == null) return;
		
		LogHelper.i("ParallelRequestStrategy preload is called: " + configItem.getUpPlacement());
		if(this.loadTask == null){
			this.initLoadTask();
		}else{
			// Returns only when the task is running. A task that is queued or idle is (re)posted
			// below.
			if(this.loadTask.isRunning()) return;
		}
		
		if(this.loadTask.isQueued()){
			BaseHelper.removeOnWorkThread(this.loadTask);
		}else{
			this.loadTask.markQueued();
		}
		
		BaseHelper.runOnWorkThread(this.loadTask);
	}

	/**
	 * Walks a snapshot of affInfoList in config order and returns the first cached adapter that is
	 * still valid. Invalid entries met on the way are dropped from the map cachedAds returned.
	 */
	@Override
	public MsBaseAdapter peek(Context context, String placement, boolean preload) {
		MsBaseAdapter adapter = null;
		if(adLoadManager == null) {
			adLoadManager = AdLoadManager.getInstance();
		}
		
		Map<String, MsBaseAdapter> adapterMap = adLoadManager.cachedAds();
		try{
			// Returning here still runs the finally block, so a call with preload set still starts
			// loading when nothing is cached.
			if(adapterMap.isEmpty() || affInfoList == null) return null;
			
			MsBaseAdapter candidate = null;
			ArrayList<MsAffInfo> infos = new ArrayList<>(affInfoList);
			if(!infos.isEmpty()){
				for(MsAffInfo info: infos){
					LogHelper.i("" + configItem.getUpPlacement() + " peek, 根据affinfo_list配置排序开始" + (" affInfo is " + info.toString()));
					String affKey = info.getPrimaryKey();
					candidate = adapterMap.get(affKey);
					if(candidate != null){
						// The first valid candidate ends the search, so entries earlier in the
						// config take priority over later ones.
						if(candidate.isValid()){
							candidate.restoreForPreload();
							break;
						}else{
							//释放联盟sdk中的广告缓存
							if(candidate.isShown() && shouldDestroyAdapter(false, candidate)) {
								// Only ads that were already shown are destroyed.
								// shouldDestroyAdapter(false, ...) always returns true.
								candidate.destroy();
							}
							candidate = null;
							//从广告管理器中移除
							adapterMap.remove(affKey);
						}
					}
				}

			}
			
			if(candidate != null){
				// Marks only an adapter that peek returns. When nothing valid is found, null is
				// returned.
				candidate.setResType(3);
			}
			adapter = candidate;
		}catch(Throwable thr){

		}finally{
			//按需触发加载
			if(preload){
				// Runs even when the lookup above throws, because that exception is swallowed, so
				// loading is still triggered.
				if(this.loadTask == null){
					this.initLoadTask();
				}
				if(!this.loadTask.isRunning()){
					BaseHelper.removeOnWorkThread(this.loadTask);
					BaseHelper.runOnWorkThread(this.loadTask);
				}
			}
		}
		
		return adapter;
	}
	
	/**
	 * With the flag set, destroy only if the manager still holds a loaded ad for the key. Without
	 * it, always destroy.
	 */
	private boolean shouldDestroyAdapter(boolean hasLoadOrRemove, MsBaseAdapter adapter){
		if(hasLoadOrRemove){
			String affKey = adapter.getAffInfo().getPrimaryKey();
			return adLoadManager.getLoadedAd(affKey) != null;
		}else{
			return true;
		}
	}
	
	/**
	 * Lets callbacks ignore results for entries that are not in the current config, for example
	 * after setConfigItem swapped the entries while loads were in flight.
	 */
	private boolean containsAffKey(String affKey){
		ArrayList<MsAffInfo> copy = null;
		synchronized(affInfoList){
			copy = new ArrayList<>(affInfoList);
		}
		if(!copy.isEmpty()){
			for(MsAffInfo info: copy){
				if(info.getPrimaryKey().equals(affKey)) return true;
			}
		}
		
		return false;
	}

	/**
	 * First entry of each group in groupList order. An entry equal to one already taken is
	 * skipped, so it is loaded once per batch.
	 */
	private ArrayList<MsAffInfo> collectNextInfos(){
		ArrayList<MsAffInfo> infos = new ArrayList<>();

		synchronized (this.groupList){
			for(AffInfoGroup group : this.groupList){
				MsAffInfo info = group.nextInfo(null);
				if(info != null && !infos.contains(info)){
					infos.add(info);
				}
			}
		}

		return infos;
	}
	
	/**
	 * Runs on the work thread via loadTask and only checks preconditions. The actual batch runs on
	 * the load thread pool, so the work thread is not held up by loadAd calls.
	 */
	private void loadAllInfos(final Context context) {
		if(context == null) {
			return;
		}

		if(configItem == null || initNumber == 0){
			return;
		}

		try{
			if (!NetworkUtil.isNetworkAvailable(context)) {
				return;
			}

			BaseHelper.runInLoadThreadPool(new Runnable() {
				
				@Override
				public void run() {
					// This keeps two batches from running at once. The flag is taken before the
					// try, so a run that finds it taken leaves it to the batch that holds it. It is
					// cleared in finally, even when the batch throws.
					if(!loading.compareAndSet(false, true)) return;
					try {
						adLoadManager = AdLoadManager.getInstance();
						
						loading.set(true); //将loading标识位放在这里 是为下面获取下一个可用联盟进行保护

						ArrayList<MsAffInfo> infos = collectNextInfos();
						if(infos == null || infos.isEmpty()) return;
						
						for(MsAffInfo info: infos){
							// initNumber drops to 0 when setConfigItem receives null, which ends
							// the batch between entries.
							if(initNumber == 0) {//break掉执行线程
								break;
							}
							loadAffInfo(context, info);
						}
					} catch(Throwable e) {
						e.printStackTrace();
					}finally {
						loading.set(false);
					}
					
				}
			});
			
		}catch(Throwable thr){

		}
	}

	/**
	 * Used by retries and next-entry loads, so each reload gets its own pool task outside the
	 * batch.
	 */
	private void loadInBackground(final Context context, final MsAffInfo affInfo){
		BaseHelper.runInLoadThreadPool(new Runnable() {

			@Override
			public void run() {
				loadAffInfo(context, affInfo);
			}
		});
	}

	private void loadAffInfo(Context context, MsAffInfo affInfo) {
		if(affInfo == null || initNumber == 0) return;
		
		try {
			if (!NetworkUtil.isNetworkAvailable(context)) {
				return;
			}

			// Marks the entry as in flight in its group before the request. doAfterAdapterShowed
			// clears the mark.
			AffInfoGroup group = this.affGroupMap.get(affInfo);
			if(group != null){
				group.addPending(affInfo);
			}
			
			// All loads share loadCallback, which routes results to checkLoaded or handleFailure.
			// Exceptions from the request are swallowed.
			adLoadManager.loadAd(this.configItem, affInfo, loadCallback);
		} catch(Throwable e) {

		}
	}
	
	private void initCallback(final Context context) {
		this.loadCallback = new LoadCallback<MsAffInfo>() {
			
			@Override
			public void onLoaded(MsAffInfo info) {
				this.checkLoaded(info);
			}
			
			@Override
			public void onError(MsAffInfo info, String errorMsg) {
				this.handleFailure(info, errorMsg);
			}
			
			@Override
			public void onBidded(MsAffInfo info, double price, String currency, String bidId) {
				this.onBidEvent(info, price, currency, bidId);
			}
			
			// A success for a key no longer configured is ignored. Removing the retry count means
			// the next failure starts again from getDelay(0).
			public void checkLoaded(MsAffInfo info) {
				try {
					String affKey = info.getPrimaryKey();

					if(!containsAffKey(affKey)) {
						return;
					}

					MsBaseAdapter adapter = AdLoadManager.getInstance().getLoadedAd(affKey);
					// The callback reported success but the manager holds nothing under the key,
					// so the load is treated as a failure and goes through the retry path.
					if(adapter == null) {
						this.handleFailure(info, affKey + " from loaded map is null");
						return;
					}
					
					retryCounts.remove(affKey);

				} catch (Throwable thr) {

				}
			}
			
			// Posted to the work thread so that retry bookkeeping and the next-entry load do not
			// run on the thread that delivered the callback.
			public void handleFailure(final MsAffInfo info, final String errorMsg) {
				BaseHelper.runOnWorkThread(new Runnable() {
					
					@Override
					public void run() {
						try {
							if(initNumber == 0) return;
							String affKey = info.getPrimaryKey();
							// Drops failures for entries removed by a config change, so they are
							// not retried.
							if(!containsAffKey(affKey)) return;
							
							int count = retryCounts.containsKey(affKey)? retryCounts.get(affKey): 0;
							
							AffInfoGroup group = affGroupMap.get(info);
							if(group != null && !group.infos.isEmpty()){
								boolean isLoadValid = false;

								// If any entry in the failed entry's group already has a valid
								// cached ad, the group's next entry is not loaded.
								Map<String, MsBaseAdapter> adapterMap = adLoadManager.cachedAds();
								for(MsAffInfo aff : group.infos){
									MsBaseAdapter adapter = adapterMap.get(aff.getPrimaryKey());
									if(adapter != null && adapter.isValid()){
										isLoadValid = true;
										break;
									}
								}

								MsAffInfo nextInfo = group.nextInfo(info);
								/************ 优先level内： 重新去加载分组内的下一个联盟  ***********/
								/* 若果此时adapter缓存是有效的， 则不需要再进行加载*/
								/********************************************************************/
								if(!isLoadValid && nextInfo != null && initNumber > 0){
									int validCount = countValidAdapters();
									
									String nextKey = nextInfo.getPrimaryKey();
									// Putting 1 before loading makes a repeated failure not start
									// the same next entry twice, and that entry's own retries
									// start from a count of 1.
									if(!retryCounts.containsKey(nextKey)){
										retryCounts.put(nextKey, 1);

										loadInBackground(context, nextInfo);
									}
								}
							
							}
							
							// A null message or the adapter-factory message schedules no retry.
							// Every other message does.
							if(errorMsg != null && !errorMsg.equals("adapter_factory_return_null")){
								//触发重试机制
								scheduleRetry(context, info);
							}
							
						}catch(Throwable throwable) {

						}
					}
				});
			}
			
			public void onBidEvent(MsAffInfo info, double price, String currency, String bidId) {
				
			}
		};
	}
	
	/**
	 * Delays grow with the stored count. Example: with a maximum of 3, failures at counts 0, 1 and
	 * 2 each schedule a retry and store 1, 2 and 3; the next failure finds 3 and stops.
	 */
	private void scheduleRetry(final Context context, final MsAffInfo affInfo) {
		final String primaryKey = affInfo.getPrimaryKey();
		int maxRetryCount = AdLoadSettings.getInstance().getMaxRetryCount();
		int retryCount = 0;
		if (retryCounts.containsKey(primaryKey)) {
			retryCount = retryCounts.get(primaryKey).intValue();
		}

		if (retryCount >= maxRetryCount) {//超过最大重试次数后，不再重试
			return;
		}

		//按重试次数延迟重试
		long delayTimeMills = AdLoadSettings.getInstance().getDelay(retryCount);
        // The count is stored only when the delayed task finds a network. Without one, that retry
        // is dropped and the count stays as it was.
        final int nextRetryCount = retryCount + 1;
		BaseHelper.runOnWorkThread(new Runnable() {

			@Override
			public void run() {
				if (NetworkUtil.isNetworkAvailable(context)) {
					
					ParallelRequestStrategy.this.retryCounts.put(primaryKey, nextRetryCount);
					
					loadInBackground(context, affInfo);
				}
			}
		}, delayTimeMills);

	}
	
	/**
	 * Frees the shown ad's slot in the manager so a later load can fill it, and clears the entry's
	 * in-flight mark in its group.
	 */
	@Override
	public void doAfterAdapterShowed(final MsBaseAdapter adapter) {
		if(adapter == null) return;

		BaseHelper.runOnWorkThread(new RunWrapper(new Runnable() {
			
			@Override
			public void run() {
				if(adapter.getAffInfo() == null || adapter.getAffInfo().getPrimaryKey() == null) return;
				
				adLoadManager.releaseLoadedAd(adapter.getAffInfo().getPrimaryKey());
				
				AffInfoGroup group = affGroupMap.get(adapter.getAffInfo());
				if(group != null) {
					group.removePending(adapter.getAffInfo());
				}
			}
		}));
	}
	
	/**
	 * Counts configured entries that have a valid cached adapter, over a snapshot of affInfoList.
	 */
	private int countValidAdapters() {
		int count = 0;
		if(affInfoList != null) {
			ArrayList<MsAffInfo> copies = new ArrayList<>(affInfoList);
			if(!copies.isEmpty()){
				Map<String, MsBaseAdapter> adapterMap = adLoadManager.cachedAds();
				for(MsAffInfo info: copies) {
					MsBaseAdapter adapter = adapterMap.get(info.getPrimaryKey());
					if(adapter != null && adapter.isValid()){
						count++;
					}
				}
			}
		}
		return count;
	}

	/**
	 * Wraps loadAllInfos with a state: 0 idle, 1 running, 2 queued. Only preload sets 2, and run
	 * overwrites it with 1 and then 0.
	 */
	private class StateRunnable implements Runnable{
		volatile int state;
		private Runnable delegate;

		StateRunnable(Runnable delegate){
			this.delegate = delegate;
		}

		@Override
		public void run() {
			try {
				this.state = 1;
				delegate.run();	
			} catch (Throwable e) {
				e.printStackTrace();
			}finally {
				// Reset in finally, so a task that throws can still be posted again by load,
				// preload or peek.
				this.state = 0;
			}
		}

		void markQueued(){
			this.state = 2;
		}

		boolean isRunning(){
			return 1 == this.state ;
		}

		boolean isQueued(){
			return 2 == this.state;
		}
	}

	/**
	 * An ordered list of entries plus their in-flight marks. It has no locking of its own, so
	 * callers rely on the strategy's synchronization.
	 */
	private class AffInfoGroup{
		final ArrayList<MsAffInfo> infos = new ArrayList<>(1);
		final ArrayList<MsAffInfo> pending = new ArrayList<>(1);

		/**
		 * Null gives the first entry; otherwise the entry after the given one, or null when it is
		 * last or absent. Example: with infos [A, B], nextInfo(A) is B and nextInfo(B) is null.
		 */
		MsAffInfo nextInfo(MsAffInfo info){
			if(this.infos.size() > 0){
				if(info == null) return this.infos.get(0);

				info = this.findInList(this.infos, info);
				int index = this.infos.indexOf(info);
				if(index >= 0 && ((index + 1) < this.infos.size())){
					return this.infos.get(index + 1);
				}
			}
			return null;
		}

		void addInfo(MsAffInfo item){
			this.infos.add(item);
		}

		void addPending(MsAffInfo item){
			if(item == null) return;

			// The lookup uses findInList, so an entry equal to one already pending, or with the
			// same primary key, is not added twice.
			if(this.findInList(pending, item) == null){
				this.pending.add(item);
			}
		}

		void removePending(MsAffInfo item){
			if(item != null && !this.pending.isEmpty()){
				this.pending.remove(item);
			}
		}

		/**
		 * Looks up by equals first, then falls back to the primary key, and returns the instance
		 * stored in the list rather than the pattern.
		 */
		private MsAffInfo findInList(ArrayList<MsAffInfo> list, MsAffInfo pattern){
			int index = list.indexOf(pattern);
			if(index < 0){
				for(MsAffInfo info: list){
					if(info.getPrimaryKey().equals(pattern.getPrimaryKey())) {
						return info;
					}
				}
				return null;
			}
	
			return list.get(index);
		}
	}

}
