/*
 * Wraps android.util.Log with one shared tag and one static debug switch. The v, d, i, w and e
 * methods emit only while sDebuggable is true, while the cpLog methods always emit with a "cplog:
 * " prefix. Debug mode is turned on either directly through enableDebugMode or through
 * enableLogModeByFile, which requires the NetworkUtil flag and a log.txt file in the app's
 * external files directory. Both fields are public, static and unsynchronized, so every caller
 * shares them.
 */
package com.peldetro.common.tool;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.peldetro.net.NetworkUtil;

import java.io.File;

/**
 * 向Log类的封装
 * 本类支持动态开关Log
 *
 */
public class LogHelper {
    /**
     * Public and mutable, so setTAG or a direct write changes the tag for every later log call
     * from any caller.
     */
    public static String TAG = "AdsSdk_Base_1214";
    /**
     * Starts false, so all switchable output is silent until enabled.
     */
    public static boolean sDebuggable;

    public static void setTAG(String tag) {
        TAG = tag;
    }

    public static void v(String msg) {
        if (sDebuggable){
            Log.v(TAG, msg);
        }
    }
    public static void d(String msg) {
        if (sDebuggable){
            Log.d(TAG,msg);
        }
    }
    public static void i(String msg) {
        if (sDebuggable) {
            Log.i(TAG,msg);
        }
    }

    public static void e(final String msg) {
        e(msg, null);
    }

    public static void e(final String msg, Throwable tr) {
        if(sDebuggable) {
            Log.e(TAG, msg, tr);
        }

    }

    public static void e(Throwable tr) {
        e(null, tr);
    }

    /**
     * The cpLog methods ignore sDebuggable and always log; a null message returns early and logs
     * nothing.
     */
    public static void cpLogE(String msg){
        if (msg==null) return;
        Log.e(TAG,"cplog: "+msg,null);
    }
    public static void cpLogW(String msg){
        if (msg==null) return;
        Log.w(TAG,"cplog: "+msg,null);
    }
    public static void cpLogI(String msg){
        if (msg==null) return;
        Log.i(TAG,"cplog: "+msg,null);
    }


    public static void w(String msg) {
        w(msg, null);
    }
    public static void w(String msg, Throwable tr) {
        if(sDebuggable) {
            Log.w(TAG, msg, tr);
        }
    }

    public static void w(Throwable tr) {
        w(null, tr);
    }

    public static void enableDebugMode(boolean debuggable) {
        sDebuggable = debuggable;
    }

    /**
     * Can only switch debug mode on, never off; it does nothing when debug is already on or the
     * context is null.
     */
    public static void enableLogModeByFile(Context context) {//用来添加特定条件的日志输出
        if (!sDebuggable &&context!=null){//未在调试模式，且上下文有效
            try {
                // 外部目录下存在log.txt时开启调试模式
                if(NetworkUtil.isLogFileEnabled()){
                    // getExternalFilesDir returns null when shared storage is unavailable; the
                    // resulting exception is swallowed by the catch below, leaving debug off.
                    String base =context.getExternalFilesDir("").getAbsolutePath();
                    if (!TextUtils.isEmpty(base)){
                     File dir=  new File(base);
                     if (dir.exists()){
                         File file=new File(dir,"log.txt");
                        // For example, when log.txt exists directly inside the external files
                        // directory, debug mode turns on for the rest of the process.
                        if( file.exists()){
                            enableDebugMode(true);
                        }
                     }
                    }

                }
            } catch (Throwable e1) {

            }
        }
    }
}
