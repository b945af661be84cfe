// Stand-in for the analytics SDK facade (com.aly): its log switches, set by
// ALYAnalysis.enalbeDebugMode; not the real SDK.
package com.aly.analysis.sdk.api;

public class ALYSDKConstant {
    public static boolean sDebugLog;
    public static boolean sVerboseLog;
}
