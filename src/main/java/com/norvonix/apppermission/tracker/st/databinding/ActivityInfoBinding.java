/*
 * Holds typed references to the views of the activity_info layout, so callers use fields instead
 * of repeated id lookups. Both inflate overloads turn the layout into a view tree and pass its
 * root to bind. Callers can also call bind directly on a tree inflated elsewhere. bind looks up
 * each required child by id and only then calls the private constructor. The root must be a
 * RelativeLayout and every listed id must be found, otherwise bind throws before any instance
 * exists, so a returned binding never holds a null view.
 */
package com.norvonix.apppermission.tracker.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvonix.apppermission.tracker.st.R;

/**
 * All fields are final and set once in the constructor, so an instance stays tied to the one view
 * tree it was built from.
 */
public final class ActivityInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as RelativeLayout because bind casts the
   * supplied root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The start screen's binding uses the same ad_layout id, but each binding searches only inside
   * its own tree, so the two never pick up each other's view.
   */
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final TextView infoLblHeader;

  @NonNull
  public final RelativeLayout infoRelHeader;

  @NonNull
  public final TextView settingLblAdFree;

  @NonNull
  public final TextView settingLblLicense;

  @NonNull
  public final TextView settingLblPrivacy;

  @NonNull
  public final TextView settingLblRateUs;

  @NonNull
  public final TextView settingLblShareApp;

  @NonNull
  public final TextView settingLblUserConsent;

  @NonNull
  public final TextView settingLblVersion;

  @NonNull
  public final RelativeLayout settingMainLayout;

  @NonNull
  public final RelativeLayout settingOtherLayout;

  @NonNull
  public final RelativeLayout settingRelAdFree;

  @NonNull
  public final RelativeLayout settingRelLicense;

  @NonNull
  public final RelativeLayout settingRelPrivacy;

  @NonNull
  public final RelativeLayout settingRelRateUs;

  @NonNull
  public final RelativeLayout settingRelShareApp;

  @NonNull
  public final RelativeLayout settingRelUserConsent;

  @NonNull
  public final RelativeLayout settingRelVersion;

  @NonNull
  public final TextView settingTxtVersion;

  /**
   * These six are typed as plain View, so bind accepts any view class under these ids, and callers
   * get only the base View API unless they cast.
   */
  @NonNull
  public final View settingView0;

  @NonNull
  public final View settingView1;

  @NonNull
  public final View settingView3;

  @NonNull
  public final View settingView4;

  @NonNull
  public final View settingView5;

  @NonNull
  public final View settingView6;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the parameters follow the same order as the lookups in bind.
   */
  private ActivityInfoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adLayout,
      @NonNull FrameLayout flAdplaceholder, @NonNull TextView infoLblHeader,
      @NonNull RelativeLayout infoRelHeader, @NonNull TextView settingLblAdFree,
      @NonNull TextView settingLblLicense, @NonNull TextView settingLblPrivacy,
      @NonNull TextView settingLblRateUs, @NonNull TextView settingLblShareApp,
      @NonNull TextView settingLblUserConsent, @NonNull TextView settingLblVersion,
      @NonNull RelativeLayout settingMainLayout, @NonNull RelativeLayout settingOtherLayout,
      @NonNull RelativeLayout settingRelAdFree, @NonNull RelativeLayout settingRelLicense,
      @NonNull RelativeLayout settingRelPrivacy, @NonNull RelativeLayout settingRelRateUs,
      @NonNull RelativeLayout settingRelShareApp, @NonNull RelativeLayout settingRelUserConsent,
      @NonNull RelativeLayout settingRelVersion, @NonNull TextView settingTxtVersion,
      @NonNull View settingView0, @NonNull View settingView1, @NonNull View settingView3,
      @NonNull View settingView4, @NonNull View settingView5, @NonNull View settingView6) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.flAdplaceholder = flAdplaceholder;
    this.infoLblHeader = infoLblHeader;
    this.infoRelHeader = infoRelHeader;
    this.settingLblAdFree = settingLblAdFree;
    this.settingLblLicense = settingLblLicense;
    this.settingLblPrivacy = settingLblPrivacy;
    this.settingLblRateUs = settingLblRateUs;
    this.settingLblShareApp = settingLblShareApp;
    this.settingLblUserConsent = settingLblUserConsent;
    this.settingLblVersion = settingLblVersion;
    this.settingMainLayout = settingMainLayout;
    this.settingOtherLayout = settingOtherLayout;
    this.settingRelAdFree = settingRelAdFree;
    this.settingRelLicense = settingRelLicense;
    this.settingRelPrivacy = settingRelPrivacy;
    this.settingRelRateUs = settingRelRateUs;
    this.settingRelShareApp = settingRelShareApp;
    this.settingRelUserConsent = settingRelUserConsent;
    this.settingRelVersion = settingRelVersion;
    this.settingTxtVersion = settingTxtVersion;
    this.settingView0 = settingView0;
    this.settingView1 = settingView1;
    this.settingView3 = settingView3;
    this.settingView4 = settingView4;
    this.settingView5 = settingView5;
    this.settingView6 = settingView6;
  }

  /**
   * Returns exactly the view that was handed to bind, the top of the tree to put on screen; the
   * RelativeLayout return type spares callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container-specific layout params and is attached to nothing;
   * the caller decides where it goes.
   */
  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only lets the inflater build layout params for that container, and attaching
   * happens separately. If attachToParent is true, parent must not be null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true the inflater returns the parent instead of the
    // layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    // Adding after inflation ends in the same tree as attaching during inflation, while root still
    // refers to the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all of its descendants, so the ids may sit at any depth.
   * Calling bind again on the same tree builds a new binding that holds the same view objects.
   */
  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read which lookup failed.
    int id;
    // Each step stores its id before the lookup and breaks out on null. Leaving the block
    // therefore means id holds the first missing view's id, and no later id is checked.
    missingId: {
      id = R.id.ad_layout;
      RelativeLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = rootView.findViewById(id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.info_lbl_header;
      TextView infoLblHeader = rootView.findViewById(id);
      if (infoLblHeader == null) {
        break missingId;
      }

      id = R.id.info_rel_header;
      RelativeLayout infoRelHeader = rootView.findViewById(id);
      if (infoRelHeader == null) {
        break missingId;
      }

      id = R.id.setting_lbl_ad_free;
      TextView settingLblAdFree = rootView.findViewById(id);
      if (settingLblAdFree == null) {
        break missingId;
      }

      id = R.id.setting_lbl_license;
      TextView settingLblLicense = rootView.findViewById(id);
      if (settingLblLicense == null) {
        break missingId;
      }

      id = R.id.setting_lbl_privacy;
      TextView settingLblPrivacy = rootView.findViewById(id);
      if (settingLblPrivacy == null) {
        break missingId;
      }

      id = R.id.setting_lbl_rate_us;
      TextView settingLblRateUs = rootView.findViewById(id);
      if (settingLblRateUs == null) {
        break missingId;
      }

      id = R.id.setting_lbl_share_app;
      TextView settingLblShareApp = rootView.findViewById(id);
      if (settingLblShareApp == null) {
        break missingId;
      }

      id = R.id.setting_lbl_user_consent;
      TextView settingLblUserConsent = rootView.findViewById(id);
      if (settingLblUserConsent == null) {
        break missingId;
      }

      id = R.id.setting_lbl_version;
      TextView settingLblVersion = rootView.findViewById(id);
      if (settingLblVersion == null) {
        break missingId;
      }

      id = R.id.setting_main_layout;
      RelativeLayout settingMainLayout = rootView.findViewById(id);
      if (settingMainLayout == null) {
        break missingId;
      }

      id = R.id.setting_other_layout;
      RelativeLayout settingOtherLayout = rootView.findViewById(id);
      if (settingOtherLayout == null) {
        break missingId;
      }

      id = R.id.setting_rel_ad_free;
      RelativeLayout settingRelAdFree = rootView.findViewById(id);
      if (settingRelAdFree == null) {
        break missingId;
      }

      id = R.id.setting_rel_license;
      RelativeLayout settingRelLicense = rootView.findViewById(id);
      if (settingRelLicense == null) {
        break missingId;
      }

      id = R.id.setting_rel_privacy;
      RelativeLayout settingRelPrivacy = rootView.findViewById(id);
      if (settingRelPrivacy == null) {
        break missingId;
      }

      id = R.id.setting_rel_rate_us;
      RelativeLayout settingRelRateUs = rootView.findViewById(id);
      if (settingRelRateUs == null) {
        break missingId;
      }

      id = R.id.setting_rel_share_app;
      RelativeLayout settingRelShareApp = rootView.findViewById(id);
      if (settingRelShareApp == null) {
        break missingId;
      }

      id = R.id.setting_rel_user_consent;
      RelativeLayout settingRelUserConsent = rootView.findViewById(id);
      if (settingRelUserConsent == null) {
        break missingId;
      }

      id = R.id.setting_rel_version;
      RelativeLayout settingRelVersion = rootView.findViewById(id);
      if (settingRelVersion == null) {
        break missingId;
      }

      id = R.id.setting_txt_version;
      TextView settingTxtVersion = rootView.findViewById(id);
      if (settingTxtVersion == null) {
        break missingId;
      }

      id = R.id.setting_view_0;
      View settingView0 = rootView.findViewById(id);
      if (settingView0 == null) {
        break missingId;
      }

      id = R.id.setting_view_1;
      View settingView1 = rootView.findViewById(id);
      if (settingView1 == null) {
        break missingId;
      }

      id = R.id.setting_view_3;
      View settingView3 = rootView.findViewById(id);
      if (settingView3 == null) {
        break missingId;
      }

      id = R.id.setting_view_4;
      View settingView4 = rootView.findViewById(id);
      if (settingView4 == null) {
        break missingId;
      }

      id = R.id.setting_view_5;
      View settingView5 = rootView.findViewById(id);
      if (settingView5 == null) {
        break missingId;
      }

      id = R.id.setting_view_6;
      View settingView6 = rootView.findViewById(id);
      if (settingView6 == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view. The cast still throws ClassCastException if
      // the root is not a RelativeLayout, even when every child exists.
      return new ActivityInfoBinding((RelativeLayout) rootView, adLayout, flAdplaceholder,
          infoLblHeader, infoRelHeader, settingLblAdFree, settingLblLicense, settingLblPrivacy,
          settingLblRateUs, settingLblShareApp, settingLblUserConsent, settingLblVersion,
          settingMainLayout, settingOtherLayout, settingRelAdFree, settingRelLicense,
          settingRelPrivacy, settingRelRateUs, settingRelShareApp, settingRelUserConsent,
          settingRelVersion, settingTxtVersion, settingView0, settingView1, settingView3,
          settingView4, settingView5, settingView6);
    }
    // Converts the numeric id into its readable resource name for the message. For example, a tree
    // without setting_lbl_license stops at that lookup, and the name ends in
    // id/setting_lbl_license.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a layout that does not match this binding, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
