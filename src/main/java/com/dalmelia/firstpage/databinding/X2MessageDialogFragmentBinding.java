/*
 * Binds the dialog layout's views to typed fields so callers can reach them without repeated
 * lookups. Either inflate overload creates the view tree and passes its root to bind. bind looks
 * up each required child by id in a fixed order and builds the instance only if all are found. The
 * first id that is absent is turned into its resource name and thrown as a NullPointerException.
 * The root must be a RelativeLayout, since bind casts it, and every field stays fixed for the
 * binding's life.
 */
package com.dalmelia.firstpage.databinding;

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

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.ProgressWheel;
import com.dalmelia.firstpage.view.ui.widget.RippleView;

public final class X2MessageDialogFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same object in rlSystemMsgContainer, so the two
   * fields refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMessageIcon;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final LinearLayout rlDialog;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlSingleMessageContainer;

  /**
   * Not a separate child: bind fills it with the root view itself, so anything done to it applies
   * to the whole dialog.
   */
  @NonNull
  public final RelativeLayout rlSystemMsgContainer;

  @NonNull
  public final RippleView rvBackup;

  @NonNull
  public final RippleView rvCancel;

  @NonNull
  public final RippleView rvFinish;

  @NonNull
  public final View split;

  @NonNull
  public final View splitBackup;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvProgressMessage;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final TextView tvSingleMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all its null checks have passed; the
   * arguments are stored as given.
   */
  private X2MessageDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMessageIcon, @NonNull ProgressWheel progressWheel,
      @NonNull LinearLayout rlDialog, @NonNull RelativeLayout rlProgress,
      @NonNull RelativeLayout rlSingleMessageContainer, @NonNull RelativeLayout rlSystemMsgContainer,
      @NonNull RippleView rvBackup, @NonNull RippleView rvCancel, @NonNull RippleView rvFinish,
      @NonNull View split, @NonNull View splitBackup, @NonNull TextView tvMessage,
      @NonNull TextView tvProgressMessage, @NonNull TextView tvProgressValue,
      @NonNull TextView tvSingleMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMessageIcon = ivMessageIcon;
    this.progressWheel = progressWheel;
    this.rlDialog = rlDialog;
    this.rlProgress = rlProgress;
    this.rlSingleMessageContainer = rlSingleMessageContainer;
    this.rlSystemMsgContainer = rlSystemMsgContainer;
    this.rvBackup = rvBackup;
    this.rvCancel = rvCancel;
    this.rvFinish = rvFinish;
    this.split = split;
    this.splitBackup = splitBackup;
    this.tvMessage = tvMessage;
    this.tvProgressMessage = tvProgressMessage;
    this.tvProgressValue = tvProgressValue;
    this.tvSingleMessage = tvSingleMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it somewhere.
   */
  @NonNull
  public static X2MessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added with addView only when
   * attachToParent is true, so parent must be non-null in that case. Passing a parent still lets
   * the inflater build layout params from it.
   */
  @NonNull
  public static X2MessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_message_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so when a lookup returns null the break leaves id naming exactly
   * that view. Example: iv_message_icon, progress_wheel and rl_dialog are found, rl_progress is
   * not, so id is R.id.rl_progress at the break, and no later id is checked.
   */
  @NonNull
  public static X2MessageDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: finishing it means every view was found and the method returned; a break
    // jumps past the return to the error path.
    missingId: {
      id = R.id.iv_message_icon;
      ImageView ivMessageIcon = rootView.findViewById(id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressWheel progressWheel = rootView.findViewById(id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.rl_dialog;
      LinearLayout rlDialog = rootView.findViewById(id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = rootView.findViewById(id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rl_single_message_container;
      RelativeLayout rlSingleMessageContainer = rootView.findViewById(id);
      if (rlSingleMessageContainer == null) {
        break missingId;
      }

      // Taken from the root instead of searched by id, so it can never be missing; the cast throws
      // ClassCastException if the root is another type.
      RelativeLayout rlSystemMsgContainer = (RelativeLayout) rootView;

      id = R.id.rv_backup;
      RippleView rvBackup = rootView.findViewById(id);
      if (rvBackup == null) {
        break missingId;
      }

      id = R.id.rv_cancel;
      RippleView rvCancel = rootView.findViewById(id);
      if (rvCancel == null) {
        break missingId;
      }

      id = R.id.rv_finish;
      RippleView rvFinish = rootView.findViewById(id);
      if (rvFinish == null) {
        break missingId;
      }

      id = R.id.split;
      View split = rootView.findViewById(id);
      if (split == null) {
        break missingId;
      }

      id = R.id.split_backup;
      View splitBackup = rootView.findViewById(id);
      if (splitBackup == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_progress_message;
      TextView tvProgressMessage = rootView.findViewById(id);
      if (tvProgressMessage == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      TextView tvProgressValue = rootView.findViewById(id);
      if (tvProgressValue == null) {
        break missingId;
      }

      id = R.id.tv_single_message;
      TextView tvSingleMessage = rootView.findViewById(id);
      if (tvSingleMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout again here to match the rootView field type.
      return new X2MessageDialogFragmentBinding((RelativeLayout) rootView, ivMessageIcon,
          progressWheel, rlDialog, rlProgress, rlSingleMessageContainer, rlSystemMsgContainer,
          rvBackup, rvCancel, rvFinish, split, splitBackup, tvMessage, tvProgressMessage,
          tvProgressValue, tvSingleMessage, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
