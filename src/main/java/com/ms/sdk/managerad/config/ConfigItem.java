/*
 * Holds a placement name and its list of MsAffInfo entries; subclasses fix the ad type and the
 * request strategy type, and RequestStrategyFactory joins the ad type with the placement into its
 * cache key.
 */
package com.ms.sdk.managerad.config;

import com.ms.sdk.adapter.common.MsAdType;
import com.ms.sdk.adapter.common.MsAffInfo;
import com.ms.sdk.managerad.strategy.RequestStrategyFactory;

import java.util.ArrayList;

/**
 * The online config of one ad placement: its networks in priority order.
 */
public abstract class ConfigItem {
    private String mUpPlacement;
    /**
     * Starts empty, not null; setAffInfos replaces the list object itself, and getAffInfos hands
     * out that same list, so a caller's edits change this config.
     */
    private ArrayList<MsAffInfo> mAffInfos = new ArrayList<>();

    public abstract RequestStrategyFactory.Type getRequestStrategy();

    public abstract MsAdType getAdType();

    public String getUpPlacement() {
        return mUpPlacement;
    }

    public void setUpPlacement(String upPlacement) {
        mUpPlacement = upPlacement;
    }

    public ArrayList<MsAffInfo> getAffInfos() {
        return mAffInfos;
    }

    public void setAffInfos(ArrayList<MsAffInfo> affInfos) {
        mAffInfos = affInfos;
    }
}
