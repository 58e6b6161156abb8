/*
 * Gives typed access to the five child views of the dialog_media_progress layout and its
 * RelativeLayout root. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up each required child by id and builds the holder only if every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing id. The constructor is
 * private, so instances come only through bind, and every field is non-null and never reassigned.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.MediaProgressView;

public final class DialogMediaProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View ivDialogBackground;

  @NonNull
  public final MediaProgressView progressWheel;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressMessage;

  private DialogMediaProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull View ivDialogBackground, @NonNull MediaProgressView progressWheel,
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
  public static DialogMediaProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMediaProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root rather than the
    // parent, and bind needs that root; parent is still passed so the root gets layout params
    // suited to it, and any attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_media_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMediaProgressBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id just tried, so
    // the code after the block can name it; if both progress_wheel and tv_progress were absent,
    // progress_wheel would be reported because it is checked first.
    missingId: {
      id = R.id.iv_dialog_background;
      View ivDialogBackground = rootView.findViewById(id);
      if (ivDialogBackground == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      MediaProgressView progressWheel = rootView.findViewById(id);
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

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new DialogMediaProgressBinding((RelativeLayout) rootView, ivDialogBackground,
          progressWheel, rlProgress, tvProgress, tvProgressMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
