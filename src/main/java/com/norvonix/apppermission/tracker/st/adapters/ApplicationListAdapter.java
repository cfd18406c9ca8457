/*
 * Keeps one list of ApplicationViewModel items and the last filter used. displayAppList and filter
 * both rerun that filter over every item, write isVisible, and refresh the whole list.
 * getItemViewType turns isVisible into one of two row layouts, and onBindViewHolder fills only the
 * full row, reading counts and report state straight from the model. A tap on a row passes its
 * model to the OnAppClickListener given at construction.
 */
package com.norvonix.apppermission.tracker.st.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonix.apppermission.tracker.st.AppListScanActivity;
import com.norvonix.apppermission.tracker.st.databinding.AppItemBinding;
import com.norvonix.apppermission.tracker.st.databinding.AppItemEmptyBinding;
import com.norvonix.apppermission.tracker.st.objects.Tracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of installed apps. Apps that the filter hides stay in the list with isVisible false and an
 * empty row, so positions never change.
 */
public class ApplicationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnAppClickListener {
        void onAppClick(ApplicationViewModel application);
    }

    private static final int HIDDEN_APP = 0;
    private static final int DISPLAYED_APP = 1;

    private final Context context;
    private final OnAppClickListener onAppClickListener;
    /**
     * Starts empty, so getItemCount is 0 before the first displayAppList.
     */
    private List<ApplicationViewModel> applications = new ArrayList<>();
    private AppListScanActivity.Type filterType = AppListScanActivity.Type.NAME;
    /**
     * Paired with filterType so displayAppList can reapply a filter even before filter was ever
     * called.
     */
    private Object filterObject = "";

    public ApplicationListAdapter(Context context, OnAppClickListener onAppClickListener) {
        this.context = context;
        this.onAppClickListener = onAppClickListener;
    }

    /**
     * Shows a new list with the last filter applied to it.
     */
    public void displayAppList(List<ApplicationViewModel> applications) {
        // The list is kept by reference and filter writes isVisible into its items, so the
        // caller's models change as well.
        this.applications = applications;
        filter(filterType, filterObject);
    }

    /**
     * NAME keeps apps whose label contains the text, ignoring case; TRACKER keeps apps that hold
     * the tracker id.
     */
    public void filter(AppListScanActivity.Type type, Object object) {
        filterType = type;
        filterObject = object;
        for (ApplicationViewModel app : applications) {
            if (type == AppListScanActivity.Type.NAME) {
                // Example: the text "MAP" against the label "Maps" tests "maps".contains("map"),
                // which is true, so the app stays visible. object can be any type; its toString is
                // used.
                app.isVisible = app.label.toString().toLowerCase().contains(object.toString().toLowerCase());
            } else {
                // Starts false and ORs in each match, so a null or empty tracker list hides the
                // app and a single matching id is enough to show it.
                app.isVisible = false;
                if (app.trackers != null) {
                    for (Tracker tracker : app.trackers) {
                        // For any type other than NAME, object must be a Long or this cast throws
                        // ClassCastException.
                        app.isVisible |= tracker.id == (Long) object;
                    }
                }
            }
        }
        // A full refresh is needed because view types change with isVisible, so rows may need the
        // other layout.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Hidden apps keep their position and get the empty layout instead of being removed, so
        // positions stay aligned with the list.
        return applications.get(position).isVisible ? DISPLAYED_APP : HIDDEN_APP;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = viewType == DISPLAYED_APP ? AppItemBinding.inflate(inflater, parent, false).getRoot()
                : AppItemEmptyBinding.inflate(inflater, parent, false).getRoot();
        // An anonymous subclass, since RecyclerView.ViewHolder is abstract; onBindViewHolder finds
        // the binding again from the view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ApplicationViewModel app = applications.get(position);
        AppItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // When the view carries no AppItemBinding, nothing is set, not even the click listener.
        if (binding == null) {
            return;
        }
        binding.appLogo.setImageDrawable(app.icon);
        binding.appName.setText(app.label);
        binding.source.setText(app.source);
        binding.appPermissionNb.setText(String.valueOf(app.requestedPermissions == null ? 0 : app.requestedPermissions.length));
        binding.appTrackerNb.setText(String.valueOf(app.trackers == null ? 0 : app.trackers.size()));
        // Depending on whether a report exists, a row shows either the tracker count or the
        // analysed marker, never both.
        binding.layAppTrackerNb.setVisibility(app.report == null ? View.GONE : View.VISIBLE);
        binding.analysed.setVisibility(app.report == null ? View.VISIBLE : View.GONE);
        // Same test as ReportViewModel.getReportVersionVisibility: a report made for a version
        // code other than the installed one.
        binding.otherVersion.setVisibility(app.report != null && app.report.versionCode != app.versionCode ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // app is final, so the listener receives the model that was at this position when
                // the row was bound.
                onAppClickListener.onAppClick(app);
            }
        });
    }

    @Override
    public int getItemCount() {
        return applications.size();
    }
}
