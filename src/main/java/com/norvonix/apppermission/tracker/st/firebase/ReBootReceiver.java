/*
 * Restores both daily alarms after the device boots, since alarms set with AlarmManager do not
 * survive a reboot. For each of the morning and evening times in FireBaseHelper, it picks today or
 * tomorrow and sends the time as an extra. It uses the same request code the matching service and
 * receiver use (1234 for morning, 5678 for evening), so the chains continue from the receivers.
 */
package com.norvonix.apppermission.tracker.st.firebase;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class ReBootReceiver extends BroadcastReceiver {

    public Context context = null;

    @Override
    public void onReceive(Context ctx, Intent intent) {

        context=ctx;

        // Only the boot-completed action schedules anything; any other action leaves the alarms
        // untouched.
        if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {

            // Set the alarm to start at approximately 9:30 a.m.
            final Calendar mCal = Calendar.getInstance();
            mCal.set(Calendar.HOUR_OF_DAY, FireBaseHelper.morningHour);
            mCal.set(Calendar.MINUTE, FireBaseHelper.morningMinute);
            mCal.set(Calendar.SECOND, 0);
            mCal.set(Calendar.MILLISECOND, 0);

            // If today's time has already passed, schedule for tomorrow
            if (Calendar.getInstance().after(mCal)) {
                // Example: after a boot at 11:00, today's 09:30 has passed, so the morning alarm
                // is set for tomorrow at 09:30.
                mCal.add(Calendar.DATE, 1);
            }

            long mTriggerTime = mCal.getTimeInMillis();

            Intent mIntent = new Intent(context, MorningReceiver.class);

            // MorningReceiver adds one day to this value when it fires, which carries the chain
            // forward.
            mIntent.putExtra(FireBaseHelper.morningTriggerTimeKey, mTriggerTime);

            // Request code 1234 with FLAG_UPDATE_CURRENT matches MorningNotifyService and
            // MorningReceiver, so only one morning alarm is pending.
            PendingIntent mPendingIntent = PendingIntent.getBroadcast(context,

                    1234, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            AlarmManager mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.M) {

                // From API 23 onward the alarm wakes the device at the exact time, even while it
                // is idle.
                mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, mTriggerTime, mPendingIntent);

            } else if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.KITKAT) {

                mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, mTriggerTime, mPendingIntent);

            } else {

                mAlarmManager.set(AlarmManager.RTC, mTriggerTime, mPendingIntent);

            }

            // Set the alarm to start at approximately 8:00 p.m.
             final Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, FireBaseHelper.eveningHour);
            calendar.set(Calendar.MINUTE, FireBaseHelper.eveningMinute);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            if (Calendar.getInstance().after(calendar)) {
                // Example: after a boot at 21:00, today's 20:00 has passed, so the evening alarm
                // is set for tomorrow at 20:00. A boot at 18:00 sets it for today.
                calendar.add(Calendar.DATE, 1);
            }

            final long triggerTime = calendar.getTimeInMillis();

            Intent receiverIntent = new Intent(context, EveningReceiver.class);

            receiverIntent.putExtra(FireBaseHelper.eveningTriggerTimeKey, triggerTime);

            // Request code 5678 matches EveningNotifyService and EveningReceiver, keeping a single
            // pending evening alarm separate from the morning one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 5678, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.M) {

                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

            } else if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.KITKAT) {

                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

            } else {

                alarmManager.set(AlarmManager.RTC, calendar.getTimeInMillis(), pendingIntent);

            }

        }

    }

}
