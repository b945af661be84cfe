/*
 * Wraps Android's main-thread handler, a lazily started HandlerThread and four executors, so
 * callers pick a thread by purpose; it also offers class, resource and manifest lookups. The three
 * cached pools grow threads on demand, while the single-thread executor runs its tasks one at a
 * time in submission order.
 */
package com.peldetro.common.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.peldetro.common.base.string.BaseStrTable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Threads and lookups: the main thread, one work thread, the work, load and http pools and a
 * single-thread queue.
 */
public class BaseHelper {
    /**
     * Bound to the main looper at class load, so it can be used from any thread.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static final ExecutorService sWorkPool = Executors.newCachedThreadPool();
    private static final ExecutorService sLoadPool = Executors.newCachedThreadPool();
    private static final ExecutorService sHttpPool = Executors.newCachedThreadPool();
    private static final ExecutorService sSingleThread = Executors.newSingleThreadExecutor();
    private static Handler sWorkHandler;

    /**
     * synchronized so that concurrent first calls start only one HandlerThread; it is never quit,
     * so it lasts for the whole process.
     */
    private static synchronized Handler workHandler() {
        if (sWorkHandler == null) {
            HandlerThread thread = new HandlerThread("base-work");
            thread.start();
            sWorkHandler = new Handler(thread.getLooper());
        }
        return sWorkHandler;
    }

    public static void runOnMainThread(Runnable runnable) {
        sMainHandler.post(runnable);
    }

    public static void runOnMainThread(Runnable runnable, long delay) {
        sMainHandler.postDelayed(runnable, delay);
    }

    public static void removeOnMainThread(Runnable runnable) {
        // Removes only pending posts of this exact Runnable instance, so callers must keep the
        // object they posted.
        sMainHandler.removeCallbacks(runnable);
    }

    public static void runOnWorkThread(Runnable runnable) {
        workHandler().post(runnable);
    }

    public static void runOnWorkThread(Runnable runnable, long delay) {
        workHandler().postDelayed(runnable, delay);
    }

    /**
     * Cancels the runs of this runnable that have not started yet.
     */
    public static void removeOnWorkThread(Runnable runnable) {
        workHandler().removeCallbacks(runnable);
    }

    public static void addToSingleThread(Runnable runnable) {
        sSingleThread.execute(runnable);
    }

    public static void runInWorkThreadPool(Runnable runnable) {
        sWorkPool.execute(runnable);
    }

    public static void runInLoadThreadPool(Runnable runnable) {
        sLoadPool.execute(runnable);
    }

    public static void runInHttpThreadPool(Runnable runnable) {
        sHttpPool.execute(runnable);
    }

    /**
     * True on the main thread; a thread with no looper has a null myLooper and gives false.
     */
    public static boolean isUIThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean hasClass(String className) {
        try {
            // initialize is false, so the check loads the class without running its static
            // initializers.
            Class.forName(className, false, BaseHelper.class.getClassLoader());
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Returns 0 when the app package has no resource of that name and type.
     */
    public static int getResId(Context context, String name, String defType) {
        return context.getResources().getIdentifier(name, defType, context.getPackageName());
    }

    /**
     * The app key from the manifest's meta-data, "" when absent.
     */
    public static String getAppKey(Context context) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // The value may be any meta-data type, such as a number, and String.valueOf turns it
            // into text.
            Object key = metaData == null ? null : metaData.get(BaseStrTable.Base_Param_NAME_ad_app_key);
            return key == null ? "" : String.valueOf(key);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
