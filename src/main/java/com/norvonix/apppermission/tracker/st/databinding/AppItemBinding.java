/*
 * Holds typed references to the views of the app_item layout and offers static factories that
 * produce them through the data binding runtime. inflate builds a fresh view tree from
 * R.layout.app_item, while bind wraps a view already inflated from that layout. Both return an
 * AppItemBinding whose concrete subtype the runtime picks for that layout ID. Each view field is
 * final and set once in the constructor, so a binding stays tied to the tree it was made from.
 */
package com.norvonix.apppermission.tracker.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.apppermission.tracker.st.R;

/**
 * Abstract so the runtime can supply the subtype that finds the views and runs the bind step.
 */
public abstract class AppItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView analysed;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appPermission;

  @NonNull
  public final TextView appPermissionNb;

  @NonNull
  public final TextView appTracker;

  @NonNull
  public final TextView appTrackerNb;

  @NonNull
  public final RelativeLayout baseInfo;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout layAppPermissionNb;

  @NonNull
  public final RelativeLayout layAppTrackerNb;

  @NonNull
  public final LinearLayout layoutInfos;

  @NonNull
  public final TextView otherVersion;

  @NonNull
  public final TextView source;

  /**
   * Subclasses pass in the views they have already located; _localFieldCount tells the base class
   * how many observable fields it must watch.
   */
  protected AppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView analysed, ImageView appLogo, TextView appName, TextView appPermission,
      TextView appPermissionNb, TextView appTracker, TextView appTrackerNb,
      RelativeLayout baseInfo, View divider, RelativeLayout layAppPermissionNb,
      RelativeLayout layAppTrackerNb, LinearLayout layoutInfos, TextView otherVersion,
      TextView source) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysed = analysed;
    this.appLogo = appLogo;
    this.appName = appName;
    this.appPermission = appPermission;
    this.appPermissionNb = appPermissionNb;
    this.appTracker = appTracker;
    this.appTrackerNb = appTrackerNb;
    this.baseInfo = baseInfo;
    this.divider = divider;
    this.layAppPermissionNb = layAppPermissionNb;
    this.layAppTrackerNb = layAppTrackerNb;
    this.layoutInfos = layoutInfos;
    this.otherVersion = otherVersion;
    this.source = source;
  }

  @NonNull
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil so callers need not supply one; the
    // four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.app_item with root as parent, attaches only when
    // attachToRoot is true, and returns the binding made for the new tree.
    return ViewDataBinding.<AppItemBinding>inflateInternal(inflater, R.layout.app_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attach false, the returned root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<AppItemBinding>inflateInternal(inflater, R.layout.app_item, null, false, component);
  }

  public static AppItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.app_item, since the base bind method
    // looks the binding up by that layout ID.
    return (AppItemBinding)bind(component, view, R.layout.app_item);
  }
}
