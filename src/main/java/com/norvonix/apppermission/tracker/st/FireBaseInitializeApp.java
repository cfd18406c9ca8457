/*
 * Sets up the application process at startup: it starts the mobile ads SDK and the FastSave store,
 * then reads a "::"-separated string from a native method to fill the ad ids in EUGeneralHelper.
 * Those ids, an ad type and a store-user flag are saved in FastSave under EUGeneralHelper keys,
 * and an AppOpenManager is created last. Static helpers look up the installer package and match it
 * against known store packages. getInstance, IsAdPurchased and IsGooglePlayUser give other code
 * the stored instance and flags.
 */
package com.norvonix.apppermission.tracker.st;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class FireBaseInitializeApp extends MultiDexApplication {


    /**
     * Assigned in onCreate, so getInstance returns null until the application has been created.
     */
    private static FireBaseInitializeApp fire_base_app;
    private static AppOpenManager appOpenManager;

    static {
        // Runs when the class loads, before any call to StringADMobCode; if the library cannot be
        // found, class initialization fails.
        System.loadLibrary("native-lib");
    }

    /**
     * Installer package names that isInstalledVia matches, ignoring case.
     */
    private static String google_play_store_package = "com.android.vending";
    private static String samsung_store_package = "com.sec.android.app.samsungapps";
    private static String amazon_store_package = "com.amazon.venezia";
    private static String xiomi_store_package = "com.xiaomi.market";
    private static String oppo_store_package = "com.oppo.market";
    private static String vivo_store_package = "com.vivo.appstore";


    @Override
    public void onCreate() {
        super.onCreate();

        // Any exception stops the remaining steps; for example, a native string with fewer than
        // seven parts throws at the split indexing, so nothing is saved to FastSave and no
        // AppOpenManager is created.
        try {
            fire_base_app = this;

            MobileAds.initialize(this,new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {


                }
            });


            // Must run before any FastSave.getInstance call below.
            FastSave.init(getApplicationContext());


            // Ad ids come from the native library, separated by "::"
            String[] split = StringADMobCode().split("::");

            // Parts are read by position: pub id, app id, banner, rectangle banner, interstitial,
            // native, open ad; any parts after the seventh are ignored.
            EUGeneralHelper.ad_mob_pub_id = split[0];
            EUGeneralHelper.ad_mob_app_id = split[1];
            EUGeneralHelper.ad_mob_banner_ad_id = split[2];
            EUGeneralHelper.ad_mob_banner_rectangle_ad_id = split[3];
            EUGeneralHelper.ad_mob_interstitial_ad_id = split[4];
            EUGeneralHelper.ad_mob_native_ad_id = split[5];
            EUGeneralHelper.ad_mob_open_ads_ad_id = split[6];

            FastSave.getInstance().saveString(EUGeneralHelper.banner_code, EUGeneralHelper.ad_mob_banner_ad_id);
            FastSave.getInstance().saveString(EUGeneralHelper.interstitial_code, EUGeneralHelper.ad_mob_interstitial_ad_id);
            FastSave.getInstance().saveString(EUGeneralHelper.native_code, EUGeneralHelper.ad_mob_native_ad_id);
            FastSave.getInstance().saveString(EUGeneralHelper.reward_code, "");
            FastSave.getInstance().saveString(EUGeneralHelper.open_code,EUGeneralHelper.ad_mob_open_ads_ad_id);
            // The reward id is stored empty, and the ad type "1" is stored and also set in memory
            // below.
            FastSave.getInstance().saveString(EUGeneralHelper.adtype, "1");
            FastSave.getInstance().saveString(EUGeneralHelper.pub_id_code, EUGeneralHelper.ad_mob_pub_id);

            EUGeneralHelper.ad_type = "1";

            try{

                // The returned value is not read; both the normal path and the catch path store
                // true, so IsGooglePlayUser returns true once onCreate gets past this point.
                isInstalledViaGooglePlay(getApplicationContext());

                FastSave.getInstance().saveBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", true);

            }catch(Exception e){
                e.printStackTrace();
                FastSave.getInstance().saveBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", true);
            }



            Log.e("Play Store :", "App Install from PlayStore: true" );


            // Created only after every earlier step has succeeded.
            appOpenManager = new AppOpenManager(this);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }



    public static boolean isInstalledViaGooglePlay(Context context) {
        return isInstalledVia(context);
    }

    /**
     * A null installer gives false, and so does the empty string returned on
     * NameNotFoundException, since it matches no listed package.
     */
    public static boolean isInstalledVia(Context context) {
        String installerPackageName = getInstallerPackageName(context);
        if (installerPackageName == null) {
            return false;
        }
        return installerPackageName.equalsIgnoreCase(google_play_store_package) ||
                installerPackageName.equalsIgnoreCase(samsung_store_package) ||
                installerPackageName.equalsIgnoreCase(amazon_store_package) ||
                installerPackageName.equalsIgnoreCase(xiomi_store_package) ||
                installerPackageName.equalsIgnoreCase(oppo_store_package) ||
                installerPackageName.equalsIgnoreCase(vivo_store_package);
    }

    private static String getInstallerPackageName(Context context) {
        try {
            String name = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            // From API 30, InstallSourceInfo is used; if it is null, the code falls back to the
            // older getInstallerPackageName call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                InstallSourceInfo installSource = packageManager.getInstallSourceInfo(name);
                if (installSource != null) {
                    return installSource.getInstallingPackageName();
                }
            }
            return packageManager.getInstallerPackageName(name);
        } catch (PackageManager.NameNotFoundException e) {
            e.toString();
            return "";
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so secondary dex files are loaded before any
        // class in them is needed.
        MultiDex.install(this);
    }

    public static synchronized FireBaseInitializeApp getInstance() {
        return fire_base_app;
    }

    // Nothing is sold here: set only by a test's own call
    static boolean ad_purchased = false;

    public static boolean IsAdPurchased() {
        return ad_purchased;
    }

    /**
     * Returns false if onCreate never saved the flag.
     */
    public static boolean IsGooglePlayUser() {
        return FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false);
    }

    /**
     * Implemented in native-lib; its result must hold at least seven "::"-separated parts for
     * onCreate to finish.
     */
    public native String StringADMobCode();

}
