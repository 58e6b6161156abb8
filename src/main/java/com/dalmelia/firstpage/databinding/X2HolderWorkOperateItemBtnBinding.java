/*
 * Gives typed access to the x2_holder_work_operate_item_btn layout, whose RelativeLayout root is
 * exposed twice: through getRoot and as llShareBtn. inflate builds the tree and hands it to bind.
 * bind looks up the two children by id and throws naming the first one missing.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderWorkOperateItemBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVip;

  /**
   * Same object as rootView, so changes made through either field affect the same view.
   */
  @NonNull
  public final RelativeLayout llShareBtn;

  @NonNull
  public final TextView tvBtnText;

  private X2HolderWorkOperateItemBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVip, @NonNull RelativeLayout llShareBtn,
      @NonNull TextView tvBtnText) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.llShareBtn = llShareBtn;
    this.tvBtnText = tvBtnText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderWorkOperateItemBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderWorkOperateItemBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.x2_holder_work_operate_item_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderWorkOperateItemBtnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Only iv_vip and tv_btn_text can end the block early, because the root needs no lookup. A
    // root that is not a RelativeLayout fails with ClassCastException once iv_vip is found, rather
    // than through the missing-view path.
    missingId: {
      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(R.id.iv_vip);
      if (ivVip == null) {
        break missingId;
      }

      // The share button is the root layout itself.
      RelativeLayout llShareBtn = (RelativeLayout) rootView;

      // id is reassigned before each lookup, so if this view is missing the message names
      // tv_btn_text, not iv_vip.
      id = R.id.tv_btn_text;
      TextView tvBtnText = rootView.findViewById(R.id.tv_btn_text);
      if (tvBtnText == null) {
        break missingId;
      }

      return new X2HolderWorkOperateItemBtnBinding((RelativeLayout) rootView, ivVip, llShareBtn,
          tvBtnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
