/*
 * Receives banner clicks; BannerAdapter stores one as mBannerListener.
 */
package com.ms.sdk.adapter.banner;

public interface MsBannerListener {
    void onClicked();
}
