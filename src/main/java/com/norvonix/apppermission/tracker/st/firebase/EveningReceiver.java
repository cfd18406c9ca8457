/*
 * Handles each evening alarm and keeps the daily chain going. It loads the title, message and
 * launcher bitmap, stores "REMOVE_ADS" as false through FastSave, and then arms the next evening
 * alarm one day after the time carried in the intent. The new alarm uses the same request code
 * 5678 and extra key as EveningNotifyService, so each firing replaces the single pending evening
 * alarm. showNotification builds an "FCM Channel" notification that opens StartActivity, and the
 * instance fields carry context, title and message from onReceive into it.
 */
package com.norvonix.apppermission.tracker.st.firebase;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.norvonix.apppermission.tracker.st.R;
import com.norvonix.apppermission.tracker.st.StartActivity;
import com.norvonix.apppermission.tracker.st.eu_consent_Helper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import androidx.core.app.NotificationCompat;
import com.appizona.yehiahd.fastsave.FastSave;

public class EveningReceiver extends BroadcastReceiver {

    /**
     * onReceive sets this first, and showNotification reads it. Calling showNotification on an
     * instance that has not received a broadcast would pass a null context to the builder.
     */
    public Context context;
    public String title="",message="";

    public long triggerTime = 0;
    public Bitmap bitmap;
    public String channelId;

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.e("Evening Receiver:","Evening Receiver called!");

        this.context=context;

        title= context.getResources().getString(R.string.app_name);
        // The message text comes from a static field on eu_consent_Helper, read at the moment the
        // alarm fires.
        message= eu_consent_Helper.eveningMessage;

        try {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);

            FastSave.init(context);

            // This write runs on every evening firing, whether or not the notification branch
            // below runs.
            FastSave.getInstance().saveBoolean("REMOVE_ADS", false);

            // showing the notification is currently disabled
            if (false) {

                showNotification(message, bitmap);

            }

        } catch (Exception e) {

            // Any exception in this block is logged and swallowed, so the rescheduling below still
            // runs.
            e.printStackTrace();

            Log.e("Notification:","Exception in Notification!");

        }

        // If the extra is missing, the current time is used instead, and the next alarm lands one
        // day from now.
        triggerTime=intent.getLongExtra(FireBaseHelper.eveningTriggerTimeKey, System.currentTimeMillis());

        SimpleDateFormat mSDFTime = new SimpleDateFormat("dd-MM-yyyy HH:mm");

        Calendar mCDTime1 = Calendar.getInstance();

        mCDTime1.setTimeInMillis(triggerTime);

        Log.e("Evening Trigger Time 1:",String.valueOf(mSDFTime.format(mCDTime1.getTime())));

        // Example: an intended trigger of today at 20:00 becomes tomorrow at 20:00. The next alarm
        // is built from the intended time, not the delivery time, so a late delivery does not push
        // later alarms back.
        triggerTime+= TimeUnit.DAYS.toMillis(1);

        SimpleDateFormat mSDFTime2 = new SimpleDateFormat("dd-MM-yyyy HH:mm");

        Calendar mCDTime2 = Calendar.getInstance();

        mCDTime2.setTimeInMillis(triggerTime);

        Log.e("Evening Trigger Time 2:",String.valueOf(mSDFTime2.format(mCDTime2.getTime())));

        // Set the alarm to start at approximately 8:00 p.m.
        final Calendar mCal = Calendar.getInstance();
        mCal.set(Calendar.HOUR_OF_DAY, FireBaseHelper.eveningHour);
        mCal.set(Calendar.MINUTE, FireBaseHelper.eveningMinute);
        mCal.set(Calendar.SECOND, 0);
        mCal.set(Calendar.MILLISECOND, 0);

        if (Calendar.getInstance().after(mCal)) {
            mCal.add(Calendar.DATE, 1);
        }

        Intent mIntent = new Intent(this.context, EveningReceiver.class);

        mIntent.putExtra(FireBaseHelper.eveningTriggerTimeKey, triggerTime);

        // Same request code and flag as EveningNotifyService, so this replaces the alarm that just
        // fired. The updated extra holds the advanced trigger time for the next onReceive.
        PendingIntent mPendingIntent = PendingIntent.getBroadcast(this.context, 5678, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager mAlarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);

        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.M) {

            // The next firing is at triggerTime, which is the previous target plus one day.
            mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, mPendingIntent);

        } else if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.KITKAT) {

            mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, mPendingIntent);

        } else {

            mAlarmManager.set(AlarmManager.RTC, triggerTime, mPendingIntent);

        }

        Log.e("Evening Alarm:","Evening alarm start from receiver...");
    }


    /**
     * Builds and posts a notification using the title and context that onReceive stored, so it
     * must run after onReceive. The notification shows the given message as both short and
     * expanded text, with the given image as the large icon.
     */
    public final void showNotification(final String message, Bitmap image) {

        channelId = "FCM Channel";


        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.context, channelId);

        //notification channels are required on Android O and newer

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels are needed from Android O onward. Calling createNotificationChannel again
            // for an existing channel id does not reset settings the user has changed, such as
            // importance.
            NotificationChannel channel = new NotificationChannel(channelId, "Product", NotificationManager.IMPORTANCE_DEFAULT);

            //Configure the notification channel
            channel.setDescription("Notifications regarding our app");

            channel.enableLights(true);

            channel.setLightColor(Color.RED);

            notificationManager.createNotificationChannel(channel);

            notificationBuilder.setChannelId(channelId);

        }

        Intent intent = new Intent(this.context, StartActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 with FLAG_ONE_SHOT lets the PendingIntent that opens StartActivity be
        // used only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this.context, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        int icon;

        //android Version >= Lollipop

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // From Lollipop onward the dedicated status-bar drawable is used; older versions fall
            // back to the launcher icon.
            icon = R.drawable.eu_consent_ic_stat_notify;

        } else {

            icon = R.mipmap.ic_launcher;

        }

        notificationBuilder.setLargeIcon(image);

        notificationBuilder.setSmallIcon(icon);

        notificationBuilder.setContentTitle(title);

        notificationBuilder.setContentText(message);

        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();

        style.bigText(message);

        notificationBuilder.setStyle(style);

        notificationBuilder.setAutoCancel(true);

        notificationBuilder.setSound(defaultSoundUri);

        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The id is a random value from 0 to 999, so successive notifications usually appear as
        // separate entries. If two ids collide, the newer notification replaces the older one.
        notificationManager.notify(0 + (int)(Math.random() * 1000), notificationBuilder.build());
    }
}
