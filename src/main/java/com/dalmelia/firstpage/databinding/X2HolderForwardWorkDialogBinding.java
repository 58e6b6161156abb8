/*
 * Binds the x2_holder_forward_work_dialog layout, rooted in a RelativeLayout, to nine typed
 * fields. These are a message input, a thumbnail, two titles, two RippleView controls, a
 * LinearLayout container and two plain Views. The inflate overloads create the tree and hand it to
 * bind, which resolves the IDs one by one and builds the holder only when all nine exist. A
 * missing ID ends the search at once and surfaces as a NullPointerException carrying that view's
 * resource name. Any layout variant must therefore keep every one of these IDs.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.RippleView;

public final class X2HolderForwardWorkDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMessageInput;

  /**
   * Typed as a plain View despite its iv prefix, so no ImageView methods are available on it
   * without a cast.
   */
  @NonNull
  public final View ivDialogBackground;

  @NonNull
  public final ImageView ivWorkThumbnail;

  /**
   * A LinearLayout despite the rl prefix; code that treats it as a RelativeLayout would not
   * compile against this field.
   */
  @NonNull
  public final LinearLayout rlForwardWorkDialog;

  @NonNull
  public final RippleView rvCancel;

  @NonNull
  public final RippleView rvFinish;

  @NonNull
  public final View split;

  @NonNull
  public final TextView tvForwardTitle;

  @NonNull
  public final TextView tvForwardWorkTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private X2HolderForwardWorkDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMessageInput, @NonNull View ivDialogBackground,
      @NonNull ImageView ivWorkThumbnail, @NonNull LinearLayout rlForwardWorkDialog,
      @NonNull RippleView rvCancel, @NonNull RippleView rvFinish, @NonNull View split,
      @NonNull TextView tvForwardTitle, @NonNull TextView tvForwardWorkTitle) {
    this.rootView = rootView;
    this.etMessageInput = etMessageInput;
    this.ivDialogBackground = ivDialogBackground;
    this.ivWorkThumbnail = ivWorkThumbnail;
    this.rlForwardWorkDialog = rlForwardWorkDialog;
    this.rvCancel = rvCancel;
    this.rvFinish = rvFinish;
    this.split = split;
    this.tvForwardTitle = tvForwardTitle;
    this.tvForwardWorkTitle = tvForwardWorkTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderForwardWorkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderForwardWorkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred as in the other bindings, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.x2_holder_forward_work_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderForwardWorkDialogBinding bind(@NonNull View rootView) {
    // Remembers the ID of the first missing view for the error message.
    int id;
    // The nine lookups run in the same order as the fields. With et_message_input present but
    // iv_dialog_background absent, the second step breaks and id still holds
    // R.id.iv_dialog_background.
    missingId: {
      id = R.id.et_message_input;
      EditText etMessageInput = rootView.findViewById(R.id.et_message_input);
      if (etMessageInput == null) {
        break missingId;
      }

      id = R.id.iv_dialog_background;
      View ivDialogBackground = rootView.findViewById(R.id.iv_dialog_background);
      if (ivDialogBackground == null) {
        break missingId;
      }

      id = R.id.iv_work_thumbnail;
      ImageView ivWorkThumbnail = rootView.findViewById(R.id.iv_work_thumbnail);
      if (ivWorkThumbnail == null) {
        break missingId;
      }

      id = R.id.rl_forward_work_dialog;
      LinearLayout rlForwardWorkDialog = rootView.findViewById(R.id.rl_forward_work_dialog);
      if (rlForwardWorkDialog == null) {
        break missingId;
      }

      id = R.id.rv_cancel;
      // findViewById infers its return type from the assignment, so a view of another class under
      // rv_cancel fails with ClassCastException here rather than with the missing-view error. The
      // same holds for every typed lookup in bind.
      RippleView rvCancel = rootView.findViewById(R.id.rv_cancel);
      if (rvCancel == null) {
        break missingId;
      }

      id = R.id.rv_finish;
      RippleView rvFinish = rootView.findViewById(R.id.rv_finish);
      if (rvFinish == null) {
        break missingId;
      }

      id = R.id.split;
      View split = rootView.findViewById(R.id.split);
      if (split == null) {
        break missingId;
      }

      id = R.id.tv_forward_title;
      TextView tvForwardTitle = rootView.findViewById(R.id.tv_forward_title);
      if (tvForwardTitle == null) {
        break missingId;
      }

      id = R.id.tv_forward_work_title;
      TextView tvForwardWorkTitle = rootView.findViewById(R.id.tv_forward_work_title);
      if (tvForwardWorkTitle == null) {
        break missingId;
      }

      return new X2HolderForwardWorkDialogBinding((RelativeLayout) rootView, etMessageInput,
          ivDialogBackground, ivWorkThumbnail, rlForwardWorkDialog, rvCancel, rvFinish, split,
          tvForwardTitle, tvForwardWorkTitle);
    }
    // Only reached through a break, where id has always been assigned just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
