package com.ms.sdk.adapter.common;

/**
 * Element type of AdLoadSettings' ad info list, which nothing reads or fills.
 */
public class MsInnerAdInfo {
}
