/*
 * Maps layout resource ids to the binding classes for eight layouts and translates between binding
 * tags, layout ids and property ids for the androidx data binding library. getDataBinder turns an
 * R.layout id into a local id 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the expected "layout/<name>_0" string, and only then constructs the matching
 * BindingImpl. getLayoutId runs the other way, from tag string to R.layout id, and
 * convertBrIdToString turns a numeric property id into its name. The lookup tables are static and
 * filled once in static initializers, so every instance shares them.
 */
package com.norvonix.apppermission.tracker.st;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvonix.apppermission.tracker.st.databinding.ActivityDetailReportBindingImpl;
import com.norvonix.apppermission.tracker.st.databinding.ActivityTrackerDetailBindingImpl;
import com.norvonix.apppermission.tracker.st.databinding.AppItemBindingImpl;
import com.norvonix.apppermission.tracker.st.databinding.FragmentAppListBindingImpl;
import com.norvonix.apppermission.tracker.st.databinding.FragmentReportBindingImpl;
import com.norvonix.apppermission.tracker.st.databinding.FragmentTrackerBindingImpl;
import com.norvonix.apppermission.tracker.st.databinding.PermissionItemBindingImpl;
import com.norvonix.apppermission.tracker.st.databinding.TrackerItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * uses 0 to mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYDETAILREPORT = 1;

  private static final int LAYOUT_ACTIVITYTRACKERDETAIL = 2;

  private static final int LAYOUT_APPITEM = 3;

  private static final int LAYOUT_FRAGMENTAPPLIST = 4;

  private static final int LAYOUT_FRAGMENTREPORT = 5;

  private static final int LAYOUT_FRAGMENTTRACKER = 6;

  private static final int LAYOUT_PERMISSIONITEM = 7;

  private static final int LAYOUT_TRACKERITEM = 8;

  /**
   * Keyed by R.layout id, with one entry per constant above, eight in all, matching its initial
   * capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_report, LAYOUT_ACTIVITYDETAILREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tracker_detail, LAYOUT_ACTIVITYTRACKERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item, LAYOUT_APPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_list, LAYOUT_FRAGMENTAPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracker, LAYOUT_FRAGMENTTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_item, LAYOUT_PERMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracker_item, LAYOUT_TRACKERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.app_item maps to 3, the switch picks LAYOUT_APPITEM, and a view tagged
    // "layout/app_item_0" yields an AppItemBindingImpl; any other tag on that view throws
    // IllegalArgumentException naming the layout and the tag received.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with RuntimeException before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDETAILREPORT: {
          // Calling equals on the literal compares a tag of any type without a cast; a non-String
          // tag simply fails the match.
          if ("layout/activity_detail_report_0".equals(tag)) {
            return new ActivityDetailReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKERDETAIL: {
          if ("layout/activity_tracker_detail_0".equals(tag)) {
            return new ActivityTrackerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tracker_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEM: {
          if ("layout/app_item_0".equals(tag)) {
            return new AppItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLIST: {
          if ("layout/fragment_app_list_0".equals(tag)) {
            return new FragmentAppListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new FragmentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKER: {
          if ("layout/fragment_tracker_0".equals(tag)) {
            return new FragmentTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONITEM: {
          if ("layout/permission_item_0".equals(tag)) {
            return new PermissionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKERITEM: {
          if ("layout/tracker_item_0".equals(tag)) {
            return new TrackerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tracker_item is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids missing from the lookup fall through to null rather than an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when it
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout whose first view is tagged the method still
      // returns null; it can only end in null or the missing-tag exception.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag and a tag missing from InnerLayoutIdLookup both yield 0; the HashMap returns null
    // for an unknown key, which is unboxed only after the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 16, so callers can receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added, the base-adapters mapper from the data
    // binding library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Property names indexed by id 0 to 16, with 0 mapped to "_all"; the initial capacity 17
     * equals the number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "creatorVisibility");
      sKeys.put(2, "hasPermissionDangerous");
      sKeys.put(3, "installedVersion");
      sKeys.put(4, "logo");
      sKeys.put(5, "name");
      sKeys.put(6, "permissionColor");
      sKeys.put(7, "permissionNumberStr");
      sKeys.put(8, "permissionVisibility");
      sKeys.put(9, "reportInfo");
      sKeys.put(10, "reportVersion");
      sKeys.put(11, "reportVersionVisibility");
      sKeys.put(12, "reportVisibility");
      sKeys.put(13, "source");
      sKeys.put(14, "trackerColor");
      sKeys.put(15, "trackerNumberStr");
      sKeys.put(16, "trackerVisibility");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each tag string that getDataBinder accepts maps back to its R.layout id, eight entries in
     * all, so this is the inverse of the tag checks there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_detail_report_0", com.norvonix.apppermission.tracker.st.R.layout.activity_detail_report);
      sKeys.put("layout/activity_tracker_detail_0", com.norvonix.apppermission.tracker.st.R.layout.activity_tracker_detail);
      sKeys.put("layout/app_item_0", com.norvonix.apppermission.tracker.st.R.layout.app_item);
      sKeys.put("layout/fragment_app_list_0", com.norvonix.apppermission.tracker.st.R.layout.fragment_app_list);
      sKeys.put("layout/fragment_report_0", com.norvonix.apppermission.tracker.st.R.layout.fragment_report);
      sKeys.put("layout/fragment_tracker_0", com.norvonix.apppermission.tracker.st.R.layout.fragment_tracker);
      sKeys.put("layout/permission_item_0", com.norvonix.apppermission.tracker.st.R.layout.permission_item);
      sKeys.put("layout/tracker_item_0", com.norvonix.apppermission.tracker.st.R.layout.tracker_item);
    }
  }
}
