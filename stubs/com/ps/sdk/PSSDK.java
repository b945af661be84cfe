// Stand-in for the privacy consent service SDK (com.ps.sdk): small working replacement that answers
// with the consent the user recorded for the product and player, read from the system property
// "privacy.consent.<productId>.<playerId>", else "privacy.consent.<productId>", valued
// "<collection>,<share>", each Authorized or Denied (e.g. "Authorized,Denied"); it fails when none
// is recorded. Not the real SDK.
package com.ps.sdk;

import android.app.Activity;

import com.ps.sdk.entity.PrivacyAuthorizationResult;
import com.ps.sdk.tools.error.PrivacyAuthorizationException;

public class PSSDK {

    public interface RequestPrivacyAuthorizationCallBack {
        void onRequestSuccess(PrivacyAuthorizationResult result);

        void onRequestFail(PrivacyAuthorizationException exception);
    }

    public static void requestPrivacyAuthorization(Activity activity, String productId, String playerId, RequestPrivacyAuthorizationCallBack callBack) {
        String key = "privacy.consent." + productId;
        String recorded = System.getProperty(key + "." + playerId, System.getProperty(key));
        if (recorded == null) {
            callBack.onRequestFail(new PrivacyAuthorizationException("no consent recorded for " + productId + " / " + playerId));
            return;
        }
        String[] statuses = recorded.split(",");
        PrivacyAuthorizationResult result;
        try {
            result = new PrivacyAuthorizationResult(
                    PrivacyCollectionStatus.valueOf("PrivacyCollectionStatus" + statuses[0].trim()),
                    PrivacyShareStatus.valueOf("PrivacySharingStatus" + statuses[1].trim()));
        } catch (RuntimeException e) {
            callBack.onRequestFail(new PrivacyAuthorizationException("unreadable consent: " + recorded));
            return;
        }
        callBack.onRequestSuccess(result);
    }
}
