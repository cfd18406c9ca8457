/*
 * Exposes the views of the fragment_report layout together with a bindable ReportViewModel
 * variable. Each inflate or bind overload reaches ViewDataBinding with the fixed fragment_report
 * layout ID. If no component is passed, the default component comes from DataBindingUtil. Callers
 * supply data through setReportInfo, whose body lives in the runtime subclass. getReportInfo
 * returns mReportInfo, which this class itself never assigns.
 */
package com.norvonix.apppermission.tracker.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonix.apppermission.tracker.st.R;
import com.norvonix.apppermission.tracker.st.ReportViewModel;

public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView analysed;

  @NonNull
  public final TextView codePermission;

  @NonNull
  public final TextView codeSignature;

  @NonNull
  public final TextView creator;

  @NonNull
  public final TextView creatorValue;

  @NonNull
  public final TextView installedVersion;

  @NonNull
  public final TextView installedVersionValue;

  /**
   * These two RelativeLayouts group the permission count and the tracker count respectively.
   */
  @NonNull
  public final RelativeLayout layAppPermissionNb;

  @NonNull
  public final RelativeLayout layAppTrackerNb;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView permissionExplanation;

  @NonNull
  public final TextView permissionExplanationDangerous;

  /**
   * Only the view reference is held here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView permissions;

  @NonNull
  public final TextView permissionsNb;

  @NonNull
  public final TextView permissionsNbList;

  @NonNull
  public final TextView permissionsTitle;

  @NonNull
  public final TextView permissionsTitleList;

  @NonNull
  public final TextView reportDate;

  @NonNull
  public final TextView reportVersion;

  @NonNull
  public final TextView reportVersionValue;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView trackerExplanation;

  @NonNull
  public final RecyclerView trackers;

  @NonNull
  public final TextView trackersNb;

  @NonNull
  public final TextView trackersNbList;

  @NonNull
  public final TextView trackersTitle;

  @NonNull
  public final TextView trackersTitleList;

  @Bindable
  protected ReportViewModel mReportInfo;

  /**
   * Parameters follow the same alphabetical order as the fields. Swapping two neighbouring views
   * of the same type would still compile but would bind the wrong widgets.
   */
  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView analysed, TextView codePermission, TextView codeSignature, TextView creator,
      TextView creatorValue, TextView installedVersion, TextView installedVersionValue,
      RelativeLayout layAppPermissionNb, RelativeLayout layAppTrackerNb, ImageView logo,
      TextView name, TextView permissionExplanation, TextView permissionExplanationDangerous,
      RecyclerView permissions, TextView permissionsNb, TextView permissionsNbList,
      TextView permissionsTitle, TextView permissionsTitleList, TextView reportDate,
      TextView reportVersion, TextView reportVersionValue, TextView source,
      TextView trackerExplanation, RecyclerView trackers, TextView trackersNb,
      TextView trackersNbList, TextView trackersTitle, TextView trackersTitleList) {
    // Everything except the 28 view references is delegated to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.analysed = analysed;
    this.codePermission = codePermission;
    this.codeSignature = codeSignature;
    this.creator = creator;
    this.creatorValue = creatorValue;
    this.installedVersion = installedVersion;
    this.installedVersionValue = installedVersionValue;
    this.layAppPermissionNb = layAppPermissionNb;
    this.layAppTrackerNb = layAppTrackerNb;
    this.logo = logo;
    this.name = name;
    this.permissionExplanation = permissionExplanation;
    this.permissionExplanationDangerous = permissionExplanationDangerous;
    this.permissions = permissions;
    this.permissionsNb = permissionsNb;
    this.permissionsNbList = permissionsNbList;
    this.permissionsTitle = permissionsTitle;
    this.permissionsTitleList = permissionsTitleList;
    this.reportDate = reportDate;
    this.reportVersion = reportVersion;
    this.reportVersionValue = reportVersionValue;
    this.source = source;
    this.trackerExplanation = trackerExplanation;
    this.trackers = trackers;
    this.trackersNb = trackersNb;
    this.trackersNbList = trackersNbList;
    this.trackersTitle = trackersTitle;
    this.trackersTitleList = trackersTitleList;
  }

  /**
   * Abstract, so the data-binding subclass provides the body; the annotation permits null.
   */
  public abstract void setReportInfo(@Nullable ReportViewModel reportInfo);

  @Nullable
  public ReportViewModel getReportInfo() {
    // Returns the model most recently stored by the subclass, or null if none has been stored.
    return mReportInfo;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_report and wraps it; when attachToRoot is true, root must be a real
    // container.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here gives the same unattached result as the one-argument form.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  public static FragmentReportBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. It must be the root of a fragment_report hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning a FragmentReportBinding for the fragment_report
    // layout ID.
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}
