/*
 * Rewarded-video events; reward and no-reward arrive as separate calls, and no-reward carries a
 * reason.
 */
package com.ms.sdk.wrapper.video;

public interface MsRewardVideoAdListener {
    void onVideoAdDisplayed();

    void onVideoAdClicked();

    void onVideoAdReward();

    void onVideoAdDontReward(String reason);

    void onVideoAdShowFailed(String reason);

    void onVideoAdClosed();
}
