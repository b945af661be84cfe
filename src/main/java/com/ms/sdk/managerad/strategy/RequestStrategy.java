package com.ms.sdk.managerad.strategy;

import android.content.Context;

import com.ms.sdk.adapter.MsBaseAdapter;
import com.ms.sdk.managerad.config.ConfigItem;

import java.util.HashSet;

/**
 * How the networks of one ad config are loaded and which loaded adapter is shown.
 */
public interface RequestStrategy<T extends MsBaseAdapter> {
    void setConfigItem(ConfigItem item);

    HashSet<String> getReadyAffNames();

    void load(Context context);

    void preload(Context context);

    T peek(Context context, String placement, boolean preload);

    void doAfterAdapterShowed(T adapter);
}
