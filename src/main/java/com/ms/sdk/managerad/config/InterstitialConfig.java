/*
 * Configuration item for interstitial ads: it reports MsAdType.INTERSTITIAL and the Parallel
 * request strategy, and OnlineConfig fills it from the interstitial section of the online
 * configuration.
 */
package com.ms.sdk.managerad.config;

import com.ms.sdk.adapter.common.MsAdType;
import com.ms.sdk.managerad.strategy.RequestStrategyFactory;

/**
 * 插屏广告配置类
 * 专门用于配置插屏广告
 */
public class InterstitialConfig extends ConfigItem {
    @Override
    public RequestStrategyFactory.Type getRequestStrategy() {
        return RequestStrategyFactory.Type.Parallel;
    }

    @Override
    public MsAdType getAdType() {
        return MsAdType.INTERSTITIAL;
    }
}
