package com.peldetro.privacy;

import android.content.Context;

import com.peldetro.common.OpenUpBaseSDK;
import com.peldetro.common.base.string.BaseStrTable;
import com.peldetro.common.base.utils.BaseSpHelper;
import com.peldetro.common.tool.analytics.AnalyticsHelper;

/**
 * Withdraws the access to privacy information when the user has not accepted it.
 */
public class PrivacyRevokeHandler {

    public static void onPrivacyNotAccepted() {
        AnalyticsHelper.disableAccessPrivacyInformation();
        Context context = OpenUpBaseSDK.getContext();
        if (context != null) {
            BaseSpHelper.remove(context, BaseStrTable.KEY_GAID);
        }
    }
}
