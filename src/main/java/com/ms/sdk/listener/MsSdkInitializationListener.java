/*
 * Success carries no data; failure passes an error message string.
 */
package com.ms.sdk.listener;

/**
 * Result of MsSDK.init.
 */
public interface MsSdkInitializationListener {
    void onInitializationSuccess();

    void onInitializationFail(String errorMsg);
}
