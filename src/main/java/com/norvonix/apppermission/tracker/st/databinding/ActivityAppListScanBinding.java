/*
 * Typed holder for the views of the activity_app_list_scan layout: inflate builds the layout and
 * passes its root to bind, which finds each required child by ID and stores it in a final field.
 * The constructor is private, so instances come only from bind, and a missing child stops
 * construction with a NullPointerException naming that ID.
 */
package com.norvonix.apppermission.tracker.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norvonix.apppermission.tracker.st.R;

public final class ActivityAppListScanBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to RelativeLayout, and returned by getRoot rather than exposed as a
   * public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RelativeLayout layAppList;

  @NonNull
  public final LinearLayout layProgress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LottieAnimationView progressLottie;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusProgress;

  private ActivityAppListScanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull EditText editText,
      @NonNull RelativeLayout layAppList, @NonNull LinearLayout layProgress,
      @NonNull ProgressBar progress, @NonNull LottieAnimationView progressLottie,
      @NonNull RecyclerView recyclerView, @NonNull TextView statusProgress) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.editText = editText;
    this.layAppList = layAppList;
    this.layProgress = layProgress;
    this.progress = progress;
    this.progressLottie = progressLottie;
    this.recyclerView = recyclerView;
    this.statusProgress = statusProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityAppListScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppListScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view itself, so bind
    // always receives the layout root rather than the parent; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_app_list_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppListScanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: any failed lookup breaks out with id still holding the ID that failed, so the
    // code after the block knows which view to report; reaching the return means all eight were
    // found.
    missingId: {
      id = R.id.ad_layout;
      RelativeLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.lay_app_list;
      RelativeLayout layAppList = rootView.findViewById(id);
      if (layAppList == null) {
        break missingId;
      }

      id = R.id.lay_progress;
      LinearLayout layProgress = rootView.findViewById(id);
      if (layProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_lottie;
      LottieAnimationView progressLottie = rootView.findViewById(id);
      if (progressLottie == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_progress;
      TextView statusProgress = rootView.findViewById(id);
      if (statusProgress == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityAppListScanBinding((RelativeLayout) rootView, adLayout, editText,
          layAppList, layProgress, progress, progressLottie, recyclerView, statusProgress);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
