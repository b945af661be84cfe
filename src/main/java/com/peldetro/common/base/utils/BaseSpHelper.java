package com.peldetro.common.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.peldetro.common.base.string.BaseStrTable;

/**
 * The base library's preferences file, BaseStrTable.SP_FILE_NAME.
 */
public class BaseSpHelper {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(BaseStrTable.SP_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 0 when absent. The hidden key names are empty, so one key may hold a value of another
     * type: that reads as absent too.
     */
    public static int getInt(Context context, String key) {
        try {
            return sp(context).getInt(key, 0);
        } catch (ClassCastException e) {
            return 0;
        }
    }

    public static boolean getBooleanWithDefault(Context context, String key, boolean defValue) {
        try {
            return sp(context).getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
