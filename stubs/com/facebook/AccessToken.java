// Stand-in for the Facebook SDK (com.facebook): plain stand-in that lets the project's code run; not the real SDK.
// The token of the signed-in local user and the permissions it was granted; null when signed out.
package com.facebook;

import java.util.Set;

public class AccessToken {
    private static AccessToken sCurrentAccessToken;
    private final String mToken;
    private final Set<String> mPermissions;

    public AccessToken(String token, Set<String> permissions) {
        mToken = token;
        mPermissions = permissions;
    }

    public static AccessToken getCurrentAccessToken() {
        return sCurrentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        sCurrentAccessToken = accessToken;
    }

    public String getToken() {
        return mToken;
    }

    public Set<String> getPermissions() {
        return mPermissions;
    }
}
