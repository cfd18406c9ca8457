/*
 * Declares the view fields of the tracker screen layout and the static ways to obtain them. Each
 * inflate and bind overload funnels into the ViewDataBinding helpers with
 * R.layout.fragment_tracker, and a concrete subclass supplies the views through the protected
 * constructor. Callers read the public final fields directly once the binding exists.
 */
package com.norvonix.apppermission.tracker.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.apppermission.tracker.st.R;

public abstract class FragmentTrackerBinding extends ViewDataBinding {

    /**
     * Each field is set once in the constructor and marked NonNull, so the layout has to contain
     * every one of these views.
     */
    @NonNull
    public final FrameLayout applications;

    @NonNull
    public final TextView codeDetection;

    @NonNull
    public final TextView codeDetectionTitle;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView detectionRules;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView networkDetection;

    @NonNull
    public final TextView networkDetectionTitle;

    @NonNull
    public final TextView noAppFound;

    @NonNull
    public final ProgressBar retrieveApp;

    @NonNull
    public final TextView trackerPresence;

    @NonNull
    public final TextView trackerPresenceNb;

    @NonNull
    public final TextView trackerPresenceTitle;

    @NonNull
    public final TextView trackerUrl;

    /**
     * The local field count goes straight to the base class as the number of observable fields the
     * subclass tracks. The views are stored in the order the subclass passes them.
     */
    protected FragmentTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout applications, TextView codeDetection, TextView codeDetectionTitle,
            TextView description, TextView detectionRules, TextView name, TextView networkDetection,
            TextView networkDetectionTitle, TextView noAppFound, ProgressBar retrieveApp,
            TextView trackerPresence, TextView trackerPresenceNb, TextView trackerPresenceTitle,
            TextView trackerUrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applications = applications;
        this.codeDetection = codeDetection;
        this.codeDetectionTitle = codeDetectionTitle;
        this.description = description;
        this.detectionRules = detectionRules;
        this.name = name;
        this.networkDetection = networkDetection;
        this.networkDetectionTitle = networkDetectionTitle;
        this.noAppFound = noAppFound;
        this.retrieveApp = retrieveApp;
        this.trackerPresence = trackerPresence;
        this.trackerPresenceNb = trackerPresenceNb;
        this.trackerPresenceTitle = trackerPresenceTitle;
        this.trackerUrl = trackerUrl;
    }

    /**
     * Uses the default component. attachToRoot decides whether the inflated tree is added to root;
     * when it is false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTrackerBinding>inflateInternal(inflater, R.layout.fragment_tracker, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no layout parameters
     * from a container.
     */
    @NonNull
    public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentTrackerBinding>inflateInternal(inflater, R.layout.fragment_tracker, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    @NonNull
    public static FragmentTrackerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrackerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base helper's result, which only holds when view comes from
        // fragment_tracker.
        return (FragmentTrackerBinding)bind(component, view, R.layout.fragment_tracker);
    }
}
