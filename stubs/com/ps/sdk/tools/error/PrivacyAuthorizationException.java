// Stand-in for the privacy consent service SDK (com.ps.sdk): small working replacement; not the real SDK.
package com.ps.sdk.tools.error;

public class PrivacyAuthorizationException extends Exception {
    public PrivacyAuthorizationException(String message) {
        super(message);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
