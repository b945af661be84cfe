package com.syroren.notification;

/**
 * Holder for one notice; in NoticeMgr, delay is relative ms in the quit list and absolute epoch ms
 * in the map.
 */
class NoticeVO
{
    long delay;
    String  title;
    int noticeId;
    int  fontSize;
}
