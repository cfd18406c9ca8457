/*
 * Abstract data-binding base for the activity_detail_report layout, exposing its ad layout and
 * fragment container as final fields. Every inflate and bind overload funnels into
 * ViewDataBinding, which inflates the layout resource and builds the concrete binding; overloads
 * without a component supply DataBindingUtil's default one.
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

public abstract class ActivityDetailReportBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Called by the subclass, which passes the already resolved child views along with the binding
   * component, the root and the count of observed local fields.
   */
  protected ActivityDetailReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adLayout, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityDetailReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given, unlike the view-binding classes, which attach by hand.
    return ViewDataBinding.<ActivityDetailReportBinding>inflateInternal(inflater, R.layout.activity_detail_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailReportBinding>inflateInternal(inflater, R.layout.activity_detail_report, null, false, component);
  }

  public static ActivityDetailReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view and layout ID through ViewDataBinding and casts it
    // to this type.
    return (ActivityDetailReportBinding)bind(component, view, R.layout.activity_detail_report);
  }
}
