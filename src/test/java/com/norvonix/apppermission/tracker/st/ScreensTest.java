/*
 * Drives the app's screens under Robolectric against a local reports server loaded from
 * sample.json. It covers the start, info, scan, app list, report detail and tracker detail
 * screens, and the ad paths between them. setUp serves the API on a free port, clears
 * AppConstants.scan_applications, installs two packages and registers a labelled dangerous CAMERA
 * permission. List checks go through openList, which waits until the fetched reports reach the
 * rows, and through rows and appRows, which read the data-bound rows the RecyclerView has laid
 * out. waitFor polls while moving the main looper forward, so background results and delayed
 * callbacks get to run.
 */
package com.norvonix.apppermission.tracker.st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.appizona.yehiahd.fastsave.FastSave;
import com.norvonix.apppermission.tracker.st.databinding.AppItemBinding;
import com.norvonix.apppermission.tracker.st.databinding.FragmentReportBinding;
import com.norvonix.apppermission.tracker.st.databinding.FragmentTrackerBinding;
import com.norvonix.apppermission.tracker.st.databinding.PermissionItemBinding;
import com.norvonix.apppermission.tracker.st.databinding.TrackerItemBinding;
import com.norvonix.apppermission.tracker.st.manager.NetworkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import rb.exit.nativelibrary.Exit_ListActivity;
import stubs.reportsapi.ReportsApiServer;

@RunWith(RobolectricTestRunner.class)
// tall enough that every row of each list is laid out
@Config(qualifiers = "h2000dp")
public class ScreensTest {

    /**
     * The package manager of the Robolectric application; setUp and some tests change its packages
     * and permissions.
     */
    private final PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
    private ReportsApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new ReportsApiServer(new File("stubs/reports-api/sample.json"), 0);
        server.start();
        FastSave.getInstance().saveString(NetworkManager.REPORTS_API_URL, "http://127.0.0.1:" + server.getPort() + "/api/");
        // A static field that outlives a single test, so it is reset here. Otherwise a scan from
        // an earlier test could satisfy the checks on it.
        AppConstants.scan_applications = null;
        // notes version 1 requests CAMERA and INTERNET. weather version 40 requests INTERNET only.
        // The version names become v1 and v40.
        install("org.example.notes", 1, "android.permission.CAMERA", "android.permission.INTERNET");
        install("org.example.weather", 40, "android.permission.INTERNET");
        // Gives CAMERA a label and a dangerous protection level for the report screen to show;
        // INTERNET gets no registered PermissionInfo.
        PermissionInfo camera = new PermissionInfo();
        camera.name = "android.permission.CAMERA";
        camera.nonLocalizedLabel = "take pictures";
        camera.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
        shadowOf(packageManager).addPermissionInfo(camera);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Same shape as the other installs, with versionName derived from the code, so 40 gives v40.
     */
    private void install(String packageName, int versionCode, String... permissions) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        info.versionName = "v" + versionCode;
        info.requestedPermissions = permissions;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(packageManager).installPackage(info);
    }

    /**
     * Up to 500 rounds, each sleeping 10 ms of real time for background threads and then advancing
     * the main looper 20 ms so posted and delayed work runs. The final assert fails if the
     * condition is still false after about five seconds.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The data-bound rows of a list, keyed by the text that getText reads from each. */
    private static <T extends ViewDataBinding> TreeMap<String, T> rows(RecyclerView list, Class<T> type, java.util.function.Function<T, CharSequence> getText) {
        // Rows whose text is the same overwrite one another, and only children the RecyclerView
        // has laid out are read, which is why the class asks for a tall screen.
        TreeMap<String, T> rows = new TreeMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // getBinding returns null for a view without a binding, and isInstance is false for
            // null, so such children are skipped.
            ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (type.isInstance(row)) {
                rows.put(getText.apply(type.cast(row)).toString(), type.cast(row));
            }
        }
        return rows;
    }

    private static TreeMap<String, AppItemBinding> appRows(RecyclerView list) {
        // Rows are keyed by the displayed app name; the example packages are looked up by package
        // name.
        return rows(list, AppItemBinding.class, row -> row.appName.getText());
    }

    /** Opens the app list and waits until the reports fetched from the stand-in show in it. */
    private AppListScanActivity openList() throws InterruptedException {
        // Built and resumed; the list then loads its data while waitFor drives the looper.
        AppListScanActivity activity = Robolectric.buildActivity(AppListScanActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waiting for the tracker count 1 on notes, not just its row, proves that report data has
        // reached the list and not only the installed packages.
        waitFor(() -> appRows(list).containsKey("org.example.notes")
                && appRows(list).get("org.example.notes").appTrackerNb.getText().toString().equals("1"));
        return activity;
    }

    @Test
    public void startScreenScanOpensScan() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The scan tile starts AppsScanActivity.
        activity.findViewById(R.id.lay_scan).performClick();
        assertEquals(AppsScanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startScreenBackOpensExitAndInfoOpensInfo() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Back on the start screen starts the exit screen without finishing the start screen.
        activity.onBackPressed();
        assertEquals(Exit_ListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.lay_info).performClick();
        assertEquals(InfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void infoRowsOpenLicenceConsentAndTheStorePage() {
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        // The version text shown is "1.4".
        assertEquals("1.4", activity.binding.settingTxtVersion.getText().toString());
        // In this setup the privacy and ad-free rows stay hidden.
        assertEquals(View.GONE, activity.binding.settingRelPrivacy.getVisibility());
        assertEquals(View.GONE, activity.binding.settingRelAdFree.getVisibility());
        activity.binding.settingRelLicense.performClick();
        assertEquals(LicenseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.settingRelUserConsent.performClick();
        assertEquals(ConsentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The store page address carries the app's package id and is shared by the rate and share
        // rows.
        String link = "https://play.google.com/store/apps/details?id=com.norvonix.apppermission.tracker.st";
        activity.binding.settingRelRateUs.performClick();
        // Rate us starts a view intent for that address.
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(link, rate.getDataString());
        activity.binding.settingRelShareApp.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped in a chooser and carried under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is the app name, a newline, then the store address.
        assertEquals(activity.getString(R.string.app_name) + "\n" + link, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void scanWithServerStoppedToastsTheErrorAndStaysOnTheScan() throws Exception {
        // Stopped before the scan screen is built, so its fetch fails.
        server.stop();
        AppsScanActivity activity = Robolectric.buildActivity(AppsScanActivity.class).setup().get();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // Formatting reports_error with an empty argument gives its fixed prefix; the toast must
        // begin with that, followed by the error detail.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(activity.getString(R.string.reports_error, "")));
        // On failure the scanning panel stays visible, no scan result is stored and no next screen
        // starts.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scan_rel_scanning).getVisibility());
        assertNull(AppConstants.scan_applications);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // the list screen drops its progress panel and shows the apps it has
        AppListScanActivity list = Robolectric.buildActivity(AppListScanActivity.class).setup().get();
        // Even without a stored scan result, the list screen shows the installed apps once its own
        // load finishes.
        waitFor(() -> appRows(list.findViewById(R.id.recyclerView)).containsKey("org.example.notes"));
        assertEquals(View.GONE, list.findViewById(R.id.lay_progress).getVisibility());
    }

    @Test
    public void scanEndsInDoneAndContinueOpensList() throws Exception {
        AppsScanActivity activity = Robolectric.buildActivity(AppsScanActivity.class).setup().get();
        // The scan counts as done when it stores its result in AppConstants.scan_applications.
        waitFor(() -> AppConstants.scan_applications != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scan_rel_scanning_done).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.scan_rel_scanning).getVisibility());
        activity.findViewById(R.id.scan_rel_continue).performClick();
        assertEquals(AppListScanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Continue starts the list and finishes the scan screen, so back does not return to it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listShowsInstalledAppsWithCountsAndFilterNarrowsThem() throws Exception {
        AppListScanActivity activity = openList();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        AppItemBinding notes = appRows(list).get("org.example.notes");
        AppItemBinding weather = appRows(list).get("org.example.weather");
        // notes has two permissions and a report for its own version 1, so the other-version
        // marker stays hidden.
        assertEquals("2", notes.appPermissionNb.getText().toString());
        assertEquals(View.GONE, notes.otherVersion.getVisibility());
        assertEquals("1", weather.appPermissionNb.getText().toString());
        assertEquals("2", weather.appTrackerNb.getText().toString());
        // weather 40 has only a report of version 31
        assertEquals(View.VISIBLE, weather.otherVersion.getVisibility());
        // weather has a report, so the not-analysed marker stays hidden.
        assertEquals(View.GONE, weather.analysed.getVisibility());
        // the app itself is installed too and the API does not know it
        assertEquals(View.VISIBLE, appRows(list).get(activity.getString(R.string.app_name)).analysed.getVisibility());

        ((EditText) activity.findViewById(R.id.edit_text)).setText("WEATH");
        waitFor(() -> appRows(list).keySet().equals(Collections.singleton("org.example.weather")));
    }

    @Test
    public void tapShowsLoadedInterstitialThenOpensReport() throws Exception {
        // Runs the androidx startup initializers, which the process lifecycle owner used below
        // depends on.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.norvonix.apppermission.tracker.st.androidx-startup");
        // With this flag set, the ad code runs in these screens, as the interstitial and banner
        // checks need.
        FastSave.getInstance().saveBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", true);
        AppListScanActivity activity = openList();
        // the process lifecycle is JVM-wide under Robolectric: the app is in the foreground here
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_START);
        appRows(activity.findViewById(R.id.recyclerView)).get("org.example.weather").getRoot().performClick();
        // Right after the tap nothing has started yet: the report waits behind the interstitial.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        // Advancing the looper lets the interstitial finish, after which the report screen starts.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(DetailReportActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The static open-ad flag reads false once the report has opened.
        assertFalse(EUGeneralHelper.is_show_open_ad);
    }

    @Test
    public void unknownAdTypeStillOpensReportAndBackLeaves() throws Exception {
        // An ad type of 3 makes the tap open the report at once, with no waiting.
        FastSave.getInstance().saveString(EUGeneralHelper.adtype, "3");
        AppListScanActivity activity = openList();
        appRows(activity.findViewById(R.id.recyclerView)).get("org.example.notes").getRoot().performClick();
        assertEquals(DetailReportActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onBackPressed();
        // Back on the list finishes it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialThatFailsToShowStillOpensReportAndLeavesTracker() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.norvonix.apppermission.tracker.st.androidx-startup");
        FastSave.getInstance().saveBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", true);
        AppListScanActivity list = openList();
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_START);
        // an interstitial that was shown once fails to show again
        waitFor(() -> list.ad_mob_interstitial != null);
        // After one show, the next show of this interstitial fails, and the tap below must still
        // reach the report.
        list.ad_mob_interstitial.show(list);
        shadowOf(Looper.getMainLooper()).idle();
        // The tap tries the used-up interstitial and must fall back to opening the report.
        appRows(list.findViewById(R.id.recyclerView)).get("org.example.notes").getRoot().performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(DetailReportActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // Opened for tracker id 1, the id that the report's tracker row passes.
        TrackerDetailActivity tracker = Robolectric.buildActivity(TrackerDetailActivity.class,
                new Intent().putExtra("trackerId", 1L)).setup().get();
        waitFor(() -> tracker.ad_mob_interstitial != null);
        tracker.ad_mob_interstitial.show(tracker);
        shadowOf(Looper.getMainLooper()).idle();
        tracker.onBackPressed();
        // Back must still finish the tracker screen after its interstitial was already used up.
        waitFor(tracker::isFinishing);
    }

    @Test
    public void eachResumeKeepsOneBanner() {
        FastSave.getInstance().saveBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", true);
        for (Class<? extends Activity> screen : Arrays.asList(AppListScanActivity.class, DetailReportActivity.class, TrackerDetailActivity.class)) {
            // All three screens get the same intent with trackerId 1, go through setup, pause and
            // resume, and must end with a single banner. A banner added on resume has to replace
            // the earlier one, not sit beside it.
            Activity activity = Robolectric.buildActivity(screen, new Intent().putExtra("trackerId", 1L)).setup().pause().resume().get();
            // The screen name is the assert message, so a failure says which screen broke.
            assertEquals(screen.getSimpleName(), 1, ((ViewGroup) activity.findViewById(R.id.ad_layout)).getChildCount());
        }
    }

    @Test
    public void tapWithAdsRemovedOpensReportWithPermissionsAndTrackers() throws Exception {
        // With ads removed, the tap opens the report straight away.
        FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
        AppListScanActivity list = openList();
        appRows(list.findViewById(R.id.recyclerView)).get("org.example.notes").getRoot().performClick();
        // The started intent is reused below to build the report screen as the list would.
        Intent intent = shadowOf(list).getNextStartedActivity();

        DetailReportActivity activity = Robolectric.buildActivity(DetailReportActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment's binding is read from its root view in the container.
        FragmentReportBinding report = DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView());
        assertEquals("org.example.notes", report.name.getText().toString());
        assertEquals("Example Labs", report.creatorValue.getText().toString());
        assertEquals(View.GONE, report.analysed.getVisibility());
        TreeMap<String, PermissionItemBinding> permissions = rows(report.permissions, PermissionItemBinding.class, row -> row.permissionName.getText());
        // The TreeMap sorts keys, so this checks which permissions are shown, in alphabetical
        // order, not their order on screen.
        assertEquals(Arrays.asList("android.permission.CAMERA", "android.permission.INTERNET"), new ArrayList<>(permissions.keySet()));
        assertEquals("take pictures", permissions.get("android.permission.CAMERA").permissionShort.getText().toString());
        // The dangerous badge follows the registered protection level; INTERNET has no registered
        // info and shows none.
        assertEquals(View.VISIBLE, permissions.get("android.permission.CAMERA").dangerous.getVisibility());
        assertEquals(View.GONE, permissions.get("android.permission.INTERNET").dangerous.getVisibility());

        TreeMap<String, TrackerItemBinding> trackers = rows(report.trackers, TrackerItemBinding.class, row -> row.trackerName.getText());
        assertEquals(Collections.singleton("Example Analytics"), trackers.keySet());
        trackers.get("Example Analytics").getRoot().performClick();
        Intent tracker = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrackerDetailActivity.class.getName(), tracker.getComponent().getClassName());
        // The default 0 means a missing extra would fail this check.
        assertEquals(1L, tracker.getLongExtra("trackerId", 0));
    }

    /**
     * Opens the tracker screen for an id and waits until retrieveApp is GONE, which marks the
     * search for apps holding the tracker as finished.
     */
    private FragmentTrackerBinding openTracker(long trackerId) throws InterruptedException {
        TrackerDetailActivity activity = Robolectric.buildActivity(TrackerDetailActivity.class,
                new Intent().putExtra("trackerId", trackerId)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentTrackerBinding tracker = DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView());
        waitFor(() -> tracker.retrieveApp.getVisibility() == View.GONE);
        return tracker;
    }

    @Test
    public void trackerScreenShowsRulesAndTheAppsThatHoldIt() throws Exception {
        // Called only for what it loads: once it returns, reports are available for the tracker
        // screen to count.
        openList();
        FragmentTrackerBinding tracker = openTracker(2);
        assertEquals("Example Ads", tracker.name.getText().toString());
        // Shows the tracker's code and network detection rules; the Java string escapes the
        // backslash, so the screen shows a single backslash before each dot.
        assertEquals("com.example.ads.", tracker.codeDetection.getText().toString());
        assertEquals("ads\\.example\\.net", tracker.networkDetection.getText().toString());
        assertEquals("1", tracker.trackerPresenceNb.getText().toString());
        assertEquals(View.GONE, tracker.noAppFound.getVisibility());
        // The first child of the applications container holds the app_list RecyclerView.
        RecyclerView apps = (RecyclerView) tracker.applications.getChildAt(0).findViewById(R.id.app_list);
        waitFor(() -> appRows(apps).keySet().equals(Collections.singleton("org.example.weather")));
    }

    @Test
    public void trackerThatNoInstalledAppHoldsShowsNoAppFound() throws Exception {
        openList();
        // Removed after the reports are loaded, so tracker 3 ends up held by no installed app.
        shadowOf(packageManager).removePackage("org.example.weather");
        FragmentTrackerBinding tracker = openTracker(3);
        assertEquals(View.VISIBLE, tracker.noAppFound.getVisibility());
        // The presence count reads 0 in that case, with the no-app-found notice visible.
        assertEquals("0", tracker.trackerPresenceNb.getText().toString());
    }
}
