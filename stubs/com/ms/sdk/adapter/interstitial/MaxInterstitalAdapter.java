// Stand-in for the ad SDK's max adapter module (AppLovin MAX mediation), which this build
// does not ship: every load reports an error and the adapter is never ready.
package com.ms.sdk.adapter.interstitial;

import com.ms.sdk.adapter.MaxAdapter;
import com.ms.sdk.adapter.common.MsAdType;

public class MaxInterstitalAdapter extends MaxAdapter {
    @Override
    public MsAdType getAdType() {
        return MsAdType.INTERSTITIAL;
    }
}
