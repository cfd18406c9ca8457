/*
 * Runs the app end to end in a plain JVM. main hands the one run method to JUnit so
 * RobolectricTestRunner supplies the Android environment, then exits with 0 on success or 1 on
 * failure. run starts the local reports server and saves its URL before any activity is built, so
 * the app reads the right address. It then installs the packages, starts the manifest's launcher
 * activity, follows the first activity that activity starts, and prints that screen's visible
 * texts.
 */
package com.norvonix.apppermission.tracker.st;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.norvonix.apppermission.tracker.st.manager.NetworkManager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import stubs.reportsapi.ReportsApiServer;

/**
 * Starts the app as its users do, in its host (README, "Run"): the reports stand-in on loopback,
 * a few example packages installed, the launcher activity run to the screen it opens. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    public static void main(String[] args) {
        // Running the class through JUnitCore is what applies the @RunWith runner; calling run
        // directly would have no Android environment.
        Result result = JUnitCore.runClasses(Launch.class);
        if (!result.wasSuccessful()) {
            // Only the first failure's stack trace is printed.
            System.out.println(result.getFailures().get(0).getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Port 0 lets the server take any free port; getPort returns the real one once start has
        // run.
        ReportsApiServer server = new ReportsApiServer(new File("stubs/reports-api/sample.json"), 0);
        server.start();
        // Must be saved before the launcher activity is built, or the app would read whatever
        // address was stored before.
        FastSave.getInstance().saveString(NetworkManager.REPORTS_API_URL, "http://127.0.0.1:" + server.getPort() + "/api/");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (String name : new String[]{"org.example.notes", "org.example.weather", "org.example.chat"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            // Each package gets only a name and an empty ApplicationInfo, with no version or
            // requested permissions.
            shadowOf(pm).installPackage(info);
        }
        // Resolves the launcher activity that the manifest declares for the app's own package; the
        // class is then loaded by name from the returned component.
        Intent launch = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Advances the main looper by ten seconds so messages that the launcher posts with a delay
        // run and it can start the next screen.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // Null if the launcher started nothing in that time, in which case the next line fails.
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Built with the intent it was started with, so its extras reach it.
        Activity reached = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Reached " + reached.getClass().getSimpleName() + ", showing:");
        print(reached.getWindow().getDecorView());
        // Reached only after everything above succeeded.
        server.stop();
    }

    /**
     * Walks the view tree depth first, printing a TextView (including subclasses such as Button)
     * only when it is shown and its text is not empty. Because the loop checks instanceof
     * ViewGroup, leaf views skip the loop.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
