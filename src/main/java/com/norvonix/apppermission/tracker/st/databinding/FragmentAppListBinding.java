/*
 * Gives typed access to the RecyclerView in the fragment_app_list layout through the data-binding
 * runtime. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fixed fragment_app_list layout ID. The non-deprecated overloads
 * supply DataBindingUtil's default component. The class is abstract, so instances come from the
 * runtime, whose subclass passes the found RecyclerView to the protected constructor.
 */
package com.norvonix.apppermission.tracker.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonix.apppermission.tracker.st.R;

public abstract class FragmentAppListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appList;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; this constructor
   * only stores appList.
   */
  protected FragmentAppListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appList = appList;
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last registered with DataBindingUtil, and it is null
    // if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppListBinding>inflateInternal(inflater, R.layout.fragment_app_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppListBinding>inflateInternal(inflater, R.layout.fragment_app_list, null, false, component);
  }

  public static FragmentAppListBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_app_list hierarchy, because the layout ID passed on
    // is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentAppListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning a FragmentAppListBinding for this layout ID.
    return (FragmentAppListBinding)bind(component, view, R.layout.fragment_app_list);
  }
}
