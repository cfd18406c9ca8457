/*
 * Robolectric tests of the daily notification alarms. The cases are: StartActivity starting
 * MorningNotifyService and EveningNotifyService, each service arming an RTC_WAKEUP alarm for its
 * receiver, a fired alarm re-arming one day later and clearing REMOVE_ADS, boot arming both
 * alarms, and a destroyed service restarting both. armed() reads the shadow AlarmManager's
 * schedule into sorted "receiver HH:mm" strings. nextStartedService pops the application's
 * started-service intents in order, so the order of its calls matters.
 */
package com.norvonix.apppermission.tracker.st.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.appizona.yehiahd.fastsave.FastSave;
import com.norvonix.apppermission.tracker.st.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DailyAlarmsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the application's AlarmManager; alarms set through that service are recorded here.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    /** The armed alarms as "receiver HH:mm", each due within the next day and waking the device. */
    private List<String> armed() {
        List<String> list = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // Milliseconds until the trigger. For example, at 21:00 a 20:00 alarm must be set for
            // tomorrow, about 23 hours ahead, so a past time fails the check.
            long in = alarm.triggerAtTime - new Date().getTime();
            assertTrue(in > 0 && in <= TimeUnit.DAYS.toMillis(1));
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
            // The short class name is relative to the package, e.g. ".firebase.EveningReceiver".
            // HH:mm uses the default time zone.
            list.add(shadowOf(alarm.operation).getSavedIntent().getComponent().getShortClassName()
                    + " " + new SimpleDateFormat("HH:mm").format(new Date(alarm.triggerAtTime)));
        }
        // Sorting removes any dependence on the order the alarms were set; ".firebase.E..." sorts
        // before ".firebase.M...".
        java.util.Collections.sort(list);
        return list;
    }

    private String nextStartedService() {
        // Each call removes the next recorded service start, so two calls read the first and
        // second starts in order.
        return shadowOf(app).getNextStartedService().getComponent().getClassName();
    }

    @Test
    public void startScreenStartsBothServicesWhichArmTheirAlarms() {
        Robolectric.buildActivity(StartActivity.class).setup();
        // Morning must have been started before Evening.
        assertEquals(MorningNotifyService.class.getName(), nextStartedService());
        assertEquals(EveningNotifyService.class.getName(), nextStartedService());
        // Robolectric only records the started intents without running them, so the services are
        // created here to make them arm their alarms.
        Robolectric.setupService(MorningNotifyService.class);
        Robolectric.setupService(EveningNotifyService.class);
        assertEquals("[.firebase.EveningReceiver 20:00, .firebase.MorningReceiver 09:30]", armed().toString());
    }

    @Test
    public void receiverReArmsADayAfterTheTriggerAndResetsRemoveAds() {
        Robolectric.setupService(EveningNotifyService.class);
        // Reads the earliest alarm without removing it.
        ShadowAlarmManager.ScheduledAlarm first = alarms.peekNextScheduledAlarm();
        FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
        // Sends the alarm's PendingIntent; idling the main looper lets the receiver handle it.
        alarms.fireAlarm(first);
        ShadowLooper.idleMainLooper();
        ShadowAlarmManager.ScheduledAlarm next = alarms.getNextScheduledAlarm();
        // E.g. a first trigger today at 20:00 must be followed by one tomorrow at 20:00, exactly
        // 86,400,000 ms later.
        assertEquals(first.triggerAtTime + TimeUnit.DAYS.toMillis(1), next.triggerAtTime);
        assertEquals(AlarmManager.RTC_WAKEUP, next.type);
        // The default is true, so this passes only if the receiver stored false.
        assertFalse(FastSave.getInstance().getBoolean("REMOVE_ADS", true));
    }

    @Test
    public void bootArmsBothAlarms() {
        // No service is set up in this test, so both alarms must come from handling this broadcast
        // on the looper.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        assertEquals("[.firebase.EveningReceiver 20:00, .firebase.MorningReceiver 09:30]", armed().toString());
    }

    @Test
    public void aDestroyedServiceGetsBothRestarted() {
        // Only the morning service is destroyed, yet both services must be started, morning first.
        Robolectric.buildService(MorningNotifyService.class).create().destroy();
        ShadowLooper.idleMainLooper();
        assertEquals(MorningNotifyService.class.getName(), nextStartedService());
        assertEquals(EveningNotifyService.class.getName(), nextStartedService());
    }
}
