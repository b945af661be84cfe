/*
 * Configuration item for rewarded-video ads: it reports MsAdType.REWARDVIDEO and the Parallel
 * request strategy, and OnlineConfig fills it from the rewarded_video section of the online
 * configuration.
 */
package com.ms.sdk.managerad.config;

import com.ms.sdk.adapter.common.MsAdType;
import com.ms.sdk.managerad.strategy.RequestStrategyFactory;

/**
 * 激励视频广告配置类
 * 专门用于配置激励视频广告
 */
public class RewardVideoConfig extends ConfigItem {
    @Override
    public RequestStrategyFactory.Type getRequestStrategy() {
        return RequestStrategyFactory.Type.Parallel;
    }

    @Override
    public MsAdType getAdType() {
        return MsAdType.REWARDVIDEO;
    }
}
