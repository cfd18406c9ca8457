/*
 * Displays a tracker list handed in at construction, one row per Tracker showing its name. Each
 * bind sets a click listener that passes that row's tracker id, not the object, to the
 * OnTrackerClickListener.
 */
package com.norvonix.apppermission.tracker.st.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonix.apppermission.tracker.st.databinding.TrackerItemBinding;
import com.norvonix.apppermission.tracker.st.objects.Tracker;

import java.util.List;

/**
 * Rows of a report's trackers; a tap hands the tracker id to the listener.
 */
public class TrackerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnTrackerClickListener {
        void onTrackerClick(long trackerId);
    }

    /**
     * Kept by reference; the adapter has no method to replace it, so a different list needs a new
     * adapter.
     */
    private final List<Tracker> trackers;
    private final OnTrackerClickListener onTrackerClickListener;

    public TrackerListAdapter(List<Tracker> trackers, OnTrackerClickListener onTrackerClickListener) {
        this.trackers = trackers;
        this.onTrackerClickListener = onTrackerClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(TrackerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Tracker tracker = trackers.get(position);
        // Read back from the view made in onCreateViewHolder, which always inflates
        // TrackerItemBinding.
        TrackerItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.trackerName.setText(tracker.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the id is handed on, as a long.
                onTrackerClickListener.onTrackerClick(tracker.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return trackers.size();
    }
}
