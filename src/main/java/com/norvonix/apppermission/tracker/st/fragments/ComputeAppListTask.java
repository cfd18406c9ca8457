/*
 * Builds one view model per installed package off the main thread. Label, icon, version,
 * permissions and installer come from PackageManager, and a stored report with its trackers comes
 * from DatabaseManager. The list is sorted by label, ignoring case, and handed to the listener on
 * the main thread in onPostExecute. All three collaborators are held through weak references. If
 * the package manager or the database manager is gone, the result is an empty list; if the
 * listener is gone, the result is dropped.
 */
package com.norvonix.apppermission.tracker.st.fragments;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.norvonix.apppermission.tracker.st.adapters.ApplicationViewModel;
import com.norvonix.apppermission.tracker.st.manager.DatabaseManager;
import com.norvonix.apppermission.tracker.st.objects.Report;
import com.norvonix.apppermission.tracker.st.objects.Tracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

/**
 * Builds one ApplicationViewModel per installed package with its stored report and trackers,
 * sorted by label, and hands the list to the listener on the main thread.
 */
public class ComputeAppListTask extends AsyncTask<Void, Void, List<ApplicationViewModel>> {

    public interface Listener {
        void onAppsComputed(List<ApplicationViewModel> applications);
    }

    private final WeakReference<PackageManager> packageManagerRef;
    private final WeakReference<DatabaseManager> databaseManagerRef;
    private final WeakReference<Listener> listenerRef;

    public ComputeAppListTask(WeakReference<PackageManager> packageManagerRef,
                              WeakReference<DatabaseManager> databaseManagerRef,
                              WeakReference<Listener> listenerRef) {
        this.packageManagerRef = packageManagerRef;
        this.databaseManagerRef = databaseManagerRef;
        this.listenerRef = listenerRef;
    }

    @Override
    protected List<ApplicationViewModel> doInBackground(Void... voids) {
        List<ApplicationViewModel> applications = new ArrayList<>();
        PackageManager packageManager = packageManagerRef.get();
        DatabaseManager databaseManager = databaseManagerRef.get();
        // Either reference may have been cleared by the time the task runs, so an empty list is
        // returned instead of a partial one.
        if (packageManager == null || databaseManager == null) {
            return applications;
        }
        for (PackageInfo packageInfo : packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
            ApplicationViewModel vm = new ApplicationViewModel();
            vm.packageName = packageInfo.packageName;
            vm.icon = packageManager.getApplicationIcon(packageInfo.applicationInfo);
            vm.label = packageManager.getApplicationLabel(packageInfo.applicationInfo);
            vm.versionName = packageInfo.versionName;
            vm.versionCode = packageInfo.versionCode;
            vm.requestedPermissions = packageInfo.requestedPermissions;
            vm.installerPackageName = packageManager.getInstallerPackageName(vm.packageName);
            // getSource maps only two installer names. Any other installer, including a null one,
            // leaves source null.
            vm.source = getSource(vm.installerPackageName);
            vm.isVisible = true;
            vm.trackers = new HashSet<>();
            // The report of the installed version, else the newest one.
            List<Report> reports = databaseManager.getReports(vm.packageName);
            // If several reports share the installed version code, the last match wins. Because
            // getReports lists newest first, that is the oldest of them.
            for (Report report : reports) {
                if (report.versionCode == vm.versionCode) {
                    vm.report = report;
                }
            }
            // Example: installed code 12 with stored reports for codes 14 and 10 gives no match,
            // so the first report, the newest, is used.
            if (vm.report == null && !reports.isEmpty()) {
                vm.report = reports.get(0);
            }
            if (vm.report != null) {
                // Tracker ids without a stored tracker row are skipped. Tracker equality is by id,
                // so the set holds each tracker once.
                for (Long trackerId : vm.report.trackers) {
                    Tracker tracker = databaseManager.getTracker(trackerId);
                    if (tracker != null) {
                        vm.trackers.add(tracker);
                    }
                }
            }
            applications.add(vm);
        }
        Collections.sort(applications, new Comparator<ApplicationViewModel>() {
            @Override
            public int compare(ApplicationViewModel a, ApplicationViewModel b) {
                // Labels are compared by their string form, ignoring case, so "maps" sorts before
                // "Notes".
                return a.label.toString().compareToIgnoreCase(b.label.toString());
            }
        });
        return applications;
    }

    @Override
    protected void onPostExecute(List<ApplicationViewModel> applications) {
        // This is null once the listener has been collected, and the list is then dropped.
        Listener listener = listenerRef.get();
        if (listener != null) {
            listener.onAppsComputed(applications);
        }
    }

    private static String getSource(String installerPackageName) {
        if ("com.android.vending".equals(installerPackageName)) {
            return "google";
        } else if ("org.fdroid.fdroid".equals(installerPackageName)) {
            return "fdroid";
        }
        return null;
    }
}
