/*
 * Fetches the online config on the HTTP thread pool and reports the result through a callback. It
 * first waits briefly for the device ad id to appear in the shared tracking config map. It then
 * builds the init URL with package and SDK version and sends the map contents as a query, both
 * appended to the URL and as the POST body. On a JSON status of 200 it saves the raw response to a
 * file and passes only its data field to onSuccess; the other paths, including thrown errors, end
 * in onFailed.
 */
package com.ms.sdk.request;

import android.text.TextUtils;

import com.ms.sdk.MsSDK;
import com.ms.sdk.request.callback.Callback;
import com.ms.sdk.string.AdsStrTable;
import com.peldetro.common.OpenUpBaseSDK;
import com.peldetro.common.base.string.BaseStrTable;
import com.peldetro.common.base.utils.BaseDeviceInfoHelper;
import com.peldetro.common.base.utils.BaseHelper;
import com.peldetro.common.base.utils.BaseTrackingHelper;
import com.peldetro.common.tool.LogHelper;
import com.peldetro.common.tool.http.HttpClientHelper;
import com.peldetro.common.tool.http.UrlQuery;
import com.peldetro.common.tool.utils.StringUtils;

import org.json.JSONObject;

public class OnlineConfigFetcher {

    /**
     * 在网络线程中拉取在线配置，最多等待500ms获取gaid
     */
    public static void fetchOnlineConfig(final Callback<String> callback) {
        BaseHelper.runInHttpThreadPool(new Runnable() {
            @Override
            public void run() {
                try {
                    // If the ad id is already set, the loop never runs. Otherwise it rechecks
                    // roughly every 100ms and gives up once 500ms have passed, so the request may
                    // go out with an empty id. Because each recheck comes before its sleep, the
                    // total wait can reach about 600ms.
                    long start = System.currentTimeMillis();
                    boolean blank = TextUtils.isEmpty(BaseTrackingHelper.CONFIG_MAP.get(BaseStrTable.Base_Map_Param_Key_gaid));
                    while (blank) {
                        if (System.currentTimeMillis() - start < 500) {
                            blank = TextUtils.isEmpty(BaseTrackingHelper.CONFIG_MAP.get(BaseStrTable.Base_Map_Param_Key_gaid));
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                            }
                            continue;
                        }
                        break;
                    }
                    StringBuilder url = new StringBuilder(InitUrlProvider.getInitUrl());
                    url.append(AdsStrTable.ADS_URL_SPLIT_AND_PKG_EQ)
                            .append(BaseTrackingHelper.CONFIG_MAP.get(BaseStrTable.Base_Map_Param_Key_pkg))
                            .append(BaseStrTable.Base_Param_URL_AND_SDK_VER)
                            .append(BaseTrackingHelper.CONFIG_MAP.get(BaseStrTable.Base_Map_Param_Key_sdk_ver));
                    // Both maps are merged into one query string, which is appended to the URL
                    // after "&" and also posted as the body.
                    String request = new UrlQuery().addParams(BaseTrackingHelper.CONFIG_MAP).addParams(BaseTrackingHelper.EXTRA_CONFIG_MAP).toString();
                    if (OpenUpBaseSDK.isDebuggable()) {
                        LogHelper.i("getOnlineConfig, request : " + request);
                        LogHelper.i("getOnlineConfig,     url : " + url);
                    }
                    LogHelper.i("getOnlineConfig, encoded request : " + request);
                    String configString = HttpClientHelper.httpPost(url + "&" + request, request, BaseDeviceInfoHelper.getUserAgent(MsSDK.getContext()));
                    // A null or empty response counts as a failure, and no parsing is attempted.
                    if (TextUtils.isEmpty(configString)) {
                        callback.onFailed(new Exception("no online config"));
                    } else {
                        if (!TextUtils.isEmpty(configString)) {
                            // Malformed JSON throws here and is reported through the catch below
                            // as onFailed.
                            JSONObject object = new JSONObject(configString);
                            // optInt returns 0 when the status key is missing, so such a response
                            // also fails; the message text is the same whatever the status value.
                            int status = object.optInt(AdsStrTable.ADS_CFG_KEY_NAME_status);
                            if (status != 200) {
                                callback.onFailed(new RuntimeException("app key wrong code: 403 status :" + status));
                            } else {
                                // The whole response is cached to file, while the callback gets
                                // only the data field; optString yields an empty string if data is
                                // absent.
                                StringUtils.saveStringToFile(MsSDK.getContext(), AdsStrTable.ONLINE_CONFIG, configString);
                                callback.onSuccess(object.optString(AdsStrTable.ADS_CFG_KEY_NAME_data));
                            }
                        } else {
                            callback.onFailed(null);
                        }
                    }
                } catch (Throwable e) {
                    // Catching Throwable means that anything thrown by the callback's own
                    // onSuccess also lands here and triggers onFailed.
                    callback.onFailed(new Exception(e));
                }
            }
        });
    }
}
