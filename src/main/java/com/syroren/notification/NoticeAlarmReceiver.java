/*
 * Broadcast receiver fired by the alarms NoticeMgr sets; it posts a local notification only when
 * the app is not in the foreground. The noticeType extra chooses either a plain title-and-text
 * notification or one drawn from a custom image layout that carries the title. noticeId becomes
 * the notification id, so a later notice with the same id replaces the one on screen. Both kinds
 * open AppActivity when tapped and play the bundled raw sound.
 */
package com.syroren.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.syroren.application.HummerActivityLifecycle;

import org.cocos2dx.lua.AppActivity;

import slots.galaxy.casino.R;

public class NoticeAlarmReceiver extends BroadcastReceiver {


    /**
     * Values of the noticeType extra, written by NoticeMgr.setNormalNotice and setImageNotice.
     */
    public static final int NOTICE_TYPE_NORMAL = 1;
    public static final int NOTICE_TYPE_IMAGE = 2;

    @Override
    public void onReceive(Context context, Intent intent) {


        // When checkIsForeground returns true, the notice is dropped, not shown later.
        if (HummerActivityLifecycle.checkIsForeground())
            return;

        showNotice(context,intent);

    }

    private  void showNotice(Context context, Intent intent)
    {
        // A missing noticeType falls back to a normal notice; an unknown value reaches the default
        // case and shows nothing.
        int noticeType = intent.getIntExtra("noticeType",NOTICE_TYPE_NORMAL);
        String title = intent.getStringExtra("title");
        // A missing noticeId becomes 0, so such notices replace one another.
        int noticeId = intent.getIntExtra("noticeId",0);
        switch (noticeType)
        {
            case NOTICE_TYPE_NORMAL:
                String desc = intent.getStringExtra("desc");
                showNormalNotice(context,noticeId, title, desc);
                break;
            case NOTICE_TYPE_IMAGE:
                // Text size in sp for the image layout; 20 when the extra is absent.
                int fontSize = intent.getIntExtra("fontSize",20);
                showImageNotice(context,noticeId,title,fontSize);
                break;
            default:
                break;
        }
    }

    private  void showNormalNotice(Context context,int noticeId, String title, String desc)
    {
        // Request code 0 and the same Intent are used by both notice kinds, so they share one tap
        // PendingIntent. FLAG_IMMUTABLE is passed only from API 23, where the flag exists.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, AppActivity.class), Build.VERSION.SDK_INT  >= Build.VERSION_CODES.M ?PendingIntent.FLAG_IMMUTABLE:0);
        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.koufeng);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId="00101";
        // From API 26 the sound belongs to the channel, and the builder's setSound is used only
        // below that level, so the check below mirrors this one. Channel settings are fixed once
        // the channel is created, so changing the sound or importance here leaves existing
        // installs unchanged.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // Each notice kind uses its own channel id, so the user can mute plain notices without
            // muting image ones.
            NotificationChannel mChannel = new NotificationChannel(channelId, "NormalNotice", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setSound(uri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            if(manager!=null)
                manager.createNotificationChannel(mChannel);
        }

        // PRIORITY_MAX counts only below API 26; from 26 the channel's IMPORTANCE_HIGH decides how
        // the notice is shown.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context,channelId)
                .setContentTitle(title)
                .setContentText(desc)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_MAX);

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            mBuilder.setSound(uri);

        Notification mNotification = mBuilder.build();

        if(manager!=null)
            manager.notify(noticeId,mNotification);
    }

    private  void showImageNotice(Context context,int noticeId,String title,int fontSize)
    {
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, AppActivity.class), Build.VERSION.SDK_INT  >= Build.VERSION_CODES.M ?PendingIntent.FLAG_IMMUTABLE:0);
        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.koufeng);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Separate channel from plain notices, with the same high importance and sound.
        String channelId="00102";
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannel mChannel = new NotificationChannel(channelId, "ImageNotice", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setSound(uri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            if(manager!=null)
                manager.createNotificationChannel(mChannel);
        }
        // No title or text is set on the builder, because the custom view set after build supplies
        // them.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context,channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(Notification.PRIORITY_MAX)
                .setContentIntent(pendingIntent);
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            mBuilder.setSound(uri);

        Notification mNotification = mBuilder.build();
        // The title goes into both text views of the layout, and both later get the same size.
        RemoteViews mRemoteViews = new RemoteViews(context.getPackageName(),R.layout.image_notice);
        mRemoteViews.setTextViewText(com.ms.sdk.R.id.title,title);
        mRemoteViews.setTextViewText(R.id.title_bg,title);

        // setTextViewTextSize needs API 16; below that, the layout's own text size is kept and
        // only the collapsed view is set.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            mRemoteViews.setTextViewTextSize(com.ms.sdk.R.id.title, TypedValue.COMPLEX_UNIT_SP,fontSize);
            mRemoteViews.setTextViewTextSize(R.id.title_bg, TypedValue.COMPLEX_UNIT_SP,fontSize);
            mNotification.bigContentView = mRemoteViews;
        }
        // Assigned after build, so this custom view replaces the collapsed content the builder
        // would have produced.
        mNotification.contentView = mRemoteViews;

        if(manager!=null)
            manager.notify(noticeId,mNotification);
    }
}
