/*
 * A single no-argument callback, onConfigLoaded, for banner config readiness.
 */
package com.ms.sdk.managerad.config;

public interface BannerConfigLoadListener {
    void onConfigLoaded();
}
