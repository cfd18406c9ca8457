/*
 * Fetches tracker and report data over HTTP on a new thread and writes it into DatabaseManager.
 * fetchReports first stores every tracker from the trackers endpoint. It then queries the search
 * endpoint once per package name and stores the app's name, creator and all its reports. Progress
 * and success reach the listener on that thread. An error stops the whole run and is posted to the
 * main thread. get performs one GET and parses the body as a JSON object.
 */
package com.norvonix.apppermission.tracker.st.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appizona.yehiahd.fastsave.FastSave;
import com.norvonix.apppermission.tracker.st.R;
import com.norvonix.apppermission.tracker.st.listener.NetworkListener;
import com.norvonix.apppermission.tracker.st.objects.Report;
import com.norvonix.apppermission.tracker.st.objects.Tracker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Scanner;

/**
 * Downloads the trackers and the installed packages' reports from the reports API into
 * DatabaseManager. The API's base address is R.string.reports_api_url unless REPORTS_API_URL is
 * saved in FastSave.
 */
public class NetworkManager {

    public static final String REPORTS_API_URL = "REPORTS_API_URL";
    private static NetworkManager instance;

    public static synchronized NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    /**
     * Runs on a background thread; the listener is called from that thread, but for onError, which
     * is handed to the main thread.
     */
    public void getReports(final Context context, final NetworkListener listener, final ArrayList<String> packageNames) {
        // Each call starts its own thread, so two calls can run and write to the database at the
        // same time.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only the application context is passed on, so the thread does not hold the
                // caller's context.
                fetchReports(context.getApplicationContext(), listener, packageNames);
            }
        }).start();
    }

    private void fetchReports(Context context, final NetworkListener listener, ArrayList<String> packageNames) {
        // The base address is joined directly with paths such as trackers, so it must end with a
        // slash.
        String apiUrl = FastSave.getInstance().getString(REPORTS_API_URL, context.getString(R.string.reports_api_url));
        DatabaseManager databaseManager = DatabaseManager.getInstance(context);
        try {
            // 0 of 0 marks the tracker step as having no count. With 3 packages, the later steps
            // then report 1/3, 2/3 and 3/3, one before each search.
            listener.onProgress(R.string.get_trackers_connection, 0, 0);
            JSONObject trackers = get(apiUrl + "trackers").getJSONObject("trackers");
            Iterator<String> keys = trackers.keys();
            while (keys.hasNext()) {
                // Only the values of the trackers object are read, and its keys are ignored. id
                // and name are required and throw JSONException when missing. The other fields
                // fall back to optString's default.
                JSONObject json = trackers.getJSONObject(keys.next());
                Tracker tracker = new Tracker();
                tracker.id = json.getLong("id");
                tracker.name = json.getString("name");
                tracker.description = json.optString("description");
                tracker.website = json.optString("website");
                tracker.codeSignature = json.optString("code_signature");
                tracker.networkSignature = json.optString("network_signature");
                databaseManager.insertTracker(tracker);
            }
            for (int i = 0; i < packageNames.size(); i++) {
                String packageName = packageNames.get(i);
                listener.onProgress(R.string.get_reports_connection, i + 1, packageNames.size());
                // A package that the API does not know gets an empty result.
                JSONObject application = get(apiUrl + "search/" + packageName).optJSONObject(packageName);
                if (application == null) {
                    continue;
                }
                databaseManager.insertApplication(packageName, application.optString("name"), application.optString("creator"));
                // A known package whose entry has no reports array throws here and ends the run.
                JSONArray reports = application.getJSONArray("reports");
                for (int j = 0; j < reports.length(); j++) {
                    JSONObject json = reports.getJSONObject(j);
                    Report report = new Report();
                    report.id = json.getLong("id");
                    report.packageName = packageName;
                    report.creationDate = json.getString("creation_date");
                    report.versionName = json.optString("version_name");
                    report.versionCode = json.getLong("version_code");
                    report.source = json.optString("source");
                    report.trackers = new HashSet<>();
                    JSONArray trackerIds = json.getJSONArray("trackers");
                    for (int k = 0; k < trackerIds.length(); k++) {
                        report.trackers.add(trackerIds.getLong(k));
                    }
                    // Each report is committed on its own, so rows stored before a later failure
                    // remain.
                    databaseManager.insertReport(report);
                }
            }
        } catch (IOException | JSONException e) {
            // A network or parse failure for any package ends up here, which skips the remaining
            // packages and onSuccess.
            final String errorMessage = context.getString(R.string.reports_error, e.getMessage());
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(errorMessage);
                }
            });
            return;
        }
        // Called on the background thread, so a listener that touches views must post to the main
        // thread itself.
        listener.onSuccess();
    }

    private JSONObject get(String url) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Both timeouts are 15 seconds, so a stalled server fails with an IOException instead of
        // blocking the thread.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            // Any status other than 200, other 2xx codes included, becomes an IOException carrying
            // the code and the address.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " " + url);
            }
            // The \A delimiter matches only at the start of the input, so next() returns the whole
            // body as one token. An empty body gives an empty string, which JSONObject rejects
            // with a JSONException.
            Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
            return new JSONObject(scanner.hasNext() ? scanner.next() : "");
        } finally {
            // Runs on both success and failure, after the body has been fully read.
            connection.disconnect();
        }
    }
}
