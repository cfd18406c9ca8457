package com.norvonix.apppermission.tracker.st;

import com.norvonix.apppermission.tracker.st.adapters.ApplicationViewModel;

import java.util.List;

/**
 * The scan result is kept in a static field shared across screens; it is null until a scan sets
 * it.
 */
public class AppConstants {
    // Set by AppsScanActivity once a scan has computed the app list.
    public static List<ApplicationViewModel> scan_applications;
}
