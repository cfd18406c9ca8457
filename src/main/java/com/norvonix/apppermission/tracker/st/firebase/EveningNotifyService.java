/*
 * Schedules one evening alarm that fires EveningReceiver at the hour and minute stored in
 * FireBaseHelper. The alarm is set for today, or for tomorrow if that time has already passed.
 * onCreate arms the alarm once, and EveningReceiver re-arms it each time it fires, so this service
 * only starts the daily chain. onDestroy broadcasts the "NeverKill" action, onTaskRemoved starts
 * the service again, and START_STICKY asks the system to recreate the service after it is killed.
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

public class EveningNotifyService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate()
    {
        Log.e("Evening Service :: ","Evening Service Start...");
        // Set the alarm to start at approximately 8:00 p.m.
        final Calendar calendar = Calendar.getInstance();
        // Only the clock fields are set and the date stays today's, so eveningHour 20 and
        // eveningMinute 0 give today at 20:00:00.000 before the past-time check.
        calendar.set(Calendar.HOUR_OF_DAY, FireBaseHelper.eveningHour);
        calendar.set(Calendar.MINUTE, FireBaseHelper.eveningMinute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // If today's time has already passed, schedule for tomorrow
        if (Calendar.getInstance().after(calendar)) {
            // Example: created at 21:15, the current time is after today's 20:00, so the trigger
            // moves to tomorrow at 20:00. Created at 19:59, it stays today.
            calendar.add(Calendar.DATE, 1);
        }

        final long triggerTime = calendar.getTimeInMillis();

        Intent receiverIntent = new Intent(this, EveningReceiver.class);

        // EveningReceiver reads this extra back as the intended firing time and adds one day to it
        // to set the next alarm.
        receiverIntent.putExtra(FireBaseHelper.eveningTriggerTimeKey, triggerTime);

        // Request code 5678 with FLAG_UPDATE_CURRENT matches the PendingIntent that
        // EveningReceiver and ReBootReceiver build. Each of them therefore replaces the one
        // pending evening alarm instead of adding a second.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 5678, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // Clears any alarm already registered for this PendingIntent before the new one is set.
        alarmManager.cancel(pendingIntent);

        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.M) {

            // Wall-clock RTC with wakeup on API 23+, delivered even while the device is idle.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

        } else if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.KITKAT) {

            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

        } else {

            // Before KitKat the plain set call is used with RTC, which does not wake a sleeping
            // device.
            alarmManager.set(AlarmManager.RTC, calendar.getTimeInMillis(), pendingIntent);

        }

        Log.e("Evening Alarm:","Evening alarm start...");
    }

    @Override
    public void onDestroy(){
        Log.e("Evening Service :: ","Evening Service destroyed...");

        Intent broadcastIntent = new Intent();

        // The broadcast carries nothing but this action string, so it only has an effect if a
        // receiver is registered for "NeverKill".
        broadcastIntent.setAction("NeverKill");

        sendBroadcast(broadcastIntent);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

        Log.e("Task Removed :: ","Evening Task Removed...");

        // While this instance is still alive, startService only delivers another onStartCommand.
        // onCreate, and with it the scheduling, runs only when a new instance is created.
        startService(new Intent(this,EveningNotifyService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If we get killed, after returning from here, restart
        return START_STICKY;
    }
}
