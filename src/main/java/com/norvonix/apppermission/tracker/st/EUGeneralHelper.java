package com.norvonix.apppermission.tracker.st;

/**
 * Ad unit ids (set at start-up from the native library), the FastSave keys they are saved under,
 * and the app-wide ad flags.
 */
public class EUGeneralHelper {

    public static String ad_mob_pub_id = "";
    public static String ad_mob_app_id = "";
    public static String ad_mob_banner_ad_id = "";
    public static String ad_mob_banner_rectangle_ad_id = "";
    public static String ad_mob_interstitial_ad_id = "";
    public static String ad_mob_native_ad_id = "";
    public static String ad_mob_reward_ad_id = "";
    public static String ad_mob_open_ads_ad_id = "";

    /**
     * These are FastSave key names under which the matching ids are stored, not the ids
     * themselves.
     */
    public static String pub_id_code = "pub_id_code";
    public static String banner_code = "banner_code";
    public static String interstitial_code = "interstitial_code";
    public static String native_code = "native_code";
    public static String reward_code = "reward_code";
    public static String open_code = "open_code";
    public static String adtype = "adtype";

    // "1" = AdMob, "2" = Ad Manager
    public static String ad_type = "";

    // Screens set this to let AppOpenManager show an app-open ad when the app returns.
    public static boolean is_show_open_ad = false;
    // False while a full-screen ad is on screen.
    public static boolean is_ad_closed = true;
}
