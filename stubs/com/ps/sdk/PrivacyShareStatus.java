// Stand-in for the privacy consent service SDK (com.ps.sdk): small working replacement; not the real SDK.
package com.ps.sdk;

public enum PrivacyShareStatus {
    PrivacySharingStatusAuthorized,
    PrivacySharingStatusDenied
}
