/*
 * Abstract binding base for tracker_item that exposes the row's TextView as trackerName. inflate
 * goes through ViewDataBinding.inflateInternal with the default binding component to create the
 * concrete binding for R.layout.tracker_item. TrackerListAdapter uses it to build rows and reads
 * it back when binding them.
 */
package com.norvonix.apppermission.tracker.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.apppermission.tracker.st.R;

/**
 * Base binding for one tracker row; the row is a single TextView with no bound variables.
 */
public abstract class TrackerItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView trackerName;

    protected TrackerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView trackerName) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once by the subclass constructor and final from then on.
        this.trackerName = trackerName;
    }

    @NonNull
    public static TrackerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, as TrackerListAdapter passes it, RecyclerView adds the row
        // itself.
        return ViewDataBinding.<TrackerItemBinding>inflateInternal(inflater, R.layout.tracker_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
