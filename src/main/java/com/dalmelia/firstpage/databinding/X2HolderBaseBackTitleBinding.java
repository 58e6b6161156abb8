package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Holds the views of the x2_holder_base_back_title layout; all six child fields are non-null once
 * constructed, because bind throws before building an instance with one missing.
 */
public final class X2HolderBaseBackTitleBinding implements c_2 {
  @f0
  private final RelativeLayout rootView;

  @f0
  public final ImageView ivBack;

  @f0
  public final ImageView ivPlusIcon;

  @f0
  public final ImageView rightIv;

  @f0
  public final View split;

  @f0
  public final TextView tvOther;

  @f0
  public final TextView tvTitle;

  private X2HolderBaseBackTitleBinding(@f0 RelativeLayout rootView, @f0 ImageView ivBack,
      @f0 ImageView ivPlusIcon, @f0 ImageView rightIv, @f0 View split,
      @f0 TextView tvOther, @f0 TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPlusIcon = ivPlusIcon;
    this.rightIv = rightIv;
    this.split = split;
    this.tvOther = tvOther;
    this.tvTitle = tvTitle;
  }

  @Override
  @f0
  public RelativeLayout getRoot() {
    return rootView;
  }

  @f0
  public static X2HolderBaseBackTitleBinding inflate(@f0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0
  public static X2HolderBaseBackTitleBinding inflate(@f0 LayoutInflater inflater,
      @g0 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it happens separately so the returned view
    // is always the layout root.
    View root = inflater.inflate(R.layout.x2_holder_base_back_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0
  public static X2HolderBaseBackTitleBinding bind(@f0 View rootView) {
    int id;
    // Lookups stop at the first missing view, and id keeps that view's id for the error message
    // below.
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
      // Declared as a plain View, so any view type with this id is accepted.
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

      // The root must be a RelativeLayout, otherwise this cast throws a ClassCastException.
      return new X2HolderBaseBackTitleBinding((RelativeLayout) rootView, ivBack, ivPlusIcon,
          rightIv, split, tvOther, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
