/*
 * Binds the dialog_upload_pregress layout, exposing its background view, ProgressWheel, progress
 * container and two text views as typed fields. Both inflate overloads funnel into bind, which is
 * also the entry point for a view inflated elsewhere. bind checks the five children in a fixed
 * order and throws on the first missing one, so any instance that comes back has every field set;
 * the holder keeps no other state.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.ProgressWheel;

public final class DialogUploadPregressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View ivDialogBackground;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressMessage;

  private DialogUploadPregressBinding(@NonNull RelativeLayout rootView,
      @NonNull View ivDialogBackground, @NonNull ProgressWheel progressWheel,
      @NonNull RelativeLayout rlProgress, @NonNull TextView tvProgress,
      @NonNull TextView tvProgressMessage) {
    this.rootView = rootView;
    this.ivDialogBackground = ivDialogBackground;
    this.progressWheel = progressWheel;
    this.rlProgress = rlProgress;
    this.tvProgress = tvProgress;
    this.tvProgressMessage = tvProgressMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadPregressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadPregressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root, which bind needs; the parent is still
    // used for layout params, and the manual addView afterwards needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_upload_pregress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadPregressBinding bind(@NonNull View rootView) {
    // Looks up each child; the first missing one is reported by its resource name.
    int id;
    // Lookup order decides the error: if both progress_wheel and tv_progress are absent, id still
    // holds progress_wheel when the block is left, so only that name reaches the message.
    missingId: {
      id = R.id.iv_dialog_background;
      View ivDialogBackground = rootView.findViewById(id);
      if (ivDialogBackground == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressWheel progressWheel = rootView.findViewById(id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = rootView.findViewById(id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_message;
      TextView tvProgressMessage = rootView.findViewById(id);
      if (tvProgressMessage == null) {
        break missingId;
      }

      return new DialogUploadPregressBinding((RelativeLayout) rootView, ivDialogBackground,
          progressWheel, rlProgress, tvProgress, tvProgressMessage);
    }
    // id is only read here after a break, so it always holds the ID of the child whose lookup just
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
