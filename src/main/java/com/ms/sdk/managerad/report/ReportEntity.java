/*
 * Holds the values one report call needs: the affiliate info, the placement, the show request id,
 * a message whose meaning depends on the report method, and the sAffInfo string. Placement,
 * message and sAffInfo start as empty strings, while msAffInfo and the request id have no default
 * and stay null until set.
 */
package com.ms.sdk.managerad.report;

import com.ms.sdk.adapter.common.MsAffInfo;

public class ReportEntity {

    private MsAffInfo msAffInfo;
    private String mCpPlacement = "";
    private String mShowReqestId;
    private String message = "";
    private String sAffInfo = "";

    /**
     * Leaves message and sAffInfo at their empty defaults. Both constructors assign arguments as
     * given, so a null argument replaces an empty default.
     */
    public ReportEntity(MsAffInfo msAffInfo, String mCpPlacement, String mShowReqestId) {
        this.msAffInfo = msAffInfo;
        this.mCpPlacement = mCpPlacement;
        this.mShowReqestId = mShowReqestId;
    }

    public ReportEntity(MsAffInfo msAffInfo, String mCpPlacement, String mShowReqestId, String message) {
        this.msAffInfo = msAffInfo;
        this.mCpPlacement = mCpPlacement;
        this.mShowReqestId = mShowReqestId;
        this.message = message;
    }

    public String getsAffInfo() {
        return sAffInfo;
    }

    /**
     * This setter is the only way to give sAffInfo a value. reportShowOk, reportClick and
     * reportRewardOk URL-encode it, so setting null here makes those events get dropped.
     */
    public void setsAffInfo(String sAffInfo) {
        this.sAffInfo = sAffInfo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getmCpPlacement() {
        return mCpPlacement;
    }

    public void setmCpPlacement(String mCpPlacement) {
        this.mCpPlacement = mCpPlacement;
    }

    public String getmShowReqestId() {
        return mShowReqestId;
    }

    public void setmShowReqestId(String mShowReqestId) {
        this.mShowReqestId = mShowReqestId;
    }

    public MsAffInfo getMsAffInfo() {
        return msAffInfo;
    }

    public void setMsAffInfo(MsAffInfo msAffInfo) {
        this.msAffInfo = msAffInfo;
    }
}
