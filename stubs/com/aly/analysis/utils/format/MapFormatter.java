// Stand-in for the analytics SDK facade (com.aly): formats a map as JSON text; not the real SDK.
package com.aly.analysis.utils.format;

import org.json.JSONObject;

import java.util.Map;

public class MapFormatter {
    public static String format(Map map) {
        return map == null ? "null" : new JSONObject(map).toString();
    }
}
