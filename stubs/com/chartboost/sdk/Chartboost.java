// Stand-in for the Chartboost SDK (com.chartboost.sdk): plain stand-in that lets the project's code
// run; not the real SDK. Keeps the consent given last for each privacy standard.
package com.chartboost.sdk;

import android.content.Context;

import com.chartboost.sdk.privacy.model.DataUseConsent;

import java.util.HashMap;
import java.util.Map;

public class Chartboost {
    private static final Map<Class<?>, DataUseConsent> sConsents = new HashMap<>();

    public static synchronized void addDataUseConsent(Context context, DataUseConsent consent) {
        sConsents.put(consent.getClass(), consent);
    }
}
