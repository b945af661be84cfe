/*
 * Static facade in which every method forwards its arguments unchanged to BaseHelper and returns
 * its result. It covers resource id lookup, posting and removing runnables on the main and work
 * threads (with optional delays), a single-thread queue, the work, load and http pools, a
 * UI-thread check, the app key and a class-presence check. It holds no state of its own, so
 * threading and scheduling behavior are entirely BaseHelper's.
 */
package com.peldetro.common.tool;

import android.content.Context;

import com.peldetro.common.base.utils.BaseHelper;

/**
 * 各种帮助工具
 *
 */
public class Helper {

    /**
     * 获取资源ID
     */
    public static int getResId(Context context, String name, String defType) {
        return BaseHelper.getResId(context, name, defType);
    }

    public static void runOnMainThread(Runnable runnable) {
        BaseHelper.runOnMainThread(runnable);
    }

    public static void removeOnMainThread(Runnable runnable) {
        BaseHelper.removeOnMainThread(runnable);
    }

    public static void runOnWorkThread(Runnable runnable) {
        BaseHelper.runOnWorkThread(runnable);
    }

    public static void removeOnWorkThread(Runnable runnable) {
        BaseHelper.removeOnWorkThread(runnable);
    }

    public static void addToSingleThread(Runnable runnable) {
        BaseHelper.addToSingleThread(runnable);
    }

    /**
     * 向工作线程池提交任务
     */
    public static void runInWorkThreadPool(Runnable run) {
        BaseHelper.runInWorkThreadPool(run);
    }
    public static void runInLoadThreadPool(Runnable run) {
        BaseHelper.runInLoadThreadPool(run);
    }


    /**
     * 向http线程池提交任务
     */
    public static void runInHttpThreadPool(Runnable run) {
        BaseHelper.runInHttpThreadPool(run);
    }


    /**
     * 判断当前有没有在UI线程中
     */
    public static boolean isUIThread() {
        return BaseHelper.isUIThread();
    }



    public static String getAppKey(Context context) {
        return BaseHelper.getAppKey(context);
    }

    public static boolean hasClass(String className) {
        return BaseHelper.hasClass(className);
    }

    /**
     * Delayed variant of runOnMainThread; the delay value is passed through untouched.
     */
    public static void runOnMainThread(Runnable runnable, long delay) {
        BaseHelper.runOnMainThread(runnable, delay);
    }

    public static void runOnWorkThread(Runnable runnable, long delay) {
        BaseHelper.runOnWorkThread(runnable, delay);
    }


}
