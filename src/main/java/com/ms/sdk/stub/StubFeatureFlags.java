/*
 * Reports the stub feature as disabled: its only flag always returns false.
 */
package com.ms.sdk.stub;

/**
 * 功能开关，始终返回 false
 */
public class StubFeatureFlags {

    public static boolean isStubEnabled() {
        return false;
    }
}
