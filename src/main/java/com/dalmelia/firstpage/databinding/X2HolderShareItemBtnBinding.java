/*
 * Binds a share button item, a LinearLayout holding an image and a text label. bind looks up those
 * two children by id, but llShareBtn is not looked up. It is the root view itself, so llShareBtn
 * and getRoot() return the same object, and changes made through one show through the other.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderShareItemBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnImage;

  @NonNull
  public final LinearLayout llShareBtn;

  @NonNull
  public final TextView tvBtn;

  private X2HolderShareItemBtnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBtnImage, @NonNull LinearLayout llShareBtn, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.ivBtnImage = ivBtnImage;
    this.llShareBtn = llShareBtn;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderShareItemBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderShareItemBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's params come from parent when one is given, but adding the root to parent is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.x2_holder_share_item_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderShareItemBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id tracks the lookup in progress, so the error after the block names the missing view.
    missingId: {
      id = R.id.iv_btn_image;
      ImageView ivBtnImage = rootView.findViewById(id);
      if (ivBtnImage == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is the share button container, so this cast
      // fails only if the layout's root is not a LinearLayout.
      LinearLayout llShareBtn = (LinearLayout) rootView;

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      // The same rootView object is passed twice, once as the root and once as llShareBtn.
      return new X2HolderShareItemBtnBinding((LinearLayout) rootView, ivBtnImage, llShareBtn,
          tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
