/*
 * Configuration item for banner ads: it reports MsAdType.BANNER and the Parallel request strategy,
 * and OnlineConfig fills it from the banner section of the online configuration.
 */
package com.ms.sdk.managerad.config;

import com.ms.sdk.adapter.common.MsAdType;
import com.ms.sdk.managerad.strategy.RequestStrategyFactory;

/**
 * 横幅广告配置类
 * 专门用于配置横幅广告
 */
public class BannerConfig extends ConfigItem {
    @Override
    public RequestStrategyFactory.Type getRequestStrategy() {
        return RequestStrategyFactory.Type.Parallel;
    }

    @Override
    public MsAdType getAdType() {
        return MsAdType.BANNER;
    }
}
