/*
 * Binds x2_holder_timeline_detail_item, a LinearLayout root with eleven required children: two
 * ImageViews, two LinearLayouts, a RelativeLayout, a RoundCornerImageView and five TextViews.
 * Callers inflate through either overload, and both pass the new root to bind. bind looks the
 * children up one by one in alphabetical ID order. It builds the binding only after all eleven are
 * found, and a single missing view makes the whole bind throw.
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
import com.dalmelia.firstpage.view.ui.widget.RoundCornerImageView;

public final class X2HolderTimelineDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivYearFold;

  @NonNull
  public final ImageView ivYearIcon;

  @NonNull
  public final LinearLayout llCenterSplit;

  @NonNull
  public final LinearLayout llYearBtn;

  @NonNull
  public final RelativeLayout rlItemContainer;

  @NonNull
  public final RoundCornerImageView rvThumbnail;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPagetime;

  @NonNull
  public final TextView tvTempture;

  @NonNull
  public final TextView tvYearName;

  /**
   * Private: instances come only from bind, which confirms every argument is non-null before
   * calling.
   */
  private X2HolderTimelineDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivYearFold, @NonNull ImageView ivYearIcon, @NonNull LinearLayout llCenterSplit,
      @NonNull LinearLayout llYearBtn, @NonNull RelativeLayout rlItemContainer,
      @NonNull RoundCornerImageView rvThumbnail, @NonNull TextView tvDelete, @NonNull TextView tvLocation,
      @NonNull TextView tvPagetime, @NonNull TextView tvTempture, @NonNull TextView tvYearName) {
    this.rootView = rootView;
    this.ivYearFold = ivYearFold;
    this.ivYearIcon = ivYearIcon;
    this.llCenterSplit = llCenterSplit;
    this.llYearBtn = llYearBtn;
    this.rlItemContainer = rlItemContainer;
    this.rvThumbnail = rvThumbnail;
    this.tvDelete = tvDelete;
    this.tvLocation = tvLocation;
    this.tvPagetime = tvPagetime;
    this.tvTempture = tvTempture;
    this.tvYearName = tvYearName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderTimelineDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTimelineDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root; parent
    // contributes layout params only.
    View root = inflater.inflate(R.layout.x2_holder_timeline_detail_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTimelineDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // All eleven lookups share one exit. Any break skips the constructor call and falls through to
    // the exception below, with id holding the failing ID.
    missingId: {
      id = R.id.iv_year_fold;
      ImageView ivYearFold = rootView.findViewById(id);
      if (ivYearFold == null) {
        break missingId;
      }

      id = R.id.iv_year_icon;
      ImageView ivYearIcon = rootView.findViewById(id);
      if (ivYearIcon == null) {
        break missingId;
      }

      id = R.id.ll_center_split;
      LinearLayout llCenterSplit = rootView.findViewById(id);
      if (llCenterSplit == null) {
        break missingId;
      }

      id = R.id.ll_year_btn;
      LinearLayout llYearBtn = rootView.findViewById(id);
      if (llYearBtn == null) {
        break missingId;
      }

      id = R.id.rl_item_container;
      RelativeLayout rlItemContainer = rootView.findViewById(id);
      if (rlItemContainer == null) {
        break missingId;
      }

      id = R.id.rv_thumbnail;
      RoundCornerImageView rvThumbnail = rootView.findViewById(id);
      if (rvThumbnail == null) {
        break missingId;
      }

      // Example: for a layout that lacks tv_delete, the six lookups above succeed, id becomes
      // R.id.tv_delete, and the break fires. tv_location through tv_year_name are never searched,
      // so the message names only tv_delete even if several views are missing.
      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_pagetime;
      TextView tvPagetime = rootView.findViewById(id);
      if (tvPagetime == null) {
        break missingId;
      }

      id = R.id.tv_tempture;
      TextView tvTempture = rootView.findViewById(id);
      if (tvTempture == null) {
        break missingId;
      }

      id = R.id.tv_year_name;
      TextView tvYearName = rootView.findViewById(id);
      if (tvYearName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // any of the five TextViews, would compile yet bind the wrong views.
      return new X2HolderTimelineDetailItemBinding((LinearLayout) rootView, ivYearFold, ivYearIcon,
          llCenterSplit, llYearBtn, rlItemContainer, rvThumbnail, tvDelete, tvLocation, tvPagetime,
          tvTempture, tvYearName);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
