/*
 * Receives connectivity changes: whether a network is up and whether it is Wi-Fi.
 */
package com.ms.sdk.managerad.config;

public interface INetworkListener {
    void onNetworkChanged(boolean isAvailable, boolean isWifi);
}
