/*
 * Runs one HTTP request per start() call on a cached thread pool shared by all instances, and
 * reports the result to a ResponseListener. Subclasses supply the URL, parameters, extra header
 * and retry policy. start() sets the running flag and submits a GetterRunnable. The runnable
 * encodes the parameters into the query string for GET or into a form body for POST, sends the
 * request with fixed timeouts and headers, and reads the body on a 200. It then calls onResponse,
 * retries through start(), or calls onError. The retry branch clears the flag first so that the
 * guard in start() lets the new attempt through.
 */
package app.network;

import android.text.TextUtils;

import com.aly.analysis.sdk.api.ALYSDKConstant;
import com.aly.analysis.utils.DeviceUtils;
import com.aly.analysis.utils.LogUtils;
import com.aly.analysis.utils.format.MapFormatter;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.config.keys.ConfigKeys;
import app.sdk.SdkManager;

/**
 * 线程池 http实现
 */

public abstract class AbstractGetterTask {
	/**
	 * This field is volatile because the worker thread clears it in markNotRunning() while callers
	 * on other threads read it through isRunning() and start().
	 */
	private volatile boolean mRunning;

	/**
	 * ConcurrentHashMap rejects null keys and values, which is why addParam() filters them out.
	 */
	protected Map<String, String> requestParams = new ConcurrentHashMap<>();
	/**
	 * Counts retries only: it is incremented in the retry branch of GetterRunnable.run() and read
	 * by subclasses in shouldRetry().
	 */
	private int requestCount;
	private ResponseListener listener;

	private void markNotRunning(){
		mRunning = false;
	}

	public int getRequestCount() {
		return requestCount;
	}

	public abstract String getExtraHeader();
	public abstract boolean shouldRetry();
	public abstract String getUrl();
	public abstract Map getParams();
	public abstract boolean allowsNullParams();
	public boolean usePostMethod(){
		return false;
	}
	public boolean useAlternateHeader(){
		return false;
	}

	/**
	 * The pool is created lazily in start() with double-checked locking on the class and is then
	 * reused by every task instance.
	 */
	private static ExecutorService executor;
	/**
	 * Synchronized on the instance, so two concurrent calls cannot both pass the isRunning()
	 * guard. The retry call made from the worker thread takes the same lock.
	 */
	public synchronized void start() {
		if(isRunning()) {
			return;
		}

		mRunning = true;
		if(executor == null) {
			synchronized(AbstractGetterTask.class) {
				if(executor == null) {
					executor = Executors.newCachedThreadPool();
				}
			}
		}
		executor.execute(new GetterRunnable());
		if (ALYSDKConstant.sDebugLog){
			LogUtils.debug("startRequest...");
		}
	}


	public boolean isRunning(){
		return this.mRunning;
	}

	public void incrementRequestCount(){
		this.requestCount++;
	}
	public void addAppInfoParam(){
		requestParams.put("ab", AppInfo.AB_VALUE);
	}

	private String buildUrl(Map reqParam,String url) {
		if (reqParam == null) {
			return url;
		}
		char paramSplitChar = '&';
		String charset = "UTF-8";
		if (reqParam != null) {
			StringBuilder args = new StringBuilder();

			for(Iterator keys = reqParam.keySet().iterator(); keys.hasNext();) {
				String key = (String)keys.next();
				String val = (String)reqParam.get(key);
				if(args.length() > 0) {
					args.append(paramSplitChar);
				}

				if(val == null) {
					val = "";
				}

				try {
					args.append(URLEncoder.encode(key, charset));
					args.append('=');
					args.append(URLEncoder.encode(val, charset));
				} catch (UnsupportedEncodingException e) {
					;
				}
			}

			if (url.isEmpty()){
				return args.toString();
			}else{
				if (url.contains("?")){
					return url+"&"+args.toString();
				}else{
					return url+"?"+args.toString();
				}
			}
		}
		return url;
	}

	/**
	 * Ignores empty keys and null values; an empty string value is still stored.
	 */
	public void addParam(String key, String value) {
		if(!TextUtils.isEmpty(key) && value != null) {
			this.requestParams.put(key, value);
		}
	}

	private class GetterRunnable implements Runnable{
		@Override
		public void run() {
			String url = getUrl();
			if(TextUtils.isEmpty(url)) {
				markNotRunning();
				if (listener != null){
					listener.onError("url is null", -400);
				}
				return;
			}

			// If getParams() throws, map stays null and is handled by the allowsNullParams() check
			// below.
			Map map = null;
			try {
				map = getParams();
				// The device id is added only to a non-empty map that lacks it. It goes into
				// requestParams, so it reaches this request only when getParams() returned requestParams.
				if(null != map && map.size()>0){
					//添加设备标识到参数
					if(!map.containsKey(ConfigKeys.PARAM_DEVICE_ID)){
						addParam(ConfigKeys.PARAM_DEVICE_ID,DeviceUtils.getDeviceId(SdkManager.getInstance().getContext()));
					}
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}

			// When null params are allowed, buildUrl() returns the url unchanged and the request
			// is sent without parameters.
			if(map == null && !allowsNullParams()) {
				markNotRunning();

				if (ALYSDKConstant.sVerboseLog){
					LogUtils.debug("GetterTask fail: map is null");
				}
				return;
			}

			// For POST the URL stays bare, and the same encoded pairs are written as the body
			// further down.
			if(!usePostMethod()){
				url = buildUrl(map, url);
			}

			if (ALYSDKConstant.sVerboseLog){
				LogUtils.debug("GetterTask urlStr: "+url);
				LogUtils.debug("GetterTask param: "+ MapFormatter.format(map));
			}

			URL requestUrl = null;
			try {
				requestUrl = new URL(url);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}


			if(requestUrl == null) {
				markNotRunning();
				if (ALYSDKConstant.sVerboseLog){
					LogUtils.debug("GetterTask fail: url is null");
				}
				return;
			}

			String resp = "";
			int code = 0;
            HttpURLConnection con = null;
			try {
				con = (HttpURLConnection)requestUrl.openConnection();
				// Connect timeout is 25 s and read timeout is 15 s; either one surfaces as an
				// exception caught below.
				con.setConnectTimeout(25000);
				con.setReadTimeout(15000);
				con.setUseCaches(false);
				con.setRequestMethod(usePostMethod() ? "POST" : "GET");
				// Redirects are not followed, so a 3xx leaves resp empty with a non-200 code and
				// falls through to retry or error.
				con.setInstanceFollowRedirects(false);

				// setDoOutput(true) must come before getOutputStream(), or writing the POST body
				// fails.
				if(usePostMethod()){
                    con.setDoInput(true);
                    con.setDoOutput(true);
                    con.setRequestProperty(ConfigKeys.HEADER_TYPE_KEY, ConfigKeys.HEADER_TYPE_POST);
                }else{
                    con.setDoOutput(false);
                    if (useAlternateHeader()){
                        con.setRequestProperty(ConfigKeys.HEADER_TYPE_KEY, ConfigKeys.HEADER_TYPE_ALT);
                    }else {
                        con.setRequestProperty(ConfigKeys.HEADER_TYPE_KEY, ConfigKeys.HEADER_TYPE_DEFAULT);
                    }
                }

				con.setRequestProperty(ConfigKeys.HEADER_KEY_SECONDARY, ConfigKeys.HEADER_VALUE_SECONDARY);
				con.setRequestProperty(ConfigKeys.HEADER_KEY_TERTIARY, ConfigKeys.HEADER_VALUE_TERTIARY);
				String extraHeader = getExtraHeader();
				if (ALYSDKConstant.sVerboseLog){
					LogUtils.debug(ConfigKeys.EXTRA_HEADER_NAME + ": " + extraHeader);
				}
				if (!TextUtils.isEmpty(extraHeader)){
					con.setRequestProperty(ConfigKeys.EXTRA_HEADER_NAME,extraHeader);
				}

				// 写入请求体
				if(usePostMethod()) {
					OutputStream outStream = con.getOutputStream();
					String args = buildUrl(map, "");
					outStream.write(args.getBytes("UTF-8"));
					outStream.close();
				}

				// 获取 响应码
				code = con.getResponseCode();
				if (ALYSDKConstant.sVerboseLog){
					LogUtils.debug("GetterTask http code: " + code);
				}
				if(code == HttpURLConnection.HTTP_OK) {
					// 读响应流
					InputStream is = con.getInputStream();
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					byte[] buffer = new byte[4096];
					int r;

					while((r = is.read(buffer)) != -1) {
						baos.write(buffer, 0, r);
					}

					// toString() decodes the bytes with the platform default charset.
					resp = baos.toString();
					is.close();
					baos.close();
				}
			} catch (Exception e) {
				LogUtils.debug("GetterTask exception: " + e);
				e.printStackTrace();
			} finally {
                try {
                    // If openConnection() threw, con is null and the resulting exception is caught
                    // here.
                    con.disconnect();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            // Order matters. A non-empty body counts as success, and only a 200 body is ever read.
            // An empty 200 succeeds only if isEmptyResponseValid() allows it. Otherwise the task
            // retries, and failing that, reports onError. The error code is 10004 when there is no
            // network; otherwise it is the HTTP code, or 0 if no response arrived.
            if(!TextUtils.isEmpty(resp)) {
				if(listener != null) {
					listener.onResponse(resp, code);
				}
				markNotRunning();

			} else if(code == HttpURLConnection.HTTP_OK && isEmptyResponseValid()) {
				if(listener != null) {
					listener.onResponse(resp, code);
				}
				markNotRunning();

			} else if(shouldRetry()) {
				// No listener call is made on a retry. The flag must be cleared before start(), or
				// its isRunning() guard would return without submitting a new runnable.
				incrementRequestCount();
				markNotRunning();
				start();

			} else {
				markNotRunning();
				if(listener != null) {
					if (!SdkManager.getInstance().isNetworkAvailable()) {
						listener.onError("no network",10004);
					}else {
						listener.onError("", code);
					}
				}
			}
		}
	}

	public void setListener(ResponseListener listener) {
		this.listener = listener;
	}

	/**
	 * Subclasses override this to treat a 200 with an empty body as success.
	 */
	public boolean isEmptyResponseValid() {
		return false;
	}
}
