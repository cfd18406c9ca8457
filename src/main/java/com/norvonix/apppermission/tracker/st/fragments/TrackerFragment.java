/*
 * Shows one stored tracker and the installed apps that carry it. onCreateView fills the tracker's
 * texts from DatabaseManager, sets up an app list adapter filtered on the tracker id, shows the
 * loading view and starts ComputeAppListTask. The task calls onAppsComputed on the main thread.
 * That method hands the list to the adapter, counts the visible apps and swaps the loading view
 * for the count or the empty notice. setOnAppClickListener must be called before onCreateView,
 * because the adapter takes the listener when it is created.
 */
package com.norvonix.apppermission.tracker.st.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvonix.apppermission.tracker.st.AppListScanActivity;
import com.norvonix.apppermission.tracker.st.adapters.ApplicationListAdapter;
import com.norvonix.apppermission.tracker.st.adapters.ApplicationViewModel;
import com.norvonix.apppermission.tracker.st.databinding.FragmentAppListBinding;
import com.norvonix.apppermission.tracker.st.databinding.FragmentTrackerBinding;
import com.norvonix.apppermission.tracker.st.manager.DatabaseManager;
import com.norvonix.apppermission.tracker.st.objects.Tracker;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * One tracker: its details and detection rules, then the installed apps that hold it, computed
 * in the background while retrieve_app shows.
 */
public class TrackerFragment extends Fragment implements ComputeAppListTask.Listener {

    private long trackerId;
    private ApplicationListAdapter.OnAppClickListener onAppClickListener;
    private FragmentTrackerBinding binding;
    private ApplicationListAdapter adapter;

    public static TrackerFragment newInstance(long trackerId) {
        TrackerFragment fragment = new TrackerFragment();
        fragment.trackerId = trackerId;
        return fragment;
    }

    public void setOnAppClickListener(ApplicationListAdapter.OnAppClickListener onAppClickListener) {
        this.onAppClickListener = onAppClickListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        binding = FragmentTrackerBinding.inflate(inflater, container, false);
        DatabaseManager databaseManager = DatabaseManager.getInstance(context);
        // trackerId must have a stored row. getTracker returns null otherwise, and the next lines
        // read from the tracker.
        Tracker tracker = databaseManager.getTracker(trackerId);
        binding.name.setText(tracker.name);
        binding.description.setText(tracker.description);
        binding.trackerUrl.setText(tracker.website);
        binding.codeDetection.setText(tracker.codeSignature);
        binding.networkDetection.setText(tracker.networkSignature);

        // The app list layout is inflated straight into the applications container and attached
        // there, so its root is not added by hand.
        FragmentAppListBinding appListBinding = FragmentAppListBinding.inflate(inflater, binding.applications, true);
        adapter = new ApplicationListAdapter(context, onAppClickListener);
        // The filter is set before any list arrives, so the adapter already has it when
        // displayAppList runs.
        adapter.filter(AppListScanActivity.Type.TRACKER, trackerId);
        appListBinding.appList.setLayoutManager(new LinearLayoutManager(context));
        appListBinding.appList.setAdapter(adapter);

        binding.retrieveApp.setVisibility(View.VISIBLE);
        binding.noAppFound.setVisibility(View.GONE);
        // The task holds this fragment only weakly, so a collected fragment gets no callback.
        // onAppsComputed uses the binding and the adapter assigned above.
        new ComputeAppListTask(new WeakReference<>(context.getPackageManager()),
                new WeakReference<>(databaseManager), new WeakReference<ComputeAppListTask.Listener>(this)).execute();
        return binding.getRoot();
    }

    @Override
    public void onAppsComputed(List<ApplicationViewModel> applications) {
        adapter.displayAppList(applications);
        int count = 0;
        // Reads isVisible after the adapter has received the list. Example: 40 apps with 3 visible
        // show 3 and hide the empty notice.
        for (ApplicationViewModel app : applications) {
            if (app.isVisible) {
                count++;
            }
        }
        binding.retrieveApp.setVisibility(View.GONE);
        binding.trackerPresenceNb.setText(String.valueOf(count));
        binding.noAppFound.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }
}
