/*
 * Detects whether the screen has a notch at the top and records an estimated notch height in
 * static state, which getBangsHeight later returns. On Android P and newer it asks the window
 * insets for a display cutout. On older releases it dispatches on the lowercase manufacturer to
 * one of four vendor-specific probes, which use reflection, system properties or a package-manager
 * feature and fall back to fixed heights where the probe gives no size. The static fields are
 * shared across the process and are not reset before a check, so a check that finds nothing keeps
 * any earlier height.
 */
package com.ms.sdk.unity;

import android.app.Activity;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.DisplayCutout;

import com.peldetro.common.tool.LogHelper;

import java.lang.reflect.Method;

public class MsBangsHelper {

    private static final int VIVO_NOTCH = 0x00000020; //是否有凹槽
    /**
     * Height in pixels; it stays 0 until a detection path finds a notch and keeps its last value
     * across later calls.
     */
    private static int sBangsHeight = 0;
    /**
     * Set at the start of every hasBangsInStatusBar call, so it means a check was attempted, not
     * that a notch was found.
     */
    private static boolean sCheckedBangs = false;

    public static int getBangsHeight() {
        return sBangsHeight;
    }

    public static boolean isCheckedBangs() {
        return sCheckedBangs;
    }

    public static boolean hasBangsInStatusBar(Activity activity) {
        sCheckedBangs = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The decor view must be attached so that root window insets exist. When a cutout is
            // present, the height is taken as the status bar height; with no cutout the method
            // returns false and leaves the height unchanged.
            DisplayCutout cutout = activity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
            if (cutout != null) {
                sBangsHeight = getStatuBarsHeight(activity);
                return true;
            }
        } else {
            String manufacturer = Build.MANUFACTURER;
            // The vendor probes run only below Android P; an empty or unlisted manufacturer means
            // no notch.
            if (TextUtils.isEmpty(manufacturer))
                return false;
            LogHelper.cpLogI("MANUFACTURER :"+manufacturer);
            switch (manufacturer.toLowerCase()) {
                case "huawei":
                    return hasBangsHw(activity);
                case "vivo":
                    return hasBangsVivo(activity);
                case "oppo":
                    return hasBangsOppo(activity);
                case "xiaomi":
                    return hasBangsXiaomi(activity);
                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * 华为刘海屏
     */
    private static boolean hasBangsHw(Activity activity) {
        boolean ret = false;
        try {
            ClassLoader cl = activity.getClassLoader();
            // The notch utility class is loaded by reflection. If it is missing, the exception is
            // swallowed and false is returned. If the notch query returned true but a later call
            // throws, true is still returned and the height is left unchanged.
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
            if (ret) {
                Method getNotchSize = HwNotchSizeUtil.getMethod("getNotchSize");
                int[] sizes = (int[]) getNotchSize.invoke(HwNotchSizeUtil);
                // Uses the second array element as the height; an array of any other shape, or
                // null, falls back to a fixed 80.
                if (sizes != null && sizes.length == 2) {
                    sBangsHeight = sizes[1];
                } else {
                    sBangsHeight = 80;
                }
            }
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * vivo刘海屏
     */
    private static boolean hasBangsVivo(Activity activity) {
        boolean ret = false;
        try {
            ClassLoader cl = activity.getClassLoader();
            Class ftFeature = cl.loadClass("android.util.FtFeature");
            // Queries the feature flag VIVO_NOTCH by reflection; a missing class or method is
            // swallowed and yields false.
            Method get = ftFeature.getMethod("isFeatureSupport", int.class);
            ret = (boolean) get.invoke(ftFeature, VIVO_NOTCH);
            if (ret) {
                // The notch height is inferred from the gap between the real display height and
                // the decor view height.
                int heightInDecorViewLayout = activity.getWindow().getDecorView().getHeight();
                Display d = activity.getWindowManager().getDefaultDisplay();
                int realHeight;
                Point point = new Point();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    d.getRealSize(point);
                } else {
                    d.getSize(point);
                }
                realHeight = point.y;
                int statuBarsHeight = getStatuBarsHeight(activity);
                // Worked example: a real height of 2340, a decor height of 2250 and a status bar
                // of 90 give a gap of 90, which equals the status bar, so the height is 0. A gap
                // of 120 gives min(90,120)=90, and a gap of 40 gives 40.
                if (realHeight - heightInDecorViewLayout == statuBarsHeight) {
                    sBangsHeight = 0;
                } else {
                    sBangsHeight = Math.min(statuBarsHeight, realHeight - heightInDecorViewLayout);
                }
            }
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * oppo刘海屏
     */
    private static boolean hasBangsOppo(Activity activity) {
        // Relies only on a declared system feature, so no reflection is involved, and the height
        // is a fixed 80 when the feature is present.
        boolean ret = activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        if (ret) {
            sBangsHeight = 80;
        }
        return ret;
    }

    /**
     * 小米刘海屏
     */
    private static boolean hasBangsXiaomi(Activity activity) {
        boolean ret = false;
        int notchEnable = 0;
        try {
            ClassLoader cl = activity.getClassLoader();
            Class systemProperties = cl.loadClass("android.os.SystemProperties");
            Method get = systemProperties.getMethod("getInt", String.class, int.class);
            // Reads a system property by reflection with a default of 0; any failure is printed
            // and also leaves 0, which means no notch.
            notchEnable = (int) get.invoke(systemProperties, "ro.miui.notch", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (notchEnable == 1) {
            ret = true;
            sBangsHeight = getStatuBarsHeight(activity);
            // Enforces a floor: a status bar of 60 becomes max(65,89)=89, while 86 becomes
            // max(91,89)=91; heights of 89 or more are kept as they are.
            if (sBangsHeight < 89) {
                sBangsHeight = Math.max(sBangsHeight + 5, 89);
            }
        }
        return ret;
    }

    private static int getStatuBarsHeight(Activity activity) {
        int statuBarHeight = 0;
        // Looks up the platform status bar dimension by name; if the resource is absent, the id is
        // 0 and the height stays 0.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statuBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return statuBarHeight;
    }
}
