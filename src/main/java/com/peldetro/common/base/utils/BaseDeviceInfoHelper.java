/*
 * Fills a shared concurrent map in init with package, version, device, locale and screen values,
 * plus the Android id once privacy is accepted. It also offers network-type and user-agent lookups
 * that read the system on each call. INFO_MAP is visible to the package, and until init runs it
 * lacks these keys.
 */
package com.peldetro.common.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import com.ms.sdk.string.AdsStrTable;
import com.peldetro.common.base.string.BaseStrTable;
import com.peldetro.common.tool.AccessPrivacyInfoManager;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Device and app facts under BaseStrTable's Base_Map_Param_Key_* names. The advertising id stays
 * empty: the names that locate its service are hidden strings.
 */
public class BaseDeviceInfoHelper {
    /**
     * ConcurrentHashMap rejects null values, which is why every write goes through put.
     */
    static final Map<String, String> INFO_MAP = new ConcurrentHashMap<>();

    public static void init(Context context) {
        put(BaseStrTable.Base_Map_Param_Key_pkg, context.getPackageName());
        // A missing package leaves both version keys absent instead of stopping init.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            put(BaseStrTable.Base_Map_Param_Key_ver_code, String.valueOf(info.versionCode));
            put(BaseStrTable.Base_Map_Param_Key_ver_name, info.versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        put(BaseStrTable.Base_Map_Param_Key_model, Build.MODEL);
        put(BaseStrTable.Base_Map_Param_Key_brand, Build.BRAND);
        put(BaseStrTable.Base_Map_Param_Key_system_version, Build.VERSION.RELEASE);
        put(BaseStrTable.Base_Map_Param_Key_oav, String.valueOf(Build.VERSION.SDK_INT));
        put(BaseStrTable.Base_Map_Param_Key_language, Locale.getDefault().getLanguage());
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        put(BaseStrTable.Base_Map_Param_Key_w, String.valueOf(metrics.widthPixels));
        put(BaseStrTable.Base_Map_Param_Key_h, String.valueOf(metrics.heightPixels));
        // The orientation is stored as the number of a Configuration ORIENTATION_* constant, read
        // once at init and not refreshed on rotation.
        put(BaseStrTable.Base_Map_Param_Key_orientation, String.valueOf(context.getResources().getConfiguration().orientation));
        // The Android id is read only after privacy acceptance; otherwise its key stays absent.
        if (AccessPrivacyInfoManager.isPrivacyInfoAccepted(context)) {
            put(BaseStrTable.Base_Map_Param_Key_android_id, Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        }
    }

    private static void put(String key, String value) {
        // Null values are skipped, so an unknown value simply has no key instead of throwing.
        if (value != null) {
            INFO_MAP.put(key, value);
        }
    }

    /**
     * AdsStrTable.ADS_KEY_NAME_wifi on Wi-Fi, else the active network's type name, null without one.
     */
    public static String getNetWorkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service or no active network gives null, which callers must handle.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null) {
            return null;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? AdsStrTable.ADS_KEY_NAME_wifi : info.getTypeName();
    }

    public static String getUserAgent(Context context) {
        try {
            // getDefaultUserAgent can throw, for instance when WebView is unavailable; the
            // http.agent system property is the fallback.
            return WebSettings.getDefaultUserAgent(context);
        } catch (Throwable e) {
            return System.getProperty("http.agent");
        }
    }
}
