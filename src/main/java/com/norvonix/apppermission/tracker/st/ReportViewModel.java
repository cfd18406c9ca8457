/*
 * Wraps an ApplicationViewModel and an optional creator string and exposes them to the layout
 * through @Bindable getters. Each call works out the counts afresh from requestedPermissions and
 * trackers, treating a null array or list as zero, and color maps a count to a drawable. Several
 * visibility getters depend only on whether the app has a report.
 */
package com.norvonix.apppermission.tracker.st;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norvonix.apppermission.tracker.st.adapters.ApplicationViewModel;

/**
 * What fragment_report shows of one installed app and its report. Counts are coloured green for
 * none, yellow below five and red from five on.
 */
public class ReportViewModel extends BaseObservable {

    private final ApplicationViewModel app;
    private final String creator;

    public ReportViewModel(ApplicationViewModel app, String creator) {
        this.app = app;
        this.creator = creator;
    }

    private int permissionNumber() {
        // A null array counts as zero permissions instead of throwing.
        return app.requestedPermissions == null ? 0 : app.requestedPermissions.length;
    }

    private int trackerNumber() {
        return app.trackers == null ? 0 : app.trackers.size();
    }

    private static int color(int number) {
        // Examples: 0 gives square_green, 3 gives square_yellow, and 5 or 12 gives square_red.
        return number == 0 ? R.drawable.square_green : number < 5 ? R.drawable.square_yellow : R.drawable.square_red;
    }

    @Bindable
    public Drawable getLogo() {
        return app.icon;
    }

    @Bindable
    public String getName() {
        return String.valueOf(app.label);
    }

    @Bindable
    public String getInstalledVersion() {
        return app.versionName;
    }

    @Bindable
    public String getReportVersion() {
        // Null when there is no report; getReportVersionVisibility is false in that case too.
        return app.report == null ? null : app.report.versionName;
    }

    @Bindable
    public boolean getReportVersionVisibility() {
        // True only when a report exists and its version code differs from the installed one, for
        // example report 41 against installed 42.
        return app.report != null && app.report.versionCode != app.versionCode;
    }

    @Bindable
    public boolean getCreatorVisibility() {
        // An empty creator string is treated like a missing one.
        return creator != null && !creator.isEmpty();
    }

    @Bindable
    public boolean getReportVisibility() {
        return app.report != null;
    }

    @Bindable
    public boolean getTrackerVisibility() {
        // Same rule as getReportVisibility: trackers show only with a report, even though
        // trackerNumber itself copes with a null list.
        return app.report != null;
    }

    @Bindable
    public String getPermissionNumberStr() {
        return String.valueOf(permissionNumber());
    }

    @Bindable
    public String getTrackerNumberStr() {
        return String.valueOf(trackerNumber());
    }

    @Bindable
    public int getPermissionColor() {
        return color(permissionNumber());
    }

    @Bindable
    public int getTrackerColor() {
        return color(trackerNumber());
    }
}
