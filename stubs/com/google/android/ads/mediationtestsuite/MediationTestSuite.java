// Stand-in for the AdMob mediation test suite (com.google.android.ads.mediationtestsuite): plain
// stand-in that lets the project's code run; not the real library. launch() records the context it
// was opened from.
package com.google.android.ads.mediationtestsuite;

import android.content.Context;

public class MediationTestSuite {
    private static Context sLaunchedFrom;

    public static void launch(Context context) {
        sLaunchedFrom = context;
    }

    /** The context of the last launch, null while the suite was never launched. */
    public static Context getLaunchedFrom() {
        return sLaunchedFrom;
    }
}
