// Stand-in for the analytics SDK facade (com.aly): keeps the parameters of the play-duration report;
// not the real SDK.
package com.aly.duration;

public class DurationReport {
    /** The last parameters set, in call order. */
    public static volatile String[] sParams = new String[4];

    public static void setParam(String uid, String roleId, String serverName, String serverId) {
        sParams = new String[]{uid, roleId, serverName, serverId};
    }
}
