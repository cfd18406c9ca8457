package com.norvonix.apppermission.tracker.st.listener;

/**
 * Callbacks of NetworkManager.getReports; they may arrive off the main thread.
 */
public interface NetworkListener {
    void onSuccess();

    void onError(String message);

    /**
     * max is 0 while trackers load; then progress runs 1 to max.
     */
    void onProgress(int stringResourceId, int progress, int max);
}
