package com.norvonix.apppermission.tracker.st.objects;

import java.util.Set;

/**
 * One report of the reports API for a version of an app; trackers holds the tracker ids.
 */
public class Report {
    public long id;
    public String packageName;
    public String creationDate;
    public String versionName;
    public long versionCode;
    public String source;
    /**
     * Tracker ids, resolved through DatabaseManager.getTracker.
     */
    public Set<Long> trackers;
}
