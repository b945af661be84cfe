/*
 * Ad formats; adapters and configs report theirs through getAdType or a banner type.
 */
package com.ms.sdk.adapter.common;

public enum MsAdType {
    BANNER,
    INTERSTITIAL,
    REWARDVIDEO
}
