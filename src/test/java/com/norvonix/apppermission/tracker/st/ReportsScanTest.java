/*
 * Exercises the report fetch and the app-list computation against a local server that serves
 * sample.json. setUp starts the server on a free port, stores its URL under
 * NetworkManager.REPORTS_API_URL and installs three packages. fetchReports calls
 * NetworkManager.getReports and records every callback as a string, so a test can compare the
 * whole callback sequence. The first test then runs ComputeAppListTask over the DatabaseManager
 * the fetch filled and checks which report and trackers each app gets. The second stops the server
 * first and expects an error.
 */
package com.norvonix.apppermission.tracker.st;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.appizona.yehiahd.fastsave.FastSave;
import com.norvonix.apppermission.tracker.st.adapters.ApplicationViewModel;
import com.norvonix.apppermission.tracker.st.fragments.ComputeAppListTask;
import com.norvonix.apppermission.tracker.st.listener.NetworkListener;
import com.norvonix.apppermission.tracker.st.manager.DatabaseManager;
import com.norvonix.apppermission.tracker.st.manager.NetworkManager;
import com.norvonix.apppermission.tracker.st.objects.Report;
import com.norvonix.apppermission.tracker.st.objects.Tracker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubs.reportsapi.ReportsApiServer;

@RunWith(RobolectricTestRunner.class)
public class ReportsScanTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ReportsApiServer server;
    /**
     * Stays null until ComputeAppListTask hands its result to listener, so the polling loop can
     * tell when the result has arrived.
     */
    private List<ApplicationViewModel> computed;
    /**
     * Kept in a field so the listener stays strongly reachable while the task holds it only
     * through a WeakReference.
     */
    private final ComputeAppListTask.Listener listener = apps -> computed = apps;

    @Before
    public void setUp() throws Exception {
        server = new ReportsApiServer(new File("stubs/reports-api/sample.json"), 0);
        server.start();
        FastSave.getInstance().saveString(NetworkManager.REPORTS_API_URL, "http://127.0.0.1:" + server.getPort() + "/api/");
        // Versions are set against the reports in sample.json: notes 1 has a report of its own
        // version, weather 40 has only reports of other versions, and unknown has no report at
        // all.
        install("org.example.notes", 1, "android.permission.CAMERA");
        install("org.example.weather", 40, "android.permission.INTERNET", "android.permission.ACCESS_FINE_LOCATION");
        install("org.example.unknown", 1, "android.permission.INTERNET");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void install(String packageName, int versionCode, String... permissions) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        info.requestedPermissions = permissions;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** Runs getReports for all installed packages as AppsScanActivity does; returns the callbacks in order. */
    private List<String> fetchReports(ArrayList<String> packageNames) throws InterruptedException {
        // Synchronized because the listener can be called on a thread other than the test's, which
        // waits on the latch.
        final List<String> events = Collections.synchronizedList(new ArrayList<String>());
        // Released by either terminal callback, onSuccess or onError.
        final CountDownLatch done = new CountDownLatch(1);
        NetworkManager.getInstance().getReports(context, new NetworkListener() {
            @Override
            public void onSuccess() {
                events.add("success");
                done.countDown();
            }

            @Override
            public void onError(String message) {
                events.add("error");
                done.countDown();
            }

            @Override
            public void onProgress(int stringResourceId, int progress, int max) {
                // Each progress call becomes a line such as "reports 2/4", or "trackers 0/0" for
                // the tracker-connection string.
                events.add((stringResourceId == R.string.get_trackers_connection ? "trackers " : "reports ") + progress + "/" + max);
            }
        }, packageNames);
        // onError comes through the main looper
        for (int i = 0; i < 1000 && !done.await(10, TimeUnit.MILLISECONDS); i++) {
            // Up to 1000 waits of 10 ms, about ten seconds, with the main looper drained between
            // waits so a posted onError can run.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails if neither terminal callback arrived in time.
        assertEquals(0, done.getCount());
        return events;
    }

    private ArrayList<String> installedPackageNames() {
        ArrayList<String> names = new ArrayList<>();
        // Takes every package the package manager reports, which can include more than the three
        // from setUp. The expected progress count is built from this same list.
        for (PackageInfo p : context.getPackageManager().getInstalledPackages(0x00001000)) {
            names.add(p.packageName);
        }
        return names;
    }

    @Test
    public void scanStoresReportsThenComputesAppList() throws Exception {
        ArrayList<String> names = installedPackageNames();
        // The expected sequence is one trackers event at 0/0, then one reports event per package
        // counting up, then success. For example, with four names: trackers 0/0, reports 1/4 to
        // reports 4/4, success.
        List<String> expected = new ArrayList<>(Collections.singletonList("trackers 0/0"));
        for (int i = 1; i <= names.size(); i++) {
            expected.add("reports " + i + "/" + names.size());
        }
        expected.add("success");
        assertEquals(expected, fetchReports(names));

        DatabaseManager db = DatabaseManager.getInstance(context);
        List<Long> notesReports = new ArrayList<>();
        for (Report report : db.getReports("org.example.notes")) {
            notesReports.add(report.id);
        }
        // Both of notes' reports are stored, and getReports returns them with 12 first.
        assertEquals(Arrays.asList(12L, 11L), notesReports);
        assertEquals(1, db.getReports("org.example.weather").size());
        // A package the API does not know gets no stored reports rather than a failure.
        assertTrue(db.getReports("org.example.unknown").isEmpty());

        // The task holds the package manager, database and listener only weakly; all three stay
        // strongly held here while it runs.
        new ComputeAppListTask(new WeakReference<>(context.getPackageManager()),
                new WeakReference<>(db), new WeakReference<>(listener)).execute();
        // Up to 500 rounds of 10 ms sleep and main looper drain, so the result delivered on the
        // main thread can set computed.
        for (int i = 0; i < 500 && computed == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Keyed by package name for lookup; the order of the computed list does not matter here.
        Map<String, ApplicationViewModel> apps = new TreeMap<>();
        for (ApplicationViewModel vm : computed) {
            apps.put(vm.packageName, vm);
        }
        // notes 1 matches its report of version code 1; weather 40 has none, so its newest report shows
        assertEquals(11L, apps.get("org.example.notes").report.id);
        // Tracker names are compared as a sorted set, so order and duplicates do not matter.
        assertEquals(Collections.singleton("Example Analytics"), names(apps.get("org.example.notes").trackers));
        assertArrayEquals(new String[]{"android.permission.CAMERA"}, apps.get("org.example.notes").requestedPermissions);
        assertEquals(21L, apps.get("org.example.weather").report.id);
        assertEquals(new TreeSet<>(Arrays.asList("Example Ads", "Example Crash Reports")), names(apps.get("org.example.weather").trackers));
        // An app without a report gets a null report and an empty, non-null tracker collection.
        assertNull(apps.get("org.example.unknown").report);
        assertTrue(apps.get("org.example.unknown").trackers.isEmpty());
    }

    /**
     * Collects tracker names into a TreeSet, so equality checks ignore order and duplicate names
     * collapse.
     */
    private static TreeSet<String> names(Iterable<Tracker> trackers) {
        TreeSet<String> names = new TreeSet<>();
        for (Tracker tracker : trackers) {
            names.add(tracker.name);
        }
        return names;
    }

    @Test
    public void stoppedServerGivesErrorAndNoSuccess() throws Exception {
        // Even with the server stopped, the trackers step reports 0/0 before the error. No reports
        // events and no success follow.
        server.stop();
        assertEquals(Arrays.asList("trackers 0/0", "error"), fetchReports(installedPackageNames()));
    }
}
