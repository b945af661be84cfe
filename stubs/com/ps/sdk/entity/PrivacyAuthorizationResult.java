// Stand-in for the privacy consent service SDK (com.ps.sdk): small working replacement; not the real SDK.
package com.ps.sdk.entity;

import com.ps.sdk.PrivacyCollectionStatus;
import com.ps.sdk.PrivacyShareStatus;

public class PrivacyAuthorizationResult {
    private final PrivacyCollectionStatus mCollectionStatus;
    private final PrivacyShareStatus mShareStatus;

    public PrivacyAuthorizationResult(PrivacyCollectionStatus collectionStatus, PrivacyShareStatus shareStatus) {
        mCollectionStatus = collectionStatus;
        mShareStatus = shareStatus;
    }

    public PrivacyCollectionStatus getCollectionStatus() {
        return mCollectionStatus;
    }

    public PrivacyShareStatus getShareStatus() {
        return mShareStatus;
    }

    @Override
    public String toString() {
        return "collection=" + mCollectionStatus + ", share=" + mShareStatus;
    }
}
