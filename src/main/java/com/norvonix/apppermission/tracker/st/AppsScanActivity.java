/*
 * Shows a two-stage scan of installed apps. On creation it sends the names of all installed
 * packages to NetworkManager.getReports with a listener. That listener feeds progress into the bar
 * and text, shows errors as a toast, and on success switches to the done panel and starts
 * ComputeAppListTask. The task calls back onAppsComputed, which publishes the resulting list
 * through AppConstants.scan_applications. The continue button opens AppListScanActivity and
 * finishes this screen, while back cancels any running task first.
 */
package com.norvonix.apppermission.tracker.st;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvonix.apppermission.tracker.st.adapters.ApplicationViewModel;
import com.norvonix.apppermission.tracker.st.fragments.ComputeAppListTask;
import com.norvonix.apppermission.tracker.st.listener.NetworkListener;
import com.norvonix.apppermission.tracker.st.manager.DatabaseManager;
import com.norvonix.apppermission.tracker.st.manager.NetworkManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AppsScanActivity extends AppCompatActivity implements ComputeAppListTask.Listener {

    public static Activity scan_apps_activity;

    RelativeLayout rel_scanning, rel_scanning_done, rel_continue;
    LinearLayout lay_progress_status;
    PackageManager packageManager;
    private List<ApplicationViewModel> applications = new ArrayList<>();
    ComputeAppListTask scanningTask;


    ProgressBar progressBar;

    TextView status_progress;

    private NetworkListener networkListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Any exception during setup, including one thrown by startRefresh, is only printed, so
        // the screen can be left partly set up.
        try {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_scan_apps);

            scan_apps_activity = this;

            EUGeneralHelper.is_show_open_ad = true;

            rel_scanning = findViewById(R.id.scan_rel_scanning);
            lay_progress_status = findViewById(R.id.lay_progress_status);


            progressBar = findViewById(R.id.progress);
            status_progress = findViewById(R.id.status_progress);

            rel_scanning_done = findViewById(R.id.scan_rel_scanning_done);
            rel_continue = findViewById(R.id.scan_rel_continue);

            packageManager = getPackageManager();

            if (applications == null) {
                applications = new ArrayList<>();
            }

            // Created before startRefresh, which hands it to getReports; onSuccess and onProgress
            // post their view changes through runOnUiThread so these run on the main thread
            // whichever thread calls them.
            networkListener = new NetworkListener() {
                @Override
                public void onSuccess() {


                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            rel_scanning.setVisibility(View.GONE);
                            rel_scanning_done.setVisibility(View.VISIBLE);

                            Log.e("ScanningActivity", "Scanning done!");
                            status_progress.setText("");
                            progressBar.setProgress(0);
                        }
                    });
                    // Starts the second stage right after queueing the panel switch;
                    // onAppsComputed sets the same panels again when the task delivers its list.
                    startScan();
                }

                @Override
                public void onError(String errorMessage) {

                    Toast.makeText(AppsScanActivity.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onProgress(int progress_message, int total, int totalItemsCount) {
                    updateProgress(progress_message, total, totalItemsCount);
                }
            };

            startRefresh();


            rel_continue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    AppsListScreen();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    private void AppsListScreen() {

        startActivity(new Intent(AppsScanActivity.this, AppListScanActivity.class));
        finish();

    }


    public void startScan() {

        // All three references are weak, and this activity is also the task's Listener for
        // onAppsComputed; each call replaces scanningTask, so StopScanningTask only reaches the
        // latest task.
        scanningTask = new ComputeAppListTask(new WeakReference<PackageManager>(packageManager),
                new WeakReference<DatabaseManager>(DatabaseManager.getInstance(this)),
                new WeakReference<>(this));

        scanningTask.execute();

    }

    @Override
    public void onAppsComputed(List<ApplicationViewModel> apps) {


        rel_scanning.setVisibility(View.GONE);
        rel_scanning_done.setVisibility(View.VISIBLE);
        Log.e("ScanningActivity", "Scanning done!");

        //Set the app lists to static list
        this.applications = apps;

        // Assigns the same list object, not a copy, so a change made through either reference is
        // seen through both.
        AppConstants.scan_applications = this.applications;

    }


    public void startRefresh() {

        // Only with a package manager does it switch to the scanning panel and send the request;
        // otherwise the layout keeps its inflated visibility and this call produces no listener
        // callback.
        if (packageManager != null) {

            rel_scanning.setVisibility(View.VISIBLE);
            lay_progress_status.setVisibility(View.VISIBLE);
            rel_scanning_done.setVisibility(View.GONE);

            // GET_PERMISSIONS asks for requested permissions in each PackageInfo; only package
            // names are used here.
            final List<PackageInfo> pInfo = packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS);
            // Only package names go to getReports, in the order the package manager returned them;
            // an empty install list still calls getReports with an empty list.
            ArrayList<String> appList = new ArrayList<>();
            for (PackageInfo p : pInfo) {
                appList.add(p.packageName);
            }

            NetworkManager.getInstance().getReports(this, networkListener, appList);
        }
    }


    private void updateProgress(int progress_message, int total, int totalItemsCount) {
        runOnUiThread(() -> {
            // progress_message is a string resource id: with total 3 and totalItemsCount 10 the
            // text reads that string then 3/10 and the bar shows 3 of 10; with totalItemsCount 0
            // only the string shows and the bar max becomes 0.
            if (totalItemsCount > 0) {
                status_progress.setText(getString(progress_message) + " " + total + "/" + totalItemsCount);
            } else {
                status_progress.setText(getString(progress_message));
            }
            progressBar.setMax(totalItemsCount);
            progressBar.setProgress(total);

        });

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        BackScreen();
    }

    private void BackScreen() {

        StopScanningTask();
        EUGeneralHelper.is_show_open_ad = true;
        finish();
        overridePendingTransition(0, 0);
    }

    private void StopScanningTask() {

        // Cancels and drops the task so a later back press does not cancel it twice; with no task
        // started this does nothing.
        if (scanningTask != null) {
            scanningTask.cancel(true);
            scanningTask = null;
        }
    }


}
