/*
 * Gives typed access to the six child views of the dialog_print_sure layout under its
 * RelativeLayout root. Inflation hands the root to bind, which resolves ivClose,
 * ivDialogBackground, llCodeContainer, rlDialogContainer, tvCommit and tvMsg in that order. It
 * builds the holder only when all of them exist. The first absent view stops the lookups and is
 * named in a NullPointerException, so a returned instance never carries a null field.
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

public final class DialogPrintSureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View ivDialogBackground;

  @NonNull
  public final LinearLayout llCodeContainer;

  @NonNull
  public final RelativeLayout rlDialogContainer;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvMsg;

  private DialogPrintSureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull View ivDialogBackground, @NonNull LinearLayout llCodeContainer,
      @NonNull RelativeLayout rlDialogContainer, @NonNull TextView tvCommit,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDialogBackground = ivDialogBackground;
    this.llCodeContainer = llCodeContainer;
    this.rlDialogContainer = rlDialogContainer;
    this.tvCommit = tvCommit;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrintSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_print_sure, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise the root is returned
      // unattached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintSureBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Breaking out keeps id at the last lookup tried; for example, if only tv_commit were absent,
    // lookups stop there, tv_msg is never searched, and tv_commit is the name reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_background;
      View ivDialogBackground = rootView.findViewById(id);
      if (ivDialogBackground == null) {
        break missingId;
      }

      id = R.id.ll_code_container;
      LinearLayout llCodeContainer = rootView.findViewById(id);
      if (llCodeContainer == null) {
        break missingId;
      }

      id = R.id.rl_dialog_container;
      RelativeLayout rlDialogContainer = rootView.findViewById(id);
      if (rlDialogContainer == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; the cast fails with ClassCastException
      // for a root of any other type.
      return new DialogPrintSureBinding((RelativeLayout) rootView, ivClose, ivDialogBackground,
          llCodeContainer, rlDialogContainer, tvCommit, tvMsg);
    }
    // The resource name, in the form package:id/entry, is appended to a fixed prefix to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
