/*
 * Singleton that collects local notices from the game and turns them into AlarmManager alarms that
 * fire NoticeAlarmReceiver. Notices arrive in two ways: setQuitAppNotice stores a list whose
 * delays count from the moment the app stops, and setNoticeData stores notices by id with absolute
 * due times. Notices from both are scheduled only in onAppActivityStop. setNormalNotice sets its
 * alarm at once. The toggle from setNotificationToggle decides whether onAppActivityStop schedules
 * or cancels the image alarms. init clears any notifications already on screen.
 */
package com.syroren.notification;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lua.AppActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoticeMgr {

    /**
     * Quit notices with delays in ms counted from the stop; each setQuitAppNotice call appends,
     * and no method here removes entries.
     */
    private ArrayList<NoticeVO> m_arrNoticeVO;
    /**
     * Keyed by noticeId with delay holding absolute epoch ms, so a repeated id replaces the
     * earlier notice.
     */
    private HashMap<Integer,NoticeVO> m_dicNoticeVO;
    private static NoticeMgr instance;
    /**
     * True schedules alarms in onAppActivityStop; false makes it cancel them.
     */
    private boolean m_bIsNotification;

    private NoticeMgr()
    {
        m_arrNoticeVO = new ArrayList<NoticeVO>();
        m_dicNoticeVO = new HashMap<Integer, NoticeVO>();
        m_bIsNotification = true;
    }

    public void init(Activity app)
    {
        cleanNoticeData(app);
    }

    public boolean getNotificationEnabled()
    {
        // Casts the current Cocos2dx activity to AppActivity, so it must be that class.
        AppActivity activity = (AppActivity)Cocos2dxHelper.getActivity();
        NotificationManagerCompat notificationManagerCompat =  NotificationManagerCompat.from(activity);
        return notificationManagerCompat.areNotificationsEnabled();
    }
    public void turnToApplicationSettings()
    {
        Intent localIntent = new Intent();
        AppActivity activity = (AppActivity)Cocos2dxHelper.getActivity();
        // Opens the system details page for this app, where the user can turn notifications back
        // on.
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", activity.getApplication().getPackageName(), null));
        activity.startActivity(localIntent);
    }
    private void cleanNoticeData(Context context)
    {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if(manager!=null) {
            try
            {
                // Any failure here is swallowed, so init never throws from clearing notices.
                manager.cancelAll();
            }catch (Exception e)
            {

            }

        }
    }

    public void setQuitAppNotice(String dataJson)
    {
        try {
            // Expects an array of objects with noticeId, delay in seconds, fontSize and title. A
            // missing key stops the loop, and entries added before it stay in the list.
            JSONArray dataArray = new JSONArray(dataJson);
            for(int i = 0; i< dataArray.length(); i++) {
                JSONObject noticeDataObj = dataArray.getJSONObject(i);
                NoticeVO noticeVO = new NoticeVO();
                noticeVO.noticeId = noticeDataObj.getInt("noticeId");
                // 1000L makes the product a long; a delay of 3600 becomes 3,600,000 ms.
                noticeVO.delay = noticeDataObj.getInt("delay")*1000L;
                noticeVO.fontSize = noticeDataObj.getInt("fontSize");
                noticeVO.title  = noticeDataObj.getString("title");
                m_arrNoticeVO.add(noticeVO);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * triggerAtMillis goes straight to AlarmManager, so it must be an absolute epoch time in ms, unlike
     * setNoticeData.
     */
    public void setNormalNotice(long triggerAtMillis, String title, String desc,int noticeId)
    {
        Intent intent = new Intent(Cocos2dxHelper.getActivity(), NoticeAlarmReceiver.class);
        intent.putExtra("noticeType",NoticeAlarmReceiver.NOTICE_TYPE_NORMAL);
        intent.putExtra("title",title);
        intent.putExtra("desc", desc);
        intent.putExtra("noticeId", noticeId);
        AlarmManager am = (AlarmManager)Cocos2dxHelper.getActivity().getSystemService(Context.ALARM_SERVICE);
        setAlarm(Cocos2dxHelper.getActivity(),am, triggerAtMillis, noticeId, intent, true);
    }


    public void setNoticeData(long delay, String title, int noticeId,int fontSize)
    {
        NoticeVO noticeVO = new NoticeVO();
        noticeVO.noticeId = noticeId;
        // The delay here is already in ms and is turned into an absolute time: 60000 at time T
        // gives T+60000.
        noticeVO.delay = delay + System.currentTimeMillis();
        noticeVO.fontSize = fontSize;
        noticeVO.title = title;
        m_dicNoticeVO.put(noticeId,noticeVO);
    }

    public void removeNoticeById(int noticeId)
    {
       // Drops only the stored notice; an alarm already set for this id stays in place.
       m_dicNoticeVO.remove(noticeId);
    }

    public void setNotificationToggle(boolean isNotification)
    {
        m_bIsNotification = isNotification;
    }

    public void setImageNotice(Context context, AlarmManager am, long triggerAtMillis, String title,int noticeId,int fontSize,boolean schedule)
    {
        Intent intent = new Intent(context, NoticeAlarmReceiver.class);
        intent.putExtra("noticeType",NoticeAlarmReceiver.NOTICE_TYPE_IMAGE);
        intent.putExtra("title",title);
        intent.putExtra("fontSize",fontSize);
        intent.putExtra("noticeId", noticeId);
        setAlarm(context,am,triggerAtMillis,noticeId,intent,schedule);
    }

    // schedule true schedules the alarm, false cancels it
    private  void setAlarm(Context context,AlarmManager am, long triggerAtMillis,int requestCode, Intent intent,boolean schedule)
    {
        // requestCode is the noticeId, and extras are ignored when PendingIntents are compared.
        // Each id therefore maps to one alarm that cancel can match, and FLAG_UPDATE_CURRENT puts
        // the latest title, text and type in it.
        PendingIntent pi = PendingIntent.getBroadcast(context,requestCode,intent, (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.M ?PendingIntent.FLAG_IMMUTABLE:0) | PendingIntent.FLAG_UPDATE_CURRENT);

        // Each call either sets or cancels one alarm; a null AlarmManager does neither.
        if(am!=null)
        {
            if(schedule)
                am.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pi);
            else
                am.cancel(pi);
        }
    }


    public void onAppActivityStop(Activity activity)
    {
        try {
            // A null activity falls back to the current Cocos2dx activity.
            if(activity == null)
            {
                activity = Cocos2dxHelper.getActivity();
            }
            AlarmManager am = (AlarmManager)activity.getSystemService(Context.ALARM_SERVICE);
            for(Iterator it = m_dicNoticeVO.values().iterator(); it.hasNext();)
            {
                NoticeVO needSendData=(NoticeVO)it.next();
                // Due times already past are skipped, not fired late. Entries stay in the map, so
                // every stop schedules the remaining ones again.
                if(needSendData.delay>System.currentTimeMillis()){
                    setImageNotice(activity,am,needSendData.delay,needSendData.title,needSendData.noticeId,needSendData.fontSize,m_bIsNotification);}
            }

            for(Iterator tempIte = m_arrNoticeVO.iterator(); tempIte.hasNext();)
            {
                NoticeVO tempNoticeVO = (NoticeVO) tempIte.next();
                // The due time counts from this stop: a delay of 3,600,000 ms at time T fires at
                // T+3,600,000.
                long triggerAtMillis = System.currentTimeMillis()+tempNoticeVO.delay;
                // With the toggle off, this cancels the alarm for that id instead of setting it.
                setImageNotice(activity,am,triggerAtMillis,tempNoticeVO.title,tempNoticeVO.noticeId,tempNoticeVO.fontSize,m_bIsNotification);
            }
        }catch (Exception e)
        {
            // Any exception, such as a null activity, is reported to Crashlytics, and the notices
            // not yet handled stay unscheduled.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static NoticeMgr getInstance()
    {
        if(instance == null) {
            instance = new NoticeMgr();
        }
        return instance;
    }
}
