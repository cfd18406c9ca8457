/*
 * Holds the six views of one permission row layout and the static ways to create or attach to
 * them. Every inflate and bind overload funnels into the ViewDataBinding helpers with
 * R.layout.permission_item, and a subclass supplies the views through the protected constructor.
 */
package com.norvonix.apppermission.tracker.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.apppermission.tracker.st.R;

public abstract class PermissionItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView arrow;

    @NonNull
    public final ImageView dangerous;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final TextView permissionDescription;

    @NonNull
    public final TextView permissionName;

    @NonNull
    public final TextView permissionShort;

    /**
     * Stores the views in the order the subclass passes them. The local field count goes to the
     * base class as the number of observables the subclass tracks.
     */
    protected PermissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView arrow, ImageView dangerous, LinearLayout mainLayout,
            TextView permissionDescription, TextView permissionName, TextView permissionShort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.dangerous = dangerous;
        this.mainLayout = mainLayout;
        this.permissionDescription = permissionDescription;
        this.permissionName = permissionName;
        this.permissionShort = permissionShort;
    }

    /**
     * Uses the default component. root supplies layout parameters and, when attachToRoot is true,
     * also receives the row.
     */
    @NonNull
    public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PermissionItemBinding>inflateInternal(inflater, R.layout.permission_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the row carries no container layout
     * parameters.
     */
    @NonNull
    public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PermissionItemBinding>inflateInternal(inflater, R.layout.permission_item, null, false, component);
    }

    /**
     * Wraps a row view that is already inflated, using the default component.
     */
    @NonNull
    public static PermissionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PermissionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PermissionItemBinding)bind(component, view, R.layout.permission_item);
    }
}
