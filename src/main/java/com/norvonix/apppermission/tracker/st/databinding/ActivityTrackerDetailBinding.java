/*
 * Declares the typed view fields for activity_tracker_detail on top of ViewDataBinding, leaving
 * the view mapping to a concrete subclass. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding's inflateInternal or bind, which create the concrete binding for
 * that layout.
 */
package com.norvonix.apppermission.tracker.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.apppermission.tracker.st.R;

public abstract class ActivityTrackerDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks through onFieldChange;
   * the subclass shown passes 0.
   */
  protected ActivityTrackerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adLayout, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityTrackerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrackerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the attach decision are both left to inflateInternal, which returns the
    // binding rather than the view.
    return ViewDataBinding.<ActivityTrackerDetailBinding>inflateInternal(inflater, R.layout.activity_tracker_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrackerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityTrackerDetailBinding>inflateInternal(inflater, R.layout.activity_tracker_detail, null, false, component);
  }

  public static ActivityTrackerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrackerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast; it is tied to this layout id.
    return (ActivityTrackerDetailBinding)bind(component, view, R.layout.activity_tracker_detail);
  }
}
