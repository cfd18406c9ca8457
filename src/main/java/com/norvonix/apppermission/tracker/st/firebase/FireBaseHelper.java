/*
 * Holds the morning and evening alarm times, plus the intent-extra keys that the services,
 * receivers and boot handler read and write. All of them are mutable static fields read when an
 * alarm is scheduled.
 */
package com.norvonix.apppermission.tracker.st.firebase;

import android.app.Application;

public class FireBaseHelper extends Application {

    // morning alarm at 9:30, evening alarm at 20:00
    public static int morningHour = 9, morningMinute = 30, eveningHour = 20, eveningMinute = 0;

    public static String morningTriggerTimeKey="morning_trigger_time";

    public static String eveningTriggerTimeKey="evening_trigger_time";
}
