/*
 * Gives typed access to the twelve named views of the dialog_exit layout: buttons, header and
 * message text, nested RelativeLayouts, an ad placeholder FrameLayout and a Lottie animation view.
 * inflate builds the tree and passes its root to bind, which looks each view up by ID. Either
 * every view is found and the binding is built, or bind throws and names the first ID it could not
 * find. All fields are final, so a binding stays tied to the tree it was made from.
 */
package com.norvonix.apppermission.tracker.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norvonix.apppermission.tracker.st.R;

public final class DialogExitBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; each other field is a view that bind found
   * from here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogConformBtnNo;

  @NonNull
  public final Button dialogConformBtnYes;

  @NonNull
  public final RelativeLayout dialogConformButtonLayout;

  @NonNull
  public final RelativeLayout dialogConformHeaderLayout;

  @NonNull
  public final RelativeLayout dialogConformMainLayout;

  @NonNull
  public final RelativeLayout dialogConformMessageLayout;

  @NonNull
  public final TextView dialogConformTxtHeader;

  @NonNull
  public final TextView dialogConformTxtMessage;

  @NonNull
  public final Button dialogRateBtnYes;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LottieAnimationView progressLottie;

  @NonNull
  public final RelativeLayout relNativeAdlayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private DialogExitBinding(@NonNull RelativeLayout rootView, @NonNull Button dialogConformBtnNo,
      @NonNull Button dialogConformBtnYes, @NonNull RelativeLayout dialogConformButtonLayout,
      @NonNull RelativeLayout dialogConformHeaderLayout,
      @NonNull RelativeLayout dialogConformMainLayout,
      @NonNull RelativeLayout dialogConformMessageLayout, @NonNull TextView dialogConformTxtHeader,
      @NonNull TextView dialogConformTxtMessage, @NonNull Button dialogRateBtnYes,
      @NonNull FrameLayout flAdplaceholder, @NonNull LottieAnimationView progressLottie,
      @NonNull RelativeLayout relNativeAdlayout) {
    this.rootView = rootView;
    this.dialogConformBtnNo = dialogConformBtnNo;
    this.dialogConformBtnYes = dialogConformBtnYes;
    this.dialogConformButtonLayout = dialogConformButtonLayout;
    this.dialogConformHeaderLayout = dialogConformHeaderLayout;
    this.dialogConformMainLayout = dialogConformMainLayout;
    this.dialogConformMessageLayout = dialogConformMessageLayout;
    this.dialogConformTxtHeader = dialogConformTxtHeader;
    this.dialogConformTxtMessage = dialogConformTxtMessage;
    this.dialogRateBtnYes = dialogRateBtnYes;
    this.flAdplaceholder = flAdplaceholder;
    this.progressLottie = progressLottie;
    this.relNativeAdlayout = relNativeAdlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the layout's own root
    // rather than parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root as the view handed to bind; on this path parent must not
      // be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block sends every failed lookup to one error path; id always holds the ID tried
    // last, so the message names the view that was not found.
    missingId: {
      id = R.id.dialog_conform_btn_no;
      // findViewById checks rootView itself and its descendants and returns null when nothing
      // matches.
      Button dialogConformBtnNo = rootView.findViewById(id);
      if (dialogConformBtnNo == null) {
        break missingId;
      }

      id = R.id.dialog_conform_btn_yes;
      Button dialogConformBtnYes = rootView.findViewById(id);
      if (dialogConformBtnYes == null) {
        break missingId;
      }

      // For example, if both buttons exist but dialog_conform_button_layout does not, id holds
      // that ID at the break and the error names it.
      id = R.id.dialog_conform_button_layout;
      RelativeLayout dialogConformButtonLayout = rootView.findViewById(id);
      if (dialogConformButtonLayout == null) {
        break missingId;
      }

      id = R.id.dialog_conform_header_layout;
      RelativeLayout dialogConformHeaderLayout = rootView.findViewById(id);
      if (dialogConformHeaderLayout == null) {
        break missingId;
      }

      id = R.id.dialog_conform_main_layout;
      RelativeLayout dialogConformMainLayout = rootView.findViewById(id);
      if (dialogConformMainLayout == null) {
        break missingId;
      }

      id = R.id.dialog_conform_message_layout;
      RelativeLayout dialogConformMessageLayout = rootView.findViewById(id);
      if (dialogConformMessageLayout == null) {
        break missingId;
      }

      id = R.id.dialog_conform_txt_header;
      TextView dialogConformTxtHeader = rootView.findViewById(id);
      if (dialogConformTxtHeader == null) {
        break missingId;
      }

      id = R.id.dialog_conform_txt_message;
      TextView dialogConformTxtMessage = rootView.findViewById(id);
      if (dialogConformTxtMessage == null) {
        break missingId;
      }

      id = R.id.dialog_rate_btn_yes;
      Button dialogRateBtnYes = rootView.findViewById(id);
      if (dialogRateBtnYes == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = rootView.findViewById(id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.progress_lottie;
      LottieAnimationView progressLottie = rootView.findViewById(id);
      if (progressLottie == null) {
        break missingId;
      }

      id = R.id.rel_native_adlayout;
      RelativeLayout relNativeAdlayout = rootView.findViewById(id);
      if (relNativeAdlayout == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogExitBinding((RelativeLayout) rootView, dialogConformBtnNo,
          dialogConformBtnYes, dialogConformButtonLayout, dialogConformHeaderLayout,
          dialogConformMainLayout, dialogConformMessageLayout, dialogConformTxtHeader,
          dialogConformTxtMessage, dialogRateBtnYes, flAdplaceholder, progressLottie,
          relNativeAdlayout);
    }
    // getResourceName gives the full package:type/entry name and throws
    // Resources.NotFoundException for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
