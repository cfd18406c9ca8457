/*
 * Handles each morning alarm. It loads the title, message and launcher icon, stores "REMOVE_ADS"
 * as false through FastSave, then advances the intended trigger time by one day and passes it to
 * setReciver to arm the next morning alarm. Request code 1234 and the morning extra key match
 * MorningNotifyService and ReBootReceiver, so the chain keeps a single pending alarm.
 * showNotification posts an "FCM Channel" notification opening StartActivity. It relies on the
 * static context and on the title set in onReceive.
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

public class MorningReceiver extends BroadcastReceiver {

    /**
     * Static, so the context stored by the latest onReceive is shared by every instance.
     * showNotification and setReciver both read it.
     */
    public static Context context ;

    public String title="",message="";

    public long triggerTime = 0;

    public Bitmap bitmap;

    public String channelId;


    @Override
    public void onReceive(Context ctx, Intent intent) {

        Log.e("Morning Receiver:","Morning Receiver called!");

        context = ctx;

        title=ctx.getResources().getString(R.string.app_name);
        // The text is read from eu_consent_Helper's static field each time the alarm fires.
        message= eu_consent_Helper.morningMessage;

        try {
            bitmap = BitmapFactory.decodeResource(ctx.getResources(), R.mipmap.ic_launcher );

            FastSave.init(context);

            // The flag is written as false on every morning firing, independent of the disabled
            // notification branch.
            FastSave.getInstance().saveBoolean("REMOVE_ADS", false);

            // showing the notification is currently disabled
            if (false) {

                showNotification(message, bitmap);

            }

        } catch (Exception e) {

            // Exceptions are logged and swallowed, so the rescheduling after this block always
            // runs.
            e.printStackTrace();

            Log.e("Notification:","Exception in Notification!");

        }

        // A missing extra falls back to the current time, which places the next alarm one day from
        // now.
        triggerTime=intent.getLongExtra(FireBaseHelper.morningTriggerTimeKey, System.currentTimeMillis());

        SimpleDateFormat mSDFTime = new SimpleDateFormat("dd-MM-yyyy HH:mm");

        Calendar mCDTime1 = Calendar.getInstance();

        mCDTime1.setTimeInMillis(triggerTime);

        Log.e("Morning Trigger Time 1:",String.valueOf(mSDFTime.format(mCDTime1.getTime())));

        // Example: an intended trigger of today at 09:30 becomes tomorrow at 09:30. Building from
        // the intended time rather than the delivery time keeps a late delivery from pushing later
        // alarms back.
        triggerTime+= TimeUnit.DAYS.toMillis(1);

        SimpleDateFormat mSDFTime2 = new SimpleDateFormat("dd-MM-yyyy HH:mm");

        Calendar mCDTime2 = Calendar.getInstance();

        mCDTime2.setTimeInMillis(triggerTime);

        Log.e("Morning Trigger Time 2:",String.valueOf(mSDFTime2.format(mCDTime2.getTime())));

        // reschedule the morning alarm for the next day
        setReciver(context, triggerTime);

        Log.e("Morning Alarm:","Morning alarm start from receiver...");
    }


    /**
     * Posts a notification with the message as short and expanded text and the given image as the
     * large icon. It needs the static context and the title that onReceive sets.
     */
    public final void showNotification(final String message, Bitmap image) {

        channelId = "FCM Channel";

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);

        //notification channels are required on Android O and newer

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // From Android O onward a channel is required. Re-creating an existing channel id
            // leaves user-changed settings such as importance in place.
            NotificationChannel channel = new NotificationChannel(channelId, "Product", NotificationManager.IMPORTANCE_DEFAULT);
            //Configure the notification channel
            channel.setDescription("Notifications regarding our app");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            notificationManager.createNotificationChannel(channel);
            notificationBuilder.setChannelId(channelId);

        }

        Intent intent = new Intent(context, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 with FLAG_ONE_SHOT means the PendingIntent that opens StartActivity can
        // be used once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        int icon;

        //android Version >= Lollipop

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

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

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The random id ranges from 0 to 999, so notifications usually stack separately but can
        // replace one another when ids collide.
        notificationManager.notify(0 + (int)(Math.random() * 1000), notificationBuilder.build());
    }

    /**
     * Arms the morning alarm at the given triggerTime. The extra carries that time forward so the
     * next onReceive can advance it again, and request code 1234 with FLAG_UPDATE_CURRENT replaces
     * the alarm that just fired.
     */
    private void setReciver(Context context,long triggerTime){

        // Set the alarm to start at approximately 9:30 AM
        final Calendar mCal = Calendar.getInstance();
        mCal.set(Calendar.HOUR_OF_DAY, FireBaseHelper.morningHour);
        mCal.set(Calendar.MINUTE, FireBaseHelper.morningMinute);
        mCal.set(Calendar.SECOND, 0);
        mCal.set(Calendar.MILLISECOND, 0);

        if (Calendar.getInstance().after(mCal)) {
            mCal.add(Calendar.DATE, 1);
        }

        Intent mIntent = new Intent(context, MorningReceiver.class);

        mIntent.putExtra(FireBaseHelper.morningTriggerTimeKey, triggerTime);

        PendingIntent mPendingIntent = PendingIntent.getBroadcast(context,

                1234, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.M) {

            // From API 23 onward, RTC_WAKEUP with setExactAndAllowWhileIdle fires at triggerTime
            // even while the device is idle.
            mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, mPendingIntent);

        } else if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.KITKAT) {

            mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, mPendingIntent);

        } else {

            mAlarmManager.set(AlarmManager.RTC, triggerTime, mPendingIntent);

        }

    }

}
