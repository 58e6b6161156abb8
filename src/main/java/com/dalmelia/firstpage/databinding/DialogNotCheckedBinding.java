/*
 * Gives typed access to the eleven child views of the dialog_not_checked layout, held under its
 * RelativeLayout root. Inflating goes through bind, which looks up each child in a fixed order and
 * constructs the holder only when none is missing. The first absent id ends the lookups and is
 * reported in a NullPointerException. Fields are set once by the private constructor, so a built
 * instance never holds a null view.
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

public final class DialogNotCheckedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View ivDialogBackground;

  @NonNull
  public final LinearLayout llCodeContainer;

  @NonNull
  public final LinearLayout llUncheck;

  @NonNull
  public final RelativeLayout rlDialogContainer;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContiuneCheck;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvToOrder;

  private DialogNotCheckedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull View ivDialogBackground, @NonNull LinearLayout llCodeContainer,
      @NonNull LinearLayout llUncheck, @NonNull RelativeLayout rlDialogContainer,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvContiuneCheck,
      @NonNull TextView tvMsg, @NonNull TextView tvPageNum, @NonNull TextView tvToOrder) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDialogBackground = ivDialogBackground;
    this.llCodeContainer = llCodeContainer;
    this.llUncheck = llUncheck;
    this.rlDialogContainer = rlDialogContainer;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContiuneCheck = tvContiuneCheck;
    this.tvMsg = tvMsg;
    this.tvPageNum = tvPageNum;
    this.tvToOrder = tvToOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is not
    // attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_not_checked, parent, false);
    // Attaching needs a non-null parent, since addView is called on it; with attachToParent false,
    // the parent only shapes the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotCheckedBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Each check leaves id at the value just tried before breaking out, so the report below names
    // exactly the first view missing in this order; with tv_1 and tv_to_order both absent, the
    // message names tv_1.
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

      id = R.id.ll_uncheck;
      LinearLayout llUncheck = rootView.findViewById(id);
      if (llUncheck == null) {
        break missingId;
      }

      id = R.id.rl_dialog_container;
      RelativeLayout rlDialogContainer = rootView.findViewById(id);
      if (rlDialogContainer == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_contiune_check;
      TextView tvContiuneCheck = rootView.findViewById(id);
      if (tvContiuneCheck == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_page_num;
      TextView tvPageNum = rootView.findViewById(id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.tv_to_order;
      TextView tvToOrder = rootView.findViewById(id);
      if (tvToOrder == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the root must be a RelativeLayout, otherwise this cast
      // throws ClassCastException instead of the NullPointerException below.
      return new DialogNotCheckedBinding((RelativeLayout) rootView, ivClose, ivDialogBackground,
          llCodeContainer, llUncheck, rlDialogContainer, tv1, tv2, tvContiuneCheck, tvMsg,
          tvPageNum, tvToOrder);
    }
    // getResourceName turns the integer id into its full name of the form package:id/entry, so the
    // message reads like Missing required view with ID: package:id/tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
