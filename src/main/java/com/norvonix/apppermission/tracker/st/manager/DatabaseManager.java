/*
 * Keeps a local SQLite copy, version 1 in reports.db, of trackers, of app names and creators, and
 * of per-version reports with their tracker ids in a link table. NetworkManager writes through the
 * insert methods. ComputeAppListTask and the fragments read through getReports, getCreator and
 * getTracker. Inserts replace any row with the same primary key, so fetching again updates rows
 * instead of duplicating them. A report and its tracker links are written in one transaction.
 * getInstance shares one instance per application context.
 */
package com.norvonix.apppermission.tracker.st.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.norvonix.apppermission.tracker.st.objects.Report;
import com.norvonix.apppermission.tracker.st.objects.Tracker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Stores the trackers, the apps' names and creators and their reports fetched by NetworkManager.
 */
public class DatabaseManager extends SQLiteOpenHelper {

    private static DatabaseManager instance;
    /**
     * The context the helper was built with. getInstance compares it by identity to decide whether
     * to reuse the instance.
     */
    private final Context context;

    private DatabaseManager(Context context) {
        super(context, "reports.db", null, 1);
        this.context = context;
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        // One database per application; a new application (as in each test) gets its own.
        if (instance == null || instance.context != context.getApplicationContext()) {
            // The application context is kept instead of the caller's, so a passed-in activity is
            // not held.
            instance = new DatabaseManager(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Tracker and report ids come from the API, so the insert methods supply id instead of
        // letting SQLite generate it.
        db.execSQL("CREATE TABLE trackers (id INTEGER PRIMARY KEY, name TEXT, description TEXT, website TEXT, code_signature TEXT, network_signature TEXT)");
        db.execSQL("CREATE TABLE applications (package TEXT PRIMARY KEY, name TEXT, creator TEXT)");
        db.execSQL("CREATE TABLE reports (id INTEGER PRIMARY KEY, package TEXT, creation_date TEXT, version_name TEXT, version_code INTEGER, source TEXT)");
        // report_trackers has no key. insertReport removes a report's old links before adding new
        // ones.
        db.execSQL("CREATE TABLE report_trackers (report_id INTEGER, tracker_id INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertTracker(Tracker tracker) {
        ContentValues values = new ContentValues();
        values.put("id", tracker.id);
        values.put("name", tracker.name);
        values.put("description", tracker.description);
        values.put("website", tracker.website);
        values.put("code_signature", tracker.codeSignature);
        values.put("network_signature", tracker.networkSignature);
        // CONFLICT_REPLACE removes the row with an equal id and inserts the new one, so every
        // column takes the new values.
        getWritableDatabase().insertWithOnConflict("trackers", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void insertApplication(String packageName, String name, String creator) {
        ContentValues values = new ContentValues();
        values.put("package", packageName);
        values.put("name", name);
        values.put("creator", creator);
        getWritableDatabase().insertWithOnConflict("applications", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void insertReport(Report report) {
        SQLiteDatabase db = getWritableDatabase();
        // The transaction makes the report row, the removal of its old links and the new links
        // land together. If any step throws, endTransaction runs without setTransactionSuccessful
        // and rolls everything back.
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("id", report.id);
            values.put("package", report.packageName);
            values.put("creation_date", report.creationDate);
            values.put("version_name", report.versionName);
            values.put("version_code", report.versionCode);
            values.put("source", report.source);
            db.insertWithOnConflict("reports", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            // Without this delete, refetching a report would add its links again. Example: a
            // report stored with trackers {5, 9} and refetched as {5} ends with one link, not
            // three.
            db.delete("report_trackers", "report_id = ?", new String[]{String.valueOf(report.id)});
            for (Long trackerId : report.trackers) {
                ContentValues link = new ContentValues();
                link.put("report_id", report.id);
                link.put("tracker_id", trackerId);
                db.insert("report_trackers", null, link);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The package's reports, newest first.
     */
    public List<Report> getReports(String packageName) {
        List<Report> reports = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // creation_date is TEXT, so it is ordered by string comparison, and the order is newest
        // first only if the dates are written in a form that sorts that way. Ties put the higher
        // id first.
        Cursor cursor = db.rawQuery("SELECT id, creation_date, version_name, version_code, source FROM reports WHERE package = ? ORDER BY creation_date DESC, id DESC", new String[]{packageName});
        while (cursor.moveToNext()) {
            Report report = new Report();
            report.id = cursor.getLong(0);
            report.packageName = packageName;
            report.creationDate = cursor.getString(1);
            report.versionName = cursor.getString(2);
            report.versionCode = cursor.getLong(3);
            report.source = cursor.getString(4);
            report.trackers = new HashSet<>();
            // One extra query runs per report for its tracker ids. A report with no links gets an
            // empty set, never null.
            Cursor ids = db.rawQuery("SELECT tracker_id FROM report_trackers WHERE report_id = ?", new String[]{String.valueOf(report.id)});
            while (ids.moveToNext()) {
                report.trackers.add(ids.getLong(0));
            }
            ids.close();
            reports.add(report);
        }
        cursor.close();
        return reports;
    }

    public String getCreator(String packageName) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT creator FROM applications WHERE package = ?", new String[]{packageName});
        // Null when the package has no row.
        String creator = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return creator;
    }

    public Tracker getTracker(long id) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id, name, description, website, code_signature, network_signature FROM trackers WHERE id = ?", new String[]{String.valueOf(id)});
        // Stays null and is returned as null when no tracker has that id.
        Tracker tracker = null;
        if (cursor.moveToFirst()) {
            tracker = new Tracker();
            tracker.id = cursor.getLong(0);
            tracker.name = cursor.getString(1);
            tracker.description = cursor.getString(2);
            tracker.website = cursor.getString(3);
            tracker.codeSignature = cursor.getString(4);
            tracker.networkSignature = cursor.getString(5);
        }
        cursor.close();
        return tracker;
    }
}
