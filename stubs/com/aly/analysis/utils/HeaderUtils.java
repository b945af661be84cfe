// Stand-in for the analytics SDK facade (com.aly): the value of the app header the report requests
// carry, the app's package name; not the real SDK.
package com.aly.analysis.utils;

import android.content.Context;

public class HeaderUtils {
    public static String getHeaderValue(Context context) {
        return context.getPackageName();
    }
}
