// Stand-in for the analytics SDK facade (com.aly): records the payment reports; not the real SDK.
package com.aly.zflog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ZFLogReport {
    /** Each report as {event, token, currencyType, extraMap}. */
    public static final List<Object[]> sReports = new CopyOnWriteArrayList<>();

    public static void logReportWithExtraMap(String event, String token, String currencyType, Map<String, String> extraMap) {
        sReports.add(new Object[]{event, token, currencyType, extraMap});
    }
}
