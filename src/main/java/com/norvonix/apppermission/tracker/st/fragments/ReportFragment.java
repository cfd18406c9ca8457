/*
 * Shows one app's report screen from a view model built elsewhere. The creator is read from
 * DatabaseManager and given both to a ReportViewModel bound to the layout and to its own text
 * view. The source, report date, requested permissions and the report's trackers follow, the last
 * two as lists. onCreateView reads fields that only newInstance sets.
 */
package com.norvonix.apppermission.tracker.st.fragments;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvonix.apppermission.tracker.st.R;
import com.norvonix.apppermission.tracker.st.ReportViewModel;
import com.norvonix.apppermission.tracker.st.adapters.ApplicationViewModel;
import com.norvonix.apppermission.tracker.st.adapters.PermissionListAdapter;
import com.norvonix.apppermission.tracker.st.adapters.TrackerListAdapter;
import com.norvonix.apppermission.tracker.st.databinding.FragmentReportBinding;
import com.norvonix.apppermission.tracker.st.manager.DatabaseManager;
import com.norvonix.apppermission.tracker.st.objects.Tracker;

import java.util.ArrayList;

/**
 * The report of one installed app: its details through ReportViewModel, its requested
 * permissions and the trackers of its report.
 */
public class ReportFragment extends Fragment {

    private PackageManager packageManager;
    private ApplicationViewModel model;
    private PackageInfo packageInfo;
    private TrackerListAdapter.OnTrackerClickListener onTrackerClickListener;

    public static ReportFragment newInstance(PackageManager packageManager, ApplicationViewModel model,
                                             PackageInfo packageInfo,
                                             TrackerListAdapter.OnTrackerClickListener onTrackerClickListener) {
        ReportFragment fragment = new ReportFragment();
        fragment.packageManager = packageManager;
        fragment.model = model;
        fragment.packageInfo = packageInfo;
        fragment.onTrackerClickListener = onTrackerClickListener;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FragmentReportBinding binding = FragmentReportBinding.inflate(inflater, container, false);
        // getCreator returns null when the package has no applications row, and the creator text
        // is then empty.
        String creator = DatabaseManager.getInstance(context).getCreator(model.packageName);
        binding.setReportInfo(new ReportViewModel(model, creator));
        binding.creatorValue.setText(creator);
        binding.source.setText(model.source);
        // Without a stored report, the date view keeps what the layout gives it.
        if (model.report != null) {
            binding.reportDate.setText(getString(R.string.report_date, model.report.creationDate));
        }

        binding.permissions.setLayoutManager(new LinearLayoutManager(context));
        // A null packageInfo passes a null permission array to the adapter.
        binding.permissions.setAdapter(new PermissionListAdapter(packageManager,
                packageInfo == null ? null : packageInfo.requestedPermissions));

        binding.trackers.setLayoutManager(new LinearLayoutManager(context));
        // model.trackers must be non-null. It is copied from the set into a list, so the order on
        // screen is the set's iteration order, which a HashSet does not fix.
        binding.trackers.setAdapter(new TrackerListAdapter(new ArrayList<Tracker>(model.trackers), onTrackerClickListener));
        return binding.getRoot();
    }
}
