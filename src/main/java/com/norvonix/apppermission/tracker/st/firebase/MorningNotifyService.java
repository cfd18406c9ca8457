/*
 * Schedules one morning alarm that fires MorningReceiver at the time stored in FireBaseHelper,
 * today if that time is still ahead, otherwise tomorrow. onCreate arms the alarm once, and
 * MorningReceiver re-arms it after each firing. The service tries to stay alive: START_STICKY asks
 * the system to recreate it, onTaskRemoved starts it again, and onDestroy broadcasts "NeverKill".
 */
package com.norvonix.apppermission.tracker.st.firebase;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.util.Calendar;

public class MorningNotifyService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate()
    {
        Log.e("Morning Service :: ","Morning Service Start...");
        // Set the alarm to start at approximately 9:30 a.m.
        final Calendar calendar = Calendar.getInstance();
        // With morningHour 9 and morningMinute 30 this gives today at 09:30:00.000, because the
        // date fields are left unchanged.
        calendar.set(Calendar.HOUR_OF_DAY, FireBaseHelper.morningHour);
        calendar.set(Calendar.MINUTE, FireBaseHelper.morningMinute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // If today's time has already passed, schedule for tomorrow
        if (Calendar.getInstance().after(calendar)) {
            // Example: created at 10:00, now is after 09:30, so the trigger becomes tomorrow at
            // 09:30. Created at 08:00, it stays today.
            calendar.add(Calendar.DATE, 1);
        }

        final long triggerTime = calendar.getTimeInMillis();

        Intent mIntent = new Intent(this, MorningReceiver.class);

        // MorningReceiver reads this value and adds one day to it for the following alarm.
        mIntent.putExtra(FireBaseHelper.morningTriggerTimeKey, triggerTime);

        // Request code 1234 with FLAG_UPDATE_CURRENT is shared with MorningReceiver and
        // ReBootReceiver, so only one morning alarm is ever pending per code. It is distinct from
        // the evening code 5678, so the two alarms never replace each other.
        PendingIntent mPendingIntent = PendingIntent.getBroadcast(this,

                1234, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager mAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // Removes any morning alarm registered for the same PendingIntent before setting the new
        // one.
        mAlarmManager.cancel(mPendingIntent);

        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.M) {

            // On API 23+ this uses RTC with wakeup, delivered even while the device is idle.
            mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, mPendingIntent);

        } else if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.KITKAT) {

            mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, mPendingIntent);

        } else {

            // Devices below KitKat use plain set with RTC, which waits until the device is awake.
            mAlarmManager.set(AlarmManager.RTC, triggerTime, mPendingIntent);

        }

        Log.e("Morning Alarm:","Morning alarm start...");
    }

    @Override
    public void onDestroy(){
        Log.e("Morning Service :: ","Morning Service destroyed...");

        Intent broadcastIntent = new Intent();

        // Only a receiver registered for the "NeverKill" action reacts to this broadcast.
        broadcastIntent.setAction("NeverKill");

        sendBroadcast(broadcastIntent);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

        Log.e("Task Removed :: ","Morning Task Removed...");

        // If this instance still exists, this only calls onStartCommand again. The alarm is
        // re-armed only when a new instance runs onCreate.
        startService(new Intent(this,MorningNotifyService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If we get killed, after returning from here, restart
        return START_STICKY;
    }
}
