/*
 * Seven methods each take a ReportEntity, covering show, show result, success, failure, click,
 * close and reward; reportNTFound takes ad type and id strings instead.
 */
package com.ms.sdk.managerad.report;

/**
 * Tracking reports of one full-screen ad type.
 */
public interface IReportEvent {
    void reportShow(ReportEntity entity);

    void reportShowRes(ReportEntity entity);

    void reportShowOk(ReportEntity entity);

    void reportShowNOk(ReportEntity entity);

    void reportClick(ReportEntity entity);

    void reportClose(ReportEntity entity);

    void reportRewardOk(ReportEntity entity);

    void reportNTFound(String adtype, String adid);
}
