package com.ms.sdk.managerad.strategy;

import android.content.Context;

import com.ms.sdk.adapter.MsBaseAdapter;
import com.ms.sdk.managerad.config.ConfigItem;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one request strategy per ad type and placement, so every wrapper of a placement peeks the
 * adapters that strategy loaded.
 */
public class RequestStrategyFactory {

    public enum Type {
        Parallel
    }

    private static final Map<String, RequestStrategy<MsBaseAdapter>> sStrategies = new HashMap<>();

    /**
     * Returns the placement's strategy, made on first use, set to this config.
     */
    public static synchronized RequestStrategy<MsBaseAdapter> create(ConfigItem config) {
        String key = config.getAdType() + "_" + config.getUpPlacement();
        RequestStrategy<MsBaseAdapter> strategy = sStrategies.get(key);
        if (strategy == null) {
            strategy = new ParallelRequestStrategy(config);
            sStrategies.put(key, strategy);
        } else {
            strategy.setConfigItem(config);
        }
        return strategy;
    }

    public static void applyRequestStrategy(ConfigItem config, Context context) {
        create(config).preload(context);
    }
}
