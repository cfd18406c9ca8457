/*
 * Holds typed references to the views of the eu_consent_custom layout, so callers can reach them
 * without their own lookups. The static inflate methods build the view tree from that layout and
 * pass its root to bind. bind finds fifteen child views by ID, casts the root to ScrollView and
 * hands everything to the private constructor. A binding is therefore only produced with every
 * field set; if any ID is absent, bind throws instead of returning.
 */
package com.norvonix.apppermission.tracker.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvonix.apppermission.tracker.st.R;

/**
 * All view fields are final and assigned once in the constructor, so a binding always points at
 * one fixed hierarchy.
 */
public final class EuConsentCustomBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView eudialogImgAppicon;

  @NonNull
  public final TextView eudialogLblContinue;

  @NonNull
  public final TextView eudialogLblExit;

  @NonNull
  public final TextView eudialogLblIrrelevant;

  @NonNull
  public final TextView eudialogLblLearnmore;

  @NonNull
  public final TextView eudialogLblRemoveads;

  /**
   * The continue, exit, irrelevant and removeads labels each have a RelativeLayout with the same
   * suffix; learnmore has only its TextView.
   */
  @NonNull
  public final RelativeLayout eudialogRelContinue;

  @NonNull
  public final RelativeLayout eudialogRelExit;

  @NonNull
  public final RelativeLayout eudialogRelIrrelevant;

  @NonNull
  public final RelativeLayout eudialogRelRemoveads;

  @NonNull
  public final TextView eudialogTxtAppname;

  @NonNull
  public final TextView eudialogTxtAskcontinue;

  @NonNull
  public final TextView eudialogTxtCare;

  @NonNull
  public final TextView eudialogTxtDesc;

  @NonNull
  public final LinearLayout llEuConsent;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private EuConsentCustomBinding(@NonNull ScrollView rootView, @NonNull ImageView eudialogImgAppicon,
      @NonNull TextView eudialogLblContinue, @NonNull TextView eudialogLblExit,
      @NonNull TextView eudialogLblIrrelevant, @NonNull TextView eudialogLblLearnmore,
      @NonNull TextView eudialogLblRemoveads, @NonNull RelativeLayout eudialogRelContinue,
      @NonNull RelativeLayout eudialogRelExit, @NonNull RelativeLayout eudialogRelIrrelevant,
      @NonNull RelativeLayout eudialogRelRemoveads, @NonNull TextView eudialogTxtAppname,
      @NonNull TextView eudialogTxtAskcontinue, @NonNull TextView eudialogTxtCare,
      @NonNull TextView eudialogTxtDesc, @NonNull LinearLayout llEuConsent) {
    this.rootView = rootView;
    this.eudialogImgAppicon = eudialogImgAppicon;
    this.eudialogLblContinue = eudialogLblContinue;
    this.eudialogLblExit = eudialogLblExit;
    this.eudialogLblIrrelevant = eudialogLblIrrelevant;
    this.eudialogLblLearnmore = eudialogLblLearnmore;
    this.eudialogLblRemoveads = eudialogLblRemoveads;
    this.eudialogRelContinue = eudialogRelContinue;
    this.eudialogRelExit = eudialogRelExit;
    this.eudialogRelIrrelevant = eudialogRelIrrelevant;
    this.eudialogRelRemoveads = eudialogRelRemoveads;
    this.eudialogTxtAppname = eudialogTxtAppname;
    this.eudialogTxtAskcontinue = eudialogTxtAskcontinue;
    this.eudialogTxtCare = eudialogTxtCare;
    this.eudialogTxtDesc = eudialogTxtDesc;
    this.llEuConsent = llEuConsent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EuConsentCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_* attributes are not resolved, and the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EuConsentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false. Attaching happens by hand afterwards, so inflate
    // returns the layout root rather than the parent, and bind receives the ScrollView.
    View root = inflater.inflate(R.layout.eu_consent_custom, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite its annotation, or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EuConsentCustomBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed, so the
    // code after the block can name it. Control leaves the block normally only through the return
    // at its end.
    missingId: {
      id = R.id.eudialog_img_appicon;
      ImageView eudialogImgAppicon = rootView.findViewById(id);
      if (eudialogImgAppicon == null) {
        break missingId;
      }

      id = R.id.eudialog_lbl_continue;
      TextView eudialogLblContinue = rootView.findViewById(id);
      if (eudialogLblContinue == null) {
        break missingId;
      }

      id = R.id.eudialog_lbl_exit;
      TextView eudialogLblExit = rootView.findViewById(id);
      if (eudialogLblExit == null) {
        break missingId;
      }

      id = R.id.eudialog_lbl_irrelevant;
      TextView eudialogLblIrrelevant = rootView.findViewById(id);
      if (eudialogLblIrrelevant == null) {
        break missingId;
      }

      id = R.id.eudialog_lbl_learnmore;
      TextView eudialogLblLearnmore = rootView.findViewById(id);
      if (eudialogLblLearnmore == null) {
        break missingId;
      }

      id = R.id.eudialog_lbl_removeads;
      TextView eudialogLblRemoveads = rootView.findViewById(id);
      if (eudialogLblRemoveads == null) {
        break missingId;
      }

      id = R.id.eudialog_rel_continue;
      RelativeLayout eudialogRelContinue = rootView.findViewById(id);
      if (eudialogRelContinue == null) {
        break missingId;
      }

      id = R.id.eudialog_rel_exit;
      RelativeLayout eudialogRelExit = rootView.findViewById(id);
      if (eudialogRelExit == null) {
        break missingId;
      }

      id = R.id.eudialog_rel_irrelevant;
      RelativeLayout eudialogRelIrrelevant = rootView.findViewById(id);
      if (eudialogRelIrrelevant == null) {
        break missingId;
      }

      id = R.id.eudialog_rel_removeads;
      RelativeLayout eudialogRelRemoveads = rootView.findViewById(id);
      if (eudialogRelRemoveads == null) {
        break missingId;
      }

      id = R.id.eudialog_txt_appname;
      TextView eudialogTxtAppname = rootView.findViewById(id);
      if (eudialogTxtAppname == null) {
        break missingId;
      }

      id = R.id.eudialog_txt_askcontinue;
      TextView eudialogTxtAskcontinue = rootView.findViewById(id);
      if (eudialogTxtAskcontinue == null) {
        break missingId;
      }

      id = R.id.eudialog_txt_care;
      TextView eudialogTxtCare = rootView.findViewById(id);
      if (eudialogTxtCare == null) {
        break missingId;
      }

      id = R.id.eudialog_txt_desc;
      TextView eudialogTxtDesc = rootView.findViewById(id);
      if (eudialogTxtDesc == null) {
        break missingId;
      }

      id = R.id.ll_eu_consent;
      LinearLayout llEuConsent = rootView.findViewById(id);
      if (llEuConsent == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so every constructor argument is
      // non-null.
      return new EuConsentCustomBinding((ScrollView) rootView, eudialogImgAppicon, eudialogLblContinue,
          eudialogLblExit, eudialogLblIrrelevant, eudialogLblLearnmore, eudialogLblRemoveads,
          eudialogRelContinue, eudialogRelExit, eudialogRelIrrelevant, eudialogRelRemoveads,
          eudialogTxtAppname, eudialogTxtAskcontinue, eudialogTxtCare, eudialogTxtDesc,
          llEuConsent);
    }
    // getResourceName yields the package:type/entry form; for example, a missing description view
    // is reported as package:id/eudialog_txt_desc.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as NullPointerException, so callers catching other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
