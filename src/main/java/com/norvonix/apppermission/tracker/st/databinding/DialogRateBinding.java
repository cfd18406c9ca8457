/*
 * Binds the dialog_rate layout: a RelativeLayout root with yes and no buttons, header and message
 * text, and four RelativeLayouts. It uses the same IDs and field names as the first eight views of
 * DialogExitBinding but is a separate type, so each layout keeps its own binding class. inflate
 * creates the tree and bind resolves the eight views in order, throwing with the resource name of
 * the first one it cannot find. All fields are final and set only through bind.
 */
package com.norvonix.apppermission.tracker.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvonix.apppermission.tracker.st.R;

public final class DialogRateBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to RelativeLayout.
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

  /**
   * Private, so every instance comes from bind with all eight views present.
   */
  private DialogRateBinding(@NonNull RelativeLayout rootView, @NonNull Button dialogConformBtnNo,
      @NonNull Button dialogConformBtnYes, @NonNull RelativeLayout dialogConformButtonLayout,
      @NonNull RelativeLayout dialogConformHeaderLayout,
      @NonNull RelativeLayout dialogConformMainLayout,
      @NonNull RelativeLayout dialogConformMessageLayout, @NonNull TextView dialogConformTxtHeader,
      @NonNull TextView dialogConformTxtMessage) {
    this.rootView = rootView;
    this.dialogConformBtnNo = dialogConformBtnNo;
    this.dialogConformBtnYes = dialogConformBtnYes;
    this.dialogConformButtonLayout = dialogConformButtonLayout;
    this.dialogConformHeaderLayout = dialogConformHeaderLayout;
    this.dialogConformMainLayout = dialogConformMainLayout;
    this.dialogConformMessageLayout = dialogConformMessageLayout;
    this.dialogConformTxtHeader = dialogConformTxtHeader;
    this.dialogConformTxtMessage = dialogConformTxtMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, which bind requires; attaching is done just
    // below.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      // Runs only when asked, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order and stop at the first null; id keeps the ID of the failed lookup
    // for the message below.
    missingId: {
      // These IDs are the ones DialogExitBinding also requires, so a tree that satisfies its bind
      // also has all eight views found here.
      id = R.id.dialog_conform_btn_no;
      Button dialogConformBtnNo = rootView.findViewById(id);
      if (dialogConformBtnNo == null) {
        break missingId;
      }

      id = R.id.dialog_conform_btn_yes;
      Button dialogConformBtnYes = rootView.findViewById(id);
      if (dialogConformBtnYes == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogRateBinding((RelativeLayout) rootView, dialogConformBtnNo, dialogConformBtnYes,
          dialogConformButtonLayout, dialogConformHeaderLayout, dialogConformMainLayout,
          dialogConformMessageLayout, dialogConformTxtHeader, dialogConformTxtMessage);
    }
    // Turns the int ID into its full resource name, one ending in id/dialog_conform_txt_message
    // for example, for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
