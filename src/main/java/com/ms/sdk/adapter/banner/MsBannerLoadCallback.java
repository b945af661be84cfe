/*
 * Banner load result; BannerAdapter.reload passes one that updates only its own load state.
 */
package com.ms.sdk.adapter.banner;

public interface MsBannerLoadCallback {
    void onLoaded(String sAffInfo);

    void onError(String msg);
}
