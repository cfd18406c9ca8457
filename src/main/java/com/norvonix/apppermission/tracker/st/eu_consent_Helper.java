package com.norvonix.apppermission.tracker.st;

/**
 * Texts of the daily morning and evening notifications.
 */
public class eu_consent_Helper {

    /**
     * Not final: any code can reassign these texts at run time.
     */
    public static String morningMessage = "Good morning! See which of your apps carry trackers.";

    public static String eveningMessage = "Installed something new today? Scan it for trackers.";
}
