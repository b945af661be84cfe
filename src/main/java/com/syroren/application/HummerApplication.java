/*
 * Sets up the app process. onCreate stores the instance in a static field that getContext reads,
 * registers two activity lifecycle callbacks, and then starts the AppsFlyer wrapper. Optional SDKs
 * are reached only through reflection inside try blocks, so if a class or method is absent the
 * loader prints a stack trace and startup goes on.
 */
package com.syroren.application;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.aly.sdk.ALYAppLifecyleListener;

import java.lang.reflect.Array;
import java.lang.reflect.Method;

public class HummerApplication extends MultiDexApplication {

    /**
     * Null until onCreate runs, so getContext returns null if it is called before then.
     */
    private static Application application = null;

    @Override
    public void onCreate() {
        // Assigned first so that getContext works for everything that runs later in onCreate.
        application = this;
        registerActivityLifecycleCallbacks(new HummerActivityLifecycle());
        registerActivityLifecycleCallbacks(new ALYAppLifecyleListener());
        super.onCreate();
        startMatrix(application);
        tryLoadAppsFlyer();
    }

    public static void startAnrWatcher() {
    }

    public static void startMatrix(Application application) {
    }

    public static Context getContext() {
        return application;
    }

    /**
     * Calls the static init(Context) of the HolaAnalysis wrapper. An exception thrown inside init
     * arrives wrapped in InvocationTargetException and is caught the same way as a missing class.
     */
    public static void tryLoadHolaAnalysis(Context context) {
        try {
            Class clazz = Class.forName("com.syroren.holaanalysis.HummerHolaAnalysis");
            Method init = clazz.getMethod("init", Context.class);
            init.invoke(null, context);
            Log.i("THIRD_SDK", "HolaAnalysis Loaded Success");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets the singleton through the static getInstance, then calls the instance method
     * init(Application) on it, passing this application.
     */
    private void tryLoadAppsFlyer() {
        try {
            Class clazz = Class.forName("com.syroren.appsflyer.HummerAppsFlyer");
            Method getInstance = clazz.getMethod("getInstance");
            Object instance = getInstance.invoke(null);
            Method init = clazz.getMethod("init", Application.class);
            init.invoke(instance, this);
            Log.i("THIRD_SDK", "AppsFlyer Loaded Success");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void tryLoadFabric() {
        try {
            Class clazz = Class.forName("com.crashlytics.android.Crashlytics");
            Object crashlyticsInstance = clazz.getConstructor().newInstance();
            clazz = Class.forName("io.fabric.sdk.android.Fabric");
            Class<?> kitClazz = Class.forName("io.fabric.sdk.android.Kit");
            // getMethod matches parameter types exactly, so the array is created with Kit as its
            // component type and its runtime class, Kit[], serves as the second parameter type; an
            // Object[] would not match. Array.set throws if the Crashlytics object is not a Kit,
            // and the catch below handles it.
            Object kit = Array.newInstance(kitClazz, 1);
            Class<?> kitArrayClazz = kit.getClass();
            Array.set(kit, 0, crashlyticsInstance);
            Method fabricWith = clazz.getMethod("with", new Class[]{Context.class, kitArrayClazz});
            fabricWith.invoke(null, this, kit);
            Log.i("THIRD_SDK", "Fabric Loaded Success");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
