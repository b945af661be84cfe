package com.ms.sdk.managerad.config;

public class MsConfigManager {
    private static final MsConfigManager sInstance = new MsConfigManager();

    public static MsConfigManager getInstance() {
        return sInstance;
    }

    /**
     * Starts the online config fetch; its result reaches the init listener.
     */
    public void requestConfig() {
        OnlineConfig.getInstance().init();
    }
}
