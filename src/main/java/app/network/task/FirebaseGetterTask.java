/*
 * Reports a Firebase id, together with app info and the user's pid, to ApiUrls.getFirebaseUrl()
 * through AbstractRequestTask. It retries while the network is up and fewer than 3 retries have
 * been made. Before the SDK is initialized, getParams() returns null and the task stops without
 * sending.
 */
package app.network.task;

import com.aly.analysis.utils.LogUtils;

import java.util.Map;

import app.config.ApiUrls;
import app.sdk.SdkManager;

/**
 * 上报firebaseId的请求
 */

public class FirebaseGetterTask extends AbstractRequestTask {
	private static String pidKey = "pid";
	private static String firebaseIdKey = "firebaseId";
	private static String tokenKey = "token";

	private String firebaseId = "";
	private String firebaseIdAlias = "firebaseId";

	public FirebaseGetterTask(String id){
		this.firebaseId = id;
	}


	@Override
	public String getExtraHeader() {
		return com.aly.analysis.utils.HeaderUtils.getHeaderValue(SdkManager.getInstance().getContext());
	}

	@Override
	public String getUrl() {
		return ApiUrls.getFirebaseUrl();
	}

	@Override
	public boolean shouldRetry() {
		// The count starts at 0 and grows by one per retry. Failures at counts 0, 1 and 2 retry,
		// and a failure at count 3 reports an error, so there are at most 4 attempts.
		return this.getRequestCount() < 3 && SdkManager.getInstance().isNetworkAvailable() ;
	}


	@Override
	public Map getParams() {
		// Returning null makes AbstractRequestTask stop without any listener call.
		if (!SdkManager.getInstance().isInitialized()){
			LogUtils.warn(" please call setFirebaseId after initializing TASDK");
			return null;
		}
		addAppInfoParam();

		addParam(firebaseIdKey, firebaseId);
		//pid
		addParam(pidKey, SdkManager.getInstance().getUserInfo().userId);
		// Returns the shared requestParams map, so the device id that the base class adds
		// afterward is included in the request.
		return requestParams;
	}

	private boolean isValidValue(String value){
		return false;
	}

	@Override
	public boolean allowsNullParams() {
		return false;
	}
}
