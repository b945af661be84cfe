package app.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import app.network.task.UserIdListener;

/**
 * Holds the SDK's state: the context, whether init has run, and the user the install has.
 */
public class SdkManager {

	public static class UserInfo {
		public String userId;
	}

	private static SdkManager sInstance;
	private Context mContext;
	private volatile boolean mInitialized;
	private final UserInfo mUserInfo = new UserInfo();

	public static synchronized SdkManager getInstance() {
		if (sInstance == null) {
			sInstance = new SdkManager();
		}
		return sInstance;
	}

	public void init(Context context, String userId) {
		mContext = context.getApplicationContext();
		mUserInfo.userId = userId;
		mInitialized = true;
	}

	public Context getContext() {
		return mContext;
	}

	public boolean isInitialized() {
		return mInitialized;
	}

	public UserInfo getUserInfo() {
		return mUserInfo;
	}

	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * Answers at once: with the user id when it is known, else with onUserIdNull.
	 */
	public void registGetUserIdListener(UserIdListener listener) {
		if (TextUtils.isEmpty(mUserInfo.userId)) {
			listener.onUserIdNull();
		} else {
			listener.onGetUserIdSuccess(mUserInfo.userId);
		}
	}
}
