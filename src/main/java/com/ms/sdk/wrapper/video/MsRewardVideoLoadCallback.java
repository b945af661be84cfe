/*
 * Load outcome for a rewarded video; neither call carries a placement or an error.
 */
package com.ms.sdk.wrapper.video;

public interface MsRewardVideoLoadCallback {
    void onLoadSuccessed();

    void onLoadFailed();
}
