/*
 * Banner events; MsGameEasyBannerWrapper forwards each one to the engine proxy callback.
 */
package com.ms.sdk.wrapper.banner;

public interface MsBannerAdListener {
    void onDisplayed();

    void onClicked();
}
