/*
 * Plain data holder with public mutable fields and no methods; each instance carries one package's
 * label, icon, version details, requested permissions, a Report, a Tracker set and a visibility
 * flag.
 */
package com.norvonix.apppermission.tracker.st.adapters;

import android.graphics.drawable.Drawable;

import com.norvonix.apppermission.tracker.st.objects.Report;
import com.norvonix.apppermission.tracker.st.objects.Tracker;

import java.util.Set;

public class ApplicationViewModel {
    public Drawable icon;

    public CharSequence label;

    public String packageName;

    public String versionName;

    public int versionCode;

    public String[] requestedPermissions;

    public String source;

    public String installerPackageName;

    public Report report;
    public boolean isVisible;
    public Set<Tracker> trackers;
}
