/*
 * Wraps the x2_holder_base_back_title layout, rooted in a RelativeLayout, and exposes its back and
 * plus icons, right-hand image, split view and two text views. inflate feeds bind, which looks up
 * the six required children in a fixed order. bind then either builds the object or throws with
 * the name of the first id it could not find.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderBaseBackTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlusIcon;

  @NonNull
  public final ImageView rightIv;

  /**
   * Typed as plain View, so a view of any class under the split id satisfies the lookup.
   */
  @NonNull
  public final View split;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTitle;

  private X2HolderBaseBackTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPlusIcon, @NonNull ImageView rightIv, @NonNull View split,
      @NonNull TextView tvOther, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPlusIcon = ivPlusIcon;
    this.rightIv = rightIv;
    this.split = split;
    this.tvOther = tvOther;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderBaseBackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderBaseBackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, and the parent only supplies
    // layout params. The parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.x2_holder_base_back_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderBaseBackTitleBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below with id still set to that lookup. For example, if
    // iv_back and iv_plus_icon are found but right_iv is absent, the message names right_iv and
    // the last three ids are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_plus_icon;
      ImageView ivPlusIcon = rootView.findViewById(id);
      if (ivPlusIcon == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = rootView.findViewById(id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.split;
      View split = rootView.findViewById(id);
      if (split == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout, even when all six
      // children were found.
      return new X2HolderBaseBackTitleBinding((RelativeLayout) rootView, ivBack, ivPlusIcon,
          rightIv, split, tvOther, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
