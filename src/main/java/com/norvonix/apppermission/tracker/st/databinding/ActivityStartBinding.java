/*
 * Gives typed access to the activity_start layout, whose root must be a RelativeLayout holding
 * seven required children. Callers inflate through either inflate overload, or call bind on an
 * existing tree. bind checks the ids one after another and constructs the binding only once all
 * seven are found. Otherwise it throws a NullPointerException that names the first id it could not
 * find.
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
import androidx.viewbinding.ViewBinding;

import com.norvonix.apppermission.tracker.st.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same ad_layout id as the info screen's binding; the lookup is scoped to this tree, so
   * each screen gets its own view.
   */
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final ImageView imgAdFree;

  @NonNull
  public final LinearLayout layInfo;

  @NonNull
  public final LinearLayout layScan;

  @NonNull
  public final RelativeLayout layTitle;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  /**
   * Private: the only caller is bind, after every argument has been checked for null.
   */
  private ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adLayout,
      @NonNull ImageView imgAdFree, @NonNull LinearLayout layInfo, @NonNull LinearLayout layScan,
      @NonNull RelativeLayout layTitle, @NonNull TextView txtTitle1, @NonNull TextView txtTitle2) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.imgAdFree = imgAdFree;
    this.layInfo = layInfo;
    this.layScan = layScan;
    this.layTitle = layTitle;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so root is the layout's top view; attaching, if requested, is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if lay_scan is absent, ad_layout, img_ad_free and lay_info are found first. The
   * block is then left with id set to lay_scan, so lay_title and the two title ids are never
   * looked up, and the exception names lay_scan.
   */
  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_layout;
      RelativeLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.img_ad_free;
      ImageView imgAdFree = rootView.findViewById(id);
      if (imgAdFree == null) {
        break missingId;
      }

      id = R.id.lay_info;
      LinearLayout layInfo = rootView.findViewById(id);
      if (layInfo == null) {
        break missingId;
      }

      id = R.id.lay_scan;
      LinearLayout layScan = rootView.findViewById(id);
      if (layScan == null) {
        break missingId;
      }

      id = R.id.lay_title;
      RelativeLayout layTitle = rootView.findViewById(id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.txt_title1;
      TextView txtTitle1 = rootView.findViewById(id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_title2;
      TextView txtTitle2 = rootView.findViewById(id);
      if (txtTitle2 == null) {
        break missingId;
      }

      // The root cast happens only after all lookups, so a wrong root type surfaces as
      // ClassCastException rather than a missing-id message.
      return new ActivityStartBinding((RelativeLayout) rootView, adLayout, imgAdFree, layInfo,
          layScan, layTitle, txtTitle1, txtTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
